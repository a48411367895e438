/*
 * Code-check request body: the code, phone, country code and an otp_type, all strings, assigned in
 * constructor argument order.
 */
package com.nordevex.app.POJO2.SetOtp;

public class Root {
    public String otp;
    public String phone;
    public String phone_code;
    public String otp_type;

    public Root(String otp, String phone, String phone_code, String otp_type) {
        this.otp = otp;
        this.phone = phone;
        this.phone_code = phone_code;
        this.otp_type = otp_type;
    }
}
