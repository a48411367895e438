/*
 * Plans reply; its whole list goes to AdapterPlans in Subscribeplans.
 */
package com.nordevex.app.POJO2.Plan;

import java.util.List;

public class Root {
    public List<Plan> result;
}
