/* Part of the stand-in for the UPI payment library (see EasyUpiPayment). */
package dev.shreyaspatil.easyupipayment.model;

public class TransactionDetails {
    /**
     * This stub holds no approval reference number, unlike the library's TransactionDetails, which
     * also carries approvalRefNo.
     */
    private final String transactionId, responseCode, transactionRefId, amount;
    private final TransactionStatus transactionStatus;

    public TransactionDetails(String transactionId, String responseCode, TransactionStatus transactionStatus,
                              String transactionRefId, String amount) {
        this.transactionId = transactionId;
        this.responseCode = responseCode;
        this.transactionStatus = transactionStatus;
        this.transactionRefId = transactionRefId;
        this.amount = amount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public String getTransactionRefId() {
        return transactionRefId;
    }

    public String getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        return "TransactionDetails{transactionId=" + transactionId + ", responseCode=" + responseCode
                + ", status=" + transactionStatus + ", transactionRefId=" + transactionRefId + ", amount=" + amount + "}";
    }
}
