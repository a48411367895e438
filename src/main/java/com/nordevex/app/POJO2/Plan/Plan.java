/*
 * One membership plan; PaymentGetwayShow passes on its id, its name and its INR price, or else its
 * dollar price.
 */
package com.nordevex.app.POJO2.Plan;

import java.util.List;

public class Plan {
    public String id;
    public String name;
    public String price_in_inr;
    public String price_in_dollar;
    public String validity_in_days;
    public List<String> get_membership_features;

    public String getName() {
        return name;
    }
}
