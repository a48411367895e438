/*
 * Wraps the user-info result that Movies reads the membership flag from.
 */
package com.nordevex.app.POJO2.GetUserInfo;

public class Root {
    public Result result;
}
