/*
 * Sign-up reply body; only its message string is mapped.
 */
package com.nordevex.app.POJO2.SignUp;

public class Response {
    public String message;
}
