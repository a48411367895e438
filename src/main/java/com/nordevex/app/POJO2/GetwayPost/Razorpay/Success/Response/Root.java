/*
 * An empty type: it declares no fields, constructors or methods.
 */
package com.nordevex.app.POJO2.GetwayPost.Razorpay.Success.Response;

public class Root {}
