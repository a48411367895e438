/*
 * Wrapper holding one result object of this package's Result type.
 */
package com.nordevex.app.POJO2.Stripe;

public class Root {
    public Result result;
}
