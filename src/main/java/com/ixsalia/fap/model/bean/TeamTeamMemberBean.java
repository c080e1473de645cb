/*
 * Holds one member's identity, contact number and order figures as strings that the screens read
 * through getters and never change.
 */
package com.ixsalia.fap.model.bean;

/**
 * One team member with the orders they are picking up and delivering.
 */
public class TeamTeamMemberBean {

    private String team_member_id;
    private String avatar;
    private String company_id;
    private String dispatch_name;
    private String mobile;
    /**
     * take_order and give_order arrive as text, so any sum or comparison of them needs a numeric
     * parse first.
     */
    private String take_order;
    private String give_order;

    public String getTeam_member_id() {
        return team_member_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getDispatch_name() {
        return dispatch_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTake_order() {
        return take_order;
    }

    public String getGive_order() {
        return give_order;
    }
}
