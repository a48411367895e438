/*
 * Wraps one Result in a public field that stays null until it is assigned directly.
 */
package com.nordevex.app.POJO2.Upi;

public class Root {

    public Result result;

}
