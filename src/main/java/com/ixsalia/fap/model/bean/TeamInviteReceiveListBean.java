/*
 * Holds one received invitation as plain strings read through getters; with no setters or
 * constructor, only reflective field writing such as a JSON mapper's can fill it.
 */
package com.ixsalia.fap.model.bean;

/**
 * One team invitation the rider received.
 */
public class TeamInviteReceiveListBean {

    private String invite_id;
    private String team_head_img;
    private String team_name;
    private String team_slogan;
    /**
     * Member count kept as text, so any arithmetic on it needs a numeric parse first.
     */
    private String team_count;

    public String getInvite_id() {
        return invite_id;
    }

    public String getTeam_head_img() {
        return team_head_img;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTeam_slogan() {
        return team_slogan;
    }

    public String getTeam_count() {
        return team_count;
    }
}
