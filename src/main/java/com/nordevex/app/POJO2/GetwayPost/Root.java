/*
 * Pairs a membership id with a gateway name, both stored as plain strings with no validation and
 * readable through getters or the public fields.
 */
package com.nordevex.app.POJO2.GetwayPost;

public class Root{
    public String membership_id;
    public String gateway;

    public Root(String membership_id, String gateway) {
        this.membership_id = membership_id;
        this.gateway = gateway;
    }

    public String getMembership_id() {
        return membership_id;
    }

    public void setMembership_id(String membership_id) {
        this.membership_id = membership_id;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    @Override
    public String toString() {
        // For new Root("7", "card") this yields Root{membership_id=7, gateway='card'}; only the
        // gateway is wrapped in quotes.
        return "Root{" +
                "membership_id=" + membership_id +
                ", gateway='" + gateway + '\'' +
                '}';
    }
}
