/*
 * Wraps one user record of this package's Result type.
 */
package com.nordevex.app.POJO2.UserInfo;

public class Root {
    public Result result;
}
