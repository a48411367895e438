/*
 * Reply to the phone-update confirmation; UpdatePhoneNumber toasts its message.
 */
package com.nordevex.app.POJO2.UpdatePhone;

public class Response {
    public String message;
}
