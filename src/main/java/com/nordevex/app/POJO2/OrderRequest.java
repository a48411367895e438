/*
 * Carries payment order fields as strings; gateWayName and gateway_name are distinct fields and
 * serialize as two separate keys.
 */
package com.nordevex.app.POJO2;

public class OrderRequest {
    public String userId;
    public String amount;
    public String slug;
    public String client_transaction_id;
    public String gateway_transaction_id;
    public String currency;
    public String gateWayName;
    public String gateway_name;
    public String status;
    public String message;
}
