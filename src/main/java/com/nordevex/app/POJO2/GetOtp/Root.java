/*
 * Send-code request body built by Login_page: the typed phone and the plus-prefixed country code.
 */
package com.nordevex.app.POJO2.GetOtp;

public class Root {
    public String phone;
    public String phone_code;

    public Root(String phone, String phone_code) {
        this.phone = phone;
        this.phone_code = phone_code;
    }
}
