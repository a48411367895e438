/*
 * UPI post reply, carrying only a message string.
 */
package com.nordevex.app.POJO2.Upi.PostData.upi.Response;

public class Root {
    public String message;
}
