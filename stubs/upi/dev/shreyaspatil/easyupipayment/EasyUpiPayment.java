/*
 * Stand-in for the UPI payment library dev.shreyaspatil.easyupipayment, which no registry here
 * serves: only the members the app's Upi screen uses. It is a payment stand-in: startPayment()
 * opens no UPI app and answers unpaid (onTransactionCancelled), unless a test's own call to
 * completeNextWith() has set how the next transaction ends; then the payment's own transaction id,
 * reference and amount are handed to onTransactionCompleted with that status.
 */
package dev.shreyaspatil.easyupipayment;

import android.app.Activity;

import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.PaymentApp;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;

public class EasyUpiPayment {
    private static TransactionStatus nextStatus;
    private static String nextResponseCode;

    private final Builder payment;
    private PaymentStatusListener listener;

    private EasyUpiPayment(Builder payment) {
        this.payment = payment;
    }

    /** For tests only: the next payment completes with this status and response code. */
    public static void completeNextWith(TransactionStatus status, String responseCode) {
        nextStatus = status;
        nextResponseCode = responseCode;
    }

    public void setPaymentStatusListener(PaymentStatusListener listener) {
        this.listener = listener;
    }

    public void startPayment() {
        TransactionStatus status = nextStatus;
        nextStatus = null;
        if (status == null) {
            listener.onTransactionCancelled();
        } else {
            listener.onTransactionCompleted(new TransactionDetails(payment.transactionId, nextResponseCode,
                    status, payment.transactionRefId, payment.amount));
        }
    }

    public static class Builder {
        private String transactionId, transactionRefId, amount;

        public Builder(Activity activity) {
        }

        public Builder with(PaymentApp app) {
            return this;
        }

        public Builder setPayeeVpa(String vpa) {
            return this;
        }

        public Builder setPayeeName(String name) {
            return this;
        }

        public Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public Builder setTransactionRefId(String transactionRefId) {
            this.transactionRefId = transactionRefId;
            return this;
        }

        public Builder setPayeeMerchantCode(String code) {
            return this;
        }

        public Builder setDescription(String description) {
            return this;
        }

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public EasyUpiPayment build() {
            return new EasyUpiPayment(this);
        }
    }
}
