/*
 * Wraps a single SetOtpResponse that can be set by the constructor, read or replaced later, and
 * printed nested in a Result{...} string, where a null response shows as null.
 */
package com.nordevex.app.POJO2.SetOtp;

public class Result {

    public SetOtpResponse setOtpResponse;

    public Result(SetOtpResponse setOtpResponse) {
        this.setOtpResponse = setOtpResponse;
    }

    public SetOtpResponse getSetOtpResponse() {
        return setOtpResponse;
    }

    public void setSetOtpResponse(SetOtpResponse setOtpResponse) {
        this.setOtpResponse = setOtpResponse;
    }

    @Override
    public String toString() {
        return "Result{" +
                "setOtpResponse=" + setOtpResponse +
                '}';
    }
}
