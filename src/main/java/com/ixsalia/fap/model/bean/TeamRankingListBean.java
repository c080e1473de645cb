/*
 * Holds one ranked team as strings read through getters.
 */
package com.ixsalia.fap.model.bean;

/**
 * One team in the ranking; total is orders, km or yuan by the ranking type.
 */
public class TeamRankingListBean {

    private String team_head_img;
    private String team_name;
    private String team_slogan;
    /**
     * Text, so ranking by it needs a numeric parse: compared as strings, "10" sorts before "9".
     */
    private String total;

    public String getTeam_head_img() {
        return team_head_img;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTeam_slogan() {
        return team_slogan;
    }

    public String getTotal() {
        return total;
    }
}
