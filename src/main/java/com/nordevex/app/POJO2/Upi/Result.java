/*
 * Describes one UPI payment. PayeeVpa and transactionId are strings, TransactionRefId is an int
 * and Amount is a double, and the four-argument constructor sets all of them.
 */
package com.nordevex.app.POJO2.Upi;

public class Result {

    public String PayeeVpa;
    public String transactionId;

    public String getPayeeVpa() {
        return PayeeVpa;
    }

    public void setPayeeVpa(String payeeVpa) {
        PayeeVpa = payeeVpa;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public int getTransactionRefId() {
        return TransactionRefId;
    }

    public void setTransactionRefId(int transactionRefId) {
        TransactionRefId = transactionRefId;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    /**
     * As an int, this reference cannot exceed 2147483647. It and Amount are declared after their
     * accessors but are public fields like the others.
     */
    public int TransactionRefId;
    /**
     * As a double, decimal sums such as 0.1 are stored only approximately.
     */
    public double Amount;

    public Result(String payeeVpa, String transactionId, int transactionRefId, double amount) {
        PayeeVpa = payeeVpa;
        this.transactionId = transactionId;
        TransactionRefId = transactionRefId;
        Amount = amount;
    }

    @Override
    public String toString() {
        return "Result{" +
                "PayeeVpa='" + PayeeVpa + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", TransactionRefId=" + TransactionRefId +
                ", Amount=" + Amount +
                '}';
    }
}
