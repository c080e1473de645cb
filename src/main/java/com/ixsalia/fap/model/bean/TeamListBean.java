/*
 * Holds one joinable team as strings read through getters; only reflective writing can fill the
 * private fields.
 */
package com.ixsalia.fap.model.bean;

/**
 * One team the rider can apply to; the list adapter reads team_name directly.
 */
public class TeamListBean {

    private String team_id;
    /**
     * Public, unlike its siblings, so code may read or even overwrite it directly; getTeam_name
     * returns this same field.
     */
    public String team_name;
    private String team_head_img;
    private String team_slogan;
    private String team_count;
    private String dispatch_name;

    public String getTeam_id() {
        return team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTeam_head_img() {
        return team_head_img;
    }

    public String getTeam_slogan() {
        return team_slogan;
    }

    public String getTeam_count() {
        return team_count;
    }

    public String getDispatch_name() {
        return dispatch_name;
    }
}
