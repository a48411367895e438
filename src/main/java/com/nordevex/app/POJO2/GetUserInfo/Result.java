/*
 * User details; Movies reads has_active_membership, and only "true" counts as a member.
 */
package com.nordevex.app.POJO2.GetUserInfo;

public class Result {
    public String has_active_membership;
    public String phone;
}
