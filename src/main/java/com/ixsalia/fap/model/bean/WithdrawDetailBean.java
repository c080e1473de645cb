/*
 * One row of a purse change record: the team and rider it belongs to, the amount, a running sum, a
 * type, a time, a remark and a status code. Every field is a String and passes through its getter
 * and setter unchanged, so the caller must parse any numbers.
 */
package com.ixsalia.fap.model.bean;

public class WithdrawDetailBean {

    /**
     * status:0-待审核,1-已提现，2-已拒绝，12-余额提现，13-赏金提成，14-余额转入，15-报销冲抵
     */

    private String team_purse_id;
    private String dispatch_id;
    /**
     * purse_amount and sum_amount are separate fields; nothing here keeps sum_amount equal to any
     * total of amounts.
     */
    private String purse_amount;
    private String purse_type;
    private String change_time;
    private String sum_amount;
    private String team_id;
    private String change_remark;
    /**
     * The status codes listed above arrive as text, so compare with equals, for example
     * "12".equals(getStatus()); an unset status is null and matches none of them.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTeam_purse_id() {
        return team_purse_id;
    }

    public void setTeam_purse_id(String team_purse_id) {
        this.team_purse_id = team_purse_id;
    }

    public String getDispatch_id() {
        return dispatch_id;
    }

    public void setDispatch_id(String dispatch_id) {
        this.dispatch_id = dispatch_id;
    }

    public String getPurse_amount() {
        return purse_amount;
    }

    public void setPurse_amount(String purse_amount) {
        this.purse_amount = purse_amount;
    }

    public String getPurse_type() {
        return purse_type;
    }

    public void setPurse_type(String purse_type) {
        this.purse_type = purse_type;
    }

    public String getChange_time() {
        return change_time;
    }

    public void setChange_time(String change_time) {
        this.change_time = change_time;
    }

    public String getSum_amount() {
        return sum_amount;
    }

    public void setSum_amount(String sum_amount) {
        this.sum_amount = sum_amount;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getChange_remark() {
        return change_remark;
    }

    public void setChange_remark(String change_remark) {
        this.change_remark = change_remark;
    }
}
