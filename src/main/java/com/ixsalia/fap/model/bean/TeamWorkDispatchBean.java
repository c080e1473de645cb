/*
 * Holds one candidate member for assigning an order: identity, avatar, current order figures,
 * distance and phone, all as read-only strings.
 */
package com.ixsalia.fap.model.bean;

/**
 * One team member an order can be assigned to; distance is in km.
 */
public class TeamWorkDispatchBean {

    private String dispatch_id;
    private String avatar;
    private String dispatch_name;
    private String take_order;
    private String give_order;
    /**
     * Kilometres as text; Utils.getDistance takes this form and renders it, e.g. "0.85" as "850m"
     * and "2.36" as "2.4km".
     */
    private String distance;
    private String mobile;

    public String getDispatch_id() {
        return dispatch_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDispatch_name() {
        return dispatch_name;
    }

    public String getTake_order() {
        return take_order;
    }

    public String getGive_order() {
        return give_order;
    }

    public String getDistance() {
        return distance;
    }

    public String getMobile() {
        return mobile;
    }
}
