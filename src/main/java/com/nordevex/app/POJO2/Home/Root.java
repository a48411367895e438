/*
 * Home reply wrapper; MainActivity2 reads the categories from its result.
 */
package com.nordevex.app.POJO2.Home;

public class Root {
    public Result result;
}
