/*
 * Groups three parts of a team record, each read and replaced through plain accessors: figures for
 * the leader, the same figures for the team, and the team's own details. LeaderDataBean and
 * TeamDataBean declare the same six String counters but are distinct types, so a value of one
 * cannot be stored in the other's field. Both are non-static inner classes, while InfoBean is a
 * static nested class. Nothing computes anything, and every field reads null until set.
 */
package com.ixsalia.fap.model.bean;

//团队界面实体类
public class TeamTeamBean {

    /**
     * All three parts start null, so the getters on a fresh instance return null and callers must
     * check before reading a nested value.
     */
    private LeaderDataBean leader_data;
    private TeamDataBean team_data;
    private InfoBean info;

    public LeaderDataBean getLeader_data() {
        return leader_data;
    }

    public void setLeader_data(LeaderDataBean leader_data) {
        this.leader_data = leader_data;
    }

    public TeamDataBean getTeam_data() {
        return team_data;
    }

    public void setTeam_data(TeamDataBean team_data) {
        this.team_data = team_data;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * As a non-static inner class, each instance carries a hidden reference to a TeamTeamBean and
     * must be created from one, for example outer.new LeaderDataBean(). A plain new
     * LeaderDataBean() compiles only inside TeamTeamBean's own instance code.
     */
    public class LeaderDataBean {
        /**
         * All six figures are Strings. Counts such as success_order_count need parsing before any
         * sum or comparison, and null must be handled there.
         */
        private String day_mileage;
        private String day_income;
        private String abnormal_order_count;
        private String success_order_count;
        /**
         * cancle_order_count and rob_order_count are independent of success_order_count and
         * abnormal_order_count; nothing checks that the counts add up.
         */
        private String cancle_order_count;
        private String rob_order_count;

        public String getDay_mileage() {
            return day_mileage;
        }

        public void setDay_mileage(String day_mileage) {
            this.day_mileage = day_mileage;
        }

        public String getDay_income() {
            return day_income;
        }

        public void setDay_income(String day_income) {
            this.day_income = day_income;
        }

        public String getAbnormal_order_count() {
            return abnormal_order_count;
        }

        public void setAbnormal_order_count(String abnormal_order_count) {
            this.abnormal_order_count = abnormal_order_count;
        }

        public String getSuccess_order_count() {
            return success_order_count;
        }

        public void setSuccess_order_count(String success_order_count) {
            this.success_order_count = success_order_count;
        }

        public String getCancle_order_count() {
            return cancle_order_count;
        }

        public void setCancle_order_count(String cancle_order_count) {
            this.cancle_order_count = cancle_order_count;
        }

        public String getRob_order_count() {
            return rob_order_count;
        }

        public void setRob_order_count(String rob_order_count) {
            this.rob_order_count = rob_order_count;
        }
    }

    /**
     * Has the same members as LeaderDataBean but no shared supertype. Code that handles both must
     * be written twice or copy values field by field. It is also a non-static inner class, so it
     * needs an enclosing TeamTeamBean.
     */
    public class TeamDataBean {

        private String day_mileage;
        private String day_income;
        private String abnormal_order_count;
        private String success_order_count;
        private String cancle_order_count;
        private String rob_order_count;

        public String getDay_mileage() {
            return day_mileage;
        }

        public void setDay_mileage(String day_mileage) {
            this.day_mileage = day_mileage;
        }

        public String getDay_income() {
            return day_income;
        }

        public void setDay_income(String day_income) {
            this.day_income = day_income;
        }

        public String getAbnormal_order_count() {
            return abnormal_order_count;
        }

        public void setAbnormal_order_count(String abnormal_order_count) {
            this.abnormal_order_count = abnormal_order_count;
        }

        public String getSuccess_order_count() {
            return success_order_count;
        }

        public void setSuccess_order_count(String success_order_count) {
            this.success_order_count = success_order_count;
        }

        public String getCancle_order_count() {
            return cancle_order_count;
        }

        public void setCancle_order_count(String cancle_order_count) {
            this.cancle_order_count = cancle_order_count;
        }

        public String getRob_order_count() {
            return rob_order_count;
        }

        public void setRob_order_count(String rob_order_count) {
            this.rob_order_count = rob_order_count;
        }
    }

    /**
     * Unlike the other two nested types, this one is static. It holds no reference to a
     * TeamTeamBean and can be created as new TeamTeamBean.InfoBean().
     */
    public static class InfoBean {

        /**
         * id, admin_id and dispatch_id are Strings stored without checks. status and delete_time
         * are separate fields, and the class draws no link between them.
         */
        private String id;
        private String admin_id;
        private String dispatch_id;
        private String team_name;
        private String team_slogan;
        private String team_head_img;
        private String create_time;
        private String status;
        private String delete_time;
        /**
         * team_money_sum, team_money and front_money_sum are set independently, and no method
         * keeps any sum consistent with its parts.
         */
        private String team_money_sum;
        private String team_money;
        private String front_money_sum;

        public String getTeam_money_sum() {
            return team_money_sum;
        }

        public void setTeam_money_sum(String team_money_sum) {
            this.team_money_sum = team_money_sum;
        }

        public String getTeam_money() {
            return team_money;
        }

        public void setTeam_money(String team_money) {
            this.team_money = team_money;
        }

        public String getFront_money_sum() {
            return front_money_sum;
        }

        public void setFront_money_sum(String front_money_sum) {
            this.front_money_sum = front_money_sum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public String getDispatch_id() {
            return dispatch_id;
        }

        public void setDispatch_id(String dispatch_id) {
            this.dispatch_id = dispatch_id;
        }

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public String getTeam_slogan() {
            return team_slogan;
        }

        public void setTeam_slogan(String team_slogan) {
            this.team_slogan = team_slogan;
        }

        public String getTeam_head_img() {
            return team_head_img;
        }

        public void setTeam_head_img(String team_head_img) {
            this.team_head_img = team_head_img;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDelete_time() {
            return delete_time;
        }

        public void setDelete_time(String delete_time) {
            this.delete_time = delete_time;
        }

    }
}
