/*
 * Reply to the update send-code request; its message is shown as a toast.
 */
package com.nordevex.app.POJO2.UpdatePhoneNumber.Update;

public class Root {
    public String message;
}
