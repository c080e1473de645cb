/*
 * Holds a rider's account snapshot as plain fields: earnings and message counts, audit and
 * health-certificate states, insurance flags, team and company links, a list of vehicle records
 * and one spot-check record. Every getter returns its stored field unchanged and every setter
 * overwrites it, with no checks, conversion or defaults beyond Java's own: int fields start at 0,
 * and String, list and nested-bean fields start at null. The two nested static classes are filled
 * the same way and hang off the outer bean through the vehicle lists and the spotcheck field.
 * Nothing ties one field to another, so callers must read related fields together themselves.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

public class UserInfoBean {
    /**
     * msg_count, cash_balance and todayMoneyNum are kept as text while the order count is an int,
     * so a caller must parse the text values before doing arithmetic; an unset text field is null
     * rather than "0".
     */
    private String msg_count;           //消息数量
    private String cash_balance;        //现金余额
    private String todayMoneyNum;       //今日收入金额
    private int todayordernum;          //今日接单数量
    private String mobile;              //用户手机号
    /**
     * This class gives is_audit no coded meaning; as an int it reads 0 both when set to 0 and when
     * never set.
     */
    private int  is_audit;               //是否被审核
    /**
     * Because an unset int is 0, a bean never given this value reads as "not opened".
     */
    private int  is_insurance;                       //0未开通全险，1已开通
    private int  identity_status;               //身份审核状态
    private int  work_status;               //工作状态
    private String avatar;             //头像
    private String rider_image_url;             //骑手活动图
    private String health_card;             //健康证号
    private int is_openInsure;           //是否开通意外险，0未开通，1已开通
    /**
     * An unset bean reads 0 here, which by the codes above means the heat map is off.
     */
    private int hot_map_switch;          //订单热力图开关。1开启，0关闭
    /**
     * Both lists hold VehicleDataBean entries; the setter keeps the caller's list object itself,
     * so later changes to that list show through the getter and the other way round.
     */
    private List<VehicleDataBean> vehicle_data;             //车辆注册状态到注册信息
    private List<VehicleDataBean> vehicle_status;             //车辆档案审核状态到审核信息
    private String health_valid_time;             //健康证有效期
    private String health_valid_msg;             //健康证有效期提示
    private String is_health_audit_reason;             //健康证审核原因
    private String team_id;             //团队ID
    /**
     * Unlike the int flags, this team marker is a String, so test it with "1".equals(...) rather
     * than ==; it is null when never set.
     */
    private String team_lader;             //是否团队，1是团队，0不是
    private String dispatch_name;             //配送员名称
    /**
     * Default 0 means a bean never given this value reads as not expired.
     */
    private int is_health_valid;             //健康证是否过期，1已过期
    /**
     * Default 0 reads as "pending" under the codes listed, so an unset bean and a pending one look
     * the same.
     */
    private int is_health_audit;             //健康证审核状态。0待审核，1已通过，2已驳回
    private String disptch_message;             //配送员审核失败原因
    private String audit_deac;             //审核失败原因
    private String admin_name;             //审核名称
    //抽查状态
    private SpotcheckBean spotcheck;

    private String dispatch_id;             //配送员ID，如果为单独配送员才有 否则为null
    /**
     * company_id is an int, so it can never be null the way dispatch_id and company_name can; when
     * unset it reads 0.
     */
    private int company_id;             //配送公司ID
    private String company_name;             //配送公司名称，如果为单独配送员才有 否则为null

    public String getDispatch_id() {
        return dispatch_id;
    }

    public void setDispatch_id(String dispatch_id) {
        this.dispatch_id = dispatch_id;
    }

    public String getTeam_lader() {
        return team_lader;
    }

    public void setTeam_lader(String team_lader) {
        this.team_lader = team_lader;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getAdmin_name() { return admin_name; }

    public void setAdmin_name(String admin_name) { this.admin_name =admin_name; }


    public String getAudit_deac() { return audit_deac; }

    public void setAudit_deac(String audit_deac) { this.audit_deac=audit_deac; }


    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRider_image_url() {
        return rider_image_url;
    }

    public void setRider_image_url(String rider_image_url) {
        this.rider_image_url = rider_image_url;
    }

    public String getCash_balance() {
        return cash_balance;
    }

    public void setCash_balance(String cash_balance) {
        this.cash_balance = cash_balance;
    }

    public String getDispatch_name() { return dispatch_name; }

    public void setDispatch_name(String dispatch_name) { this.dispatch_name = dispatch_name; }

    public String getDisptch_message() { return disptch_message; }

    public void setDisptch_message(String disptch_message) { this.disptch_message=disptch_message; }

    public int getIs_audit() {
        return is_audit;
    }

    public void setIs_audit(int is_audit) {
        this.is_audit = is_audit;
    }

    public int getIs_insurance() {
        return is_insurance;
    }

    public void setIs_insurance(int is_insurance) {
        this.is_insurance = is_insurance;
    }


    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMsg_count() {
        return msg_count;
    }

    public void setMsg_count(String msg_count) {
        this.msg_count = msg_count;
    }

    public String getTodayMoneyNum() {
        return todayMoneyNum;
    }

    public void setTodayMoneyNum(String todayMoneyNum) {
        this.todayMoneyNum = todayMoneyNum;
    }

    public int getTodayordernum() {
        return todayordernum;
    }

    public void setTodayordernum(int todayordernum) {
        this.todayordernum = todayordernum;
    }

    public int getWork_status() {
        return work_status;
    }

    public void setWork_status(int work_status) {
        this.work_status = work_status;
    }

    public int getIdentity_status() {
        return identity_status;
    }

    public void setIdentity_status(int identity_status) {
        this.identity_status = identity_status;
    }

    public int getIs_openInsure() {
        return is_openInsure;
    }

    public void setIs_openInsure(int is_openInsure) {
        this.is_openInsure = is_openInsure;
    }

    public int getHot_map_switch() {
        return hot_map_switch;
    }

    public void setHot_map_switch(int hot_map_switch) {
        this.hot_map_switch = hot_map_switch;
    }

    public List<VehicleDataBean> getVehicle_data() {
        return vehicle_data;
    }

    public void setVehicle_data(List<VehicleDataBean> vehicle_data) {
        this.vehicle_data = vehicle_data;
    }

    public List<VehicleDataBean> getVehicle_status() {
        return vehicle_status;
    }

    public void setVehicle_status(List<VehicleDataBean> vehicle_status) {
        this.vehicle_status = vehicle_status;
    }

    public String getHealth_valid_time() {
        return health_valid_time;
    }

    public void setHealth_valid_time(String health_valid_time) {
        this.health_valid_time = health_valid_time;
    }

    public String getHealth_valid_msg() {
        return health_valid_msg;
    }

    public void setHealth_valid_msg(String health_valid_msg) {
        this.health_valid_msg = health_valid_msg;
    }

    public String getHealth_card() {
        return health_card;
    }

    public void setHealth_card(String health_card) {
        this.health_card = health_card;
    }

    public String getIs_health_audit_reason() {
        return is_health_audit_reason;
    }

    public void setIs_health_audit_reason(String is_health_audit_reason) {
        this.is_health_audit_reason = is_health_audit_reason;
    }


    public int getIs_health_valid() {
        return is_health_valid;
    }

    public void setIs_health_valid(int is_health_valid) {
        this.is_health_valid = is_health_valid;
    }

    public int getIs_health_audit() {
        return is_health_audit;
    }

    public void setIs_health_audit(int is_health_audit) {
        this.is_health_audit = is_health_audit;
    }

    /**
     * Returns null until setSpotcheck is called, so callers reading its fields must check for null
     * first.
     */
    public SpotcheckBean getSpotcheck() {
        return spotcheck;
    }

    public void setSpotcheck(SpotcheckBean spotcheck) {
        this.spotcheck = spotcheck;
    }

    /**
     * One vehicle entry with no link back to the outer bean; the same class serves both the
     * vehicle_data and the vehicle_status lists.
     */
    public static class VehicleDataBean {
        private String vehicle_name;     //车辆名称
        /**
         * This audit state is a String ("0", "1", "2") while the outer is_audit is an int, so
         * compare it with equals; null means never set, not "0".
         */
        private String is_audit;        //0审核中   1审核成功  2审核失败
        private String is_audit_title;        //审核状态文字
        /**
         * The vehicle id reads 0 when never set.
         */
        private int vehicle;        //车辆id

        public String getIs_audit() {
            return is_audit;
        }

        public void setIs_audit(String is_audit) {
            this.is_audit = is_audit;
        }

        public String getIs_audit_title() {
            return is_audit_title;
        }

        public void setIs_audit_title(String is_audit_title) {
            this.is_audit_title = is_audit_title;
        }

        public int getVehicle() {
            return vehicle;
        }

        public void setVehicle(int vehicle) {
            this.vehicle = vehicle;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }
    }

    /**
     * Spot-check record attached to the rider; this class defines none of its numeric codes, such
     * as status, and runs no logic over its times.
     */
    public static class SpotcheckBean {
        private int id;
        private int admin_id;
        /**
         * dispatch_id is an int here but a String on the outer bean, so one must be converted
         * before the two can be compared.
         */
        private int dispatch_id;
        private String start_time;
        private int status;
        private String complete_time;
        private String examine_time;
        /**
         * check_limit_days is text and limit_days is an int; the class keeps them as separate
         * fields and never derives one from the other.
         */
        private String check_limit_days;
        private String check_refuse_info;
        private String check_img;
        private int limit_days;
        /**
         * Remaining time is stored as text and is not computed here from start_time or limit_days.
         */
        private String check_remaining_time;

        public int getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(int admin_id) {
            this.admin_id = admin_id;
        }

        public String getCheck_img() {
            return check_img;
        }

        public void setCheck_img(String check_img) {
            this.check_img = check_img;
        }

        public String getCheck_refuse_info() {
            return check_refuse_info;
        }

        public void setCheck_refuse_info(String check_refuse_info) {
            this.check_refuse_info = check_refuse_info;
        }

        public int getDispatch_id() {
            return dispatch_id;
        }

        public void setDispatch_id(int dispatch_id) {
            this.dispatch_id = dispatch_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public void setComplete_time(String complete_time) {
            this.complete_time = complete_time;
        }

        public String getExamine_time() {
            return examine_time;
        }

        public void setExamine_time(String examine_time) {
            this.examine_time = examine_time;
        }

        public String getCheck_limit_days() {
            return check_limit_days;
        }

        public void setCheck_limit_days(String check_limit_days) {
            this.check_limit_days = check_limit_days;
        }


        public int getLimit_days() {
            return limit_days;
        }

        public void setLimit_days(int limit_days) {
            this.limit_days = limit_days;
        }

        public String getCheck_remaining_time() {
            return check_remaining_time;
        }

        public void setCheck_remaining_time(String check_remaining_time) {
            this.check_remaining_time = check_remaining_time;
        }
    }
}
