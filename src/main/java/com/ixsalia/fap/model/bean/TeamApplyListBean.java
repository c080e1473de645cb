/*
 * Holds one join application with the applicant's details; every field, ids included, is a string,
 * so company_id is compared with "1" as text, not as a number.
 */
package com.ixsalia.fap.model.bean;

/**
 * One application to join the team; company_id "1" marks a full-time rider.
 */
public class TeamApplyListBean {

    private String apply_id;
    /**
     * dispatch_id is a string here, while LoginBean keeps it as an int.
     */
    private String dispatch_id;
    private String avatar;
    private String company_id;
    private String dispatch_name;
    private String mobile;

    public String getApply_id() {
        return apply_id;
    }

    public String getDispatch_id() {
        return dispatch_id;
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
}
