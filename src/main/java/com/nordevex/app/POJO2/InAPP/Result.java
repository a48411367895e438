/*
 * Holds a single order id string, stored as given and readable through the getter or the public
 * field.
 */
package com.nordevex.app.POJO2.InAPP;

public class Result{
    public String srv_order_id;

    public Result(String srv_order_id) {
        this.srv_order_id = srv_order_id;
    }

    public String getSrv_order_id() {
        return srv_order_id;
    }

    public void setSrv_order_id(String srv_order_id) {
        this.srv_order_id = srv_order_id;
    }

    @Override
    public String toString() {
        // For an id of "A1", this yields Result{srv_order_id='A1'}; a null id prints as
        // srv_order_id='null'.
        return "Result{" +
                "srv_order_id='" + srv_order_id + '\'' +
                '}';
    }
}
