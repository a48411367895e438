/*
 * Wraps one Result in a public field; there is no declared constructor, so the field is null until
 * something assigns it.
 */
package com.nordevex.app.POJO2.InAPP;

public class Root{
    public Result result;

}
