/*
 * UPI post body: a string transaction id, an int reference id, a double amount and a string
 * status, assigned in constructor argument order.
 */
package com.nordevex.app.POJO2.Upi.PostData.upi;

public class Root {
    public String transactionId;
    public int TransactionRefId;
    public double Amount;
    public String status;

    public Root(String transactionId, int TransactionRefId, double Amount, String status) {
        this.transactionId = transactionId;
        this.TransactionRefId = TransactionRefId;
        this.Amount = Amount;
        this.status = status;
    }
}
