/*
 * Send-code reply; Login_page shows its message as a toast.
 */
package com.nordevex.app.POJO2.GetOtp;

public class Valid {
    public String message;
}
