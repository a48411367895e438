/*
 * A user record with name, phone, verification flags, email, membership flag and token, all
 * strings.
 */
package com.nordevex.app.POJO2.UserInfo;

public class Result {
    public String full_name;
    public String phone;
    public String phone_code;
    public String phone_verified;
    public String email_verified;
    public String email;
    public String has_active_membership;
    public String token;
}
