/*
 * Holds five string values for one gateway order: order id, merchant key, amount, currency and
 * callback address. Each value is stored as given by the constructor or a setter, with no parsing,
 * range check or null check. Because the fields are public, writing a field directly has the same
 * effect as calling its setter.
 */
package com.nordevex.app.POJO2.GetwayPost.Razorpay;

public class Result{
    public String razorpay_order_id;
    public String razorpay_merchant_key;
    /**
     * Kept as text, so a value such as "500" keeps whatever units and format the source supplied;
     * nothing here adds, compares or converts amounts.
     */
    public String razorpay_amount;
    public String currency;
    public String callback_url;

    /**
     * Every parameter is a String, so swapped arguments compile without error; keep each call
     * aligned with this sequence.
     */
    public Result(String razorpay_order_id, String razorpay_merchant_key, String razorpay_amount, String currency, String callback_url) {
        this.razorpay_order_id = razorpay_order_id;
        this.razorpay_merchant_key = razorpay_merchant_key;
        this.razorpay_amount = razorpay_amount;
        this.currency = currency;
        this.callback_url = callback_url;
    }

    public String getRazorpay_order_id() {
        return razorpay_order_id;
    }

    public void setRazorpay_order_id(String razorpay_order_id) {
        this.razorpay_order_id = razorpay_order_id;
    }

    public String getRazorpay_merchant_key() {
        return razorpay_merchant_key;
    }

    public void setRazorpay_merchant_key(String razorpay_merchant_key) {
        this.razorpay_merchant_key = razorpay_merchant_key;
    }

    public String getRazorpay_amount() {
        return razorpay_amount;
    }

    public void setRazorpay_amount(String razorpay_amount) {
        this.razorpay_amount = razorpay_amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCallback_url() {
        return callback_url;
    }

    public void setCallback_url(String callback_url) {
        this.callback_url = callback_url;
    }

    @Override
    public String toString() {
        // The amount is the one field printed without quotes, so an amount of "500" appears as
        // razorpay_amount=500, while currency "INR" appears as currency='INR'.
        return "Result{" +
                "razorpay_order_id='" + razorpay_order_id + '\'' +
                ", razorpay_merchant_key='" + razorpay_merchant_key + '\'' +
                ", razorpay_amount=" + razorpay_amount +
                ", currency='" + currency + '\'' +
                ", callback_url='" + callback_url + '\'' +
                '}';
    }
}
