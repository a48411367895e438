/*
 * Upcoming reply; its result list goes whole to AdapterUpcoming.
 */
package com.nordevex.app.POJO2.Upcoming;

import java.util.List;

public class Root {
    public List<Result> result;
}
