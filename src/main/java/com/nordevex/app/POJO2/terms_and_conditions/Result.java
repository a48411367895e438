/*
 * Terms body; Termsofuse shows its value string as the full text.
 */
package com.nordevex.app.POJO2.terms_and_conditions;

public class Result {
    public String value;
}
