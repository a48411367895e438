/*
 * Phone-update confirmation body built by UpdatePhoneNumber: the new phone, the plus-prefixed
 * country code and the six-character code.
 */
package com.nordevex.app.POJO2.UpdatePhone;

public class Root {
    public String phone;
    public String phone_code;
    public String otp;

    public Root(String phone, String phone_code, String otp) {
        this.phone = phone;
        this.phone_code = phone_code;
        this.otp = otp;
    }
}
