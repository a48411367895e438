/*
 * Holds five string values for one gateway payment request, filled in together by the constructor
 * and read back through the getters or the public fields directly. Nothing is checked or
 * converted, so null, empty or malformed values are kept exactly as passed in, and setters may
 * replace any of them later.
 */
package com.nordevex.app.POJO2.GetwayPost.Paytm;

public class Result{
    public String mid;
    public String orderId;
    public String txnToken;
    public String website;
    public String paytm_domain;

    /**
     * All five parameters are String, so arguments passed in the wrong order still compile;
     * callers must follow this order exactly.
     */
    public Result(String mid, String orderId, String txnToken, String website, String paytm_domain) {
        this.mid = mid;
        this.orderId = orderId;
        this.txnToken = txnToken;
        this.website = website;
        this.paytm_domain = paytm_domain;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTxnToken() {
        return txnToken;
    }

    public void setTxnToken(String txnToken) {
        this.txnToken = txnToken;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getPaytm_domain() {
        return paytm_domain;
    }

    public void setPaytm_domain(String paytm_domain) {
        this.paytm_domain = paytm_domain;
    }

    @Override
    public String toString() {
        // Null fields print as the word null inside the quotes, so an unset token appears as
        // txnToken='null'.
        return "Result{" +
                "mid='" + mid + '\'' +
                ", orderId='" + orderId + '\'' +
                ", txnToken='" + txnToken + '\'' +
                ", website='" + website + '\'' +
                ", paytm_domain='" + paytm_domain + '\'' +
                '}';
    }
}
