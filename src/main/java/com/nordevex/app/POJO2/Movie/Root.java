/*
 * Movie reply wrapper; Movies fills its detail views from the result.
 */
package com.nordevex.app.POJO2.Movie;

public class Root {
    public Result result;
}
