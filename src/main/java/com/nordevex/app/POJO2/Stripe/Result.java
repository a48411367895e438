/*
 * Pairs a session id string with a Stripe publishable key string. The constructor sets both
 * together, and accessors or the public fields can read or replace them afterwards.
 */
package com.nordevex.app.POJO2.Stripe;

public class Result {

    public String sessionId;
    public String stripe_publishable_key;

    /**
     * Both arguments are stored exactly as given, with no null or format check, so toString later
     * prints them verbatim inside quotes.
     */
    public Result(String sessionId, String stripe_publishable_key) {
        this.sessionId = sessionId;
        this.stripe_publishable_key = stripe_publishable_key;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getStripe_publishable_key() {
        return stripe_publishable_key;
    }

    public void setStripe_publishable_key(String stripe_publishable_key) {
        this.stripe_publishable_key = stripe_publishable_key;
    }

    @Override
    public String toString() {
        return "Result{" +
                "sessionId='" + sessionId + '\'' +
                ", stripe_publishable_key='" + stripe_publishable_key + '\'' +
                '}';
    }
}
