/*
 * Wrapper holding one result object of this package's Result type.
 */
package com.nordevex.app.POJO2.WebConfi;

public class Root {
    public Result result;
}
