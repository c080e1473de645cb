/*
 * Combines two nested holders: one has ten String values exposed as public fields and through
 * accessors, the other six String values behind accessors. The outer bean only stores references
 * to them through its getters and setters, and both are null until set, so readers must check
 * before reaching into either. The two nested types differ in kind: InfoBean is static, while
 * orderDataBean is an inner class tied to an enclosing TeamMemberBean.
 */
package com.ixsalia.fap.model.bean;

public class TeamMemberBean {


    /**
     * Null until setInfo runs; getInfo returns this same object, so edits to its fields show in
     * the bean.
     */
    private InfoBean info;
    /**
     * Its type is a non-static inner class, so any instance stored here also holds a hidden
     * reference to the TeamMemberBean that created it, which need not be this one.
     */
    private orderDataBean order_data;

    public orderDataBean getOrder_data() {
        return order_data;
    }

    public void setOrder_data(orderDataBean order_data) {
        this.order_data = order_data;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Being non-static, it is created through an outer instance, as in member.new orderDataBean(),
     * and code with no TeamMemberBean at hand cannot construct one.
     */
    public class orderDataBean {

        /**
         * All six values are Strings, so arithmetic on them requires parsing and a null check for
         * each one.
         */
        private String rob_order_count;
        private String abnormal_order_count;
        private String success_order_count;
        private String cancle_order_count;
        private String day_income;
        private String day_mileage;

        public String getRob_order_count() {
            return rob_order_count;
        }

        public void setRob_order_count(String rob_order_count) {
            this.rob_order_count = rob_order_count;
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

        public String getAbnormal_order_count() {
            return abnormal_order_count;
        }

        public void setAbnormal_order_count(String abnormal_order_count) {
            this.abnormal_order_count = abnormal_order_count;
        }

        public String getDay_income() {
            return day_income;
        }

        public void setDay_income(String day_income) {
            this.day_income = day_income;
        }

        public String getDay_mileage() {
            return day_mileage;
        }

        public void setDay_mileage(String day_mileage) {
            this.day_mileage = day_mileage;
        }
    }

    /**
     * Static, so it can be created on its own; its fields are public and also have accessors, so
     * writes may bypass the setters.
     */
    public static class InfoBean {

        public String team_head_img;
        public String status;
        public String create_time;
        /**
         * delete_time is stored like any other String; nothing here filters a record on it or on
         * status.
         */
        public String delete_time;
        public String team_name;
        public String team_mobile;
        public String id;
        public String team_slogan;
        public String admin_id;
        public String dispatch_id;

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

        public String getTeam_mobile() {
            return team_mobile;
        }

        public void setTeam_mobile(String team_mobile) {
            this.team_mobile = team_mobile;
        }
    }
}
