/*
 * Wrapper holding one result object of this package's Result type.
 */
package com.nordevex.app.POJO2.GetwayPost.Razorpay;

public class Root {
    public Result result;
}
