/*
 * Series reply wrapper holding one Result with the series and its episodes.
 */
package com.nordevex.app.POJO2.Series;

public class Root {
    public Result result;
}
