/*
 * Carries eleven String values as a plain record, each reachable both as a public field and
 * through a matching getter and setter. Because the fields are public, code can write them
 * directly and skip the setters, so logic added to a setter would not see every write. Nothing is
 * validated or converted here, and every value is null until assigned.
 */
package com.ixsalia.fap.model.bean;

public class SystemSamplingBean {


    /**
     * With public access the getters below are optional; both routes reach the same storage.
     */
    public String admin_id;
    public String check_img;
    /**
     * This and the time values below are Strings, so any arithmetic on them needs the caller to
     * parse the text and handle null or non-numeric content.
     */
    public String check_limit_days;
    public String check_refuse_info;
    public String check_remaining_time;
    public String complete_time;
    public String dispatch_id;
    public String examine_time;
    public String id;
    public String start_time;
    public String status;

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public String getCheck_img() {
        return check_img;
    }

    public void setCheck_img(String check_img) {
        this.check_img = check_img;
    }

    public String getCheck_limit_days() {
        return check_limit_days;
    }

    public void setCheck_limit_days(String check_limit_days) {
        this.check_limit_days = check_limit_days;
    }

    public String getCheck_refuse_info() {
        return check_refuse_info;
    }

    public void setCheck_refuse_info(String check_refuse_info) {
        this.check_refuse_info = check_refuse_info;
    }

    public String getCheck_remaining_time() {
        return check_remaining_time;
    }

    public void setCheck_remaining_time(String check_remaining_time) {
        this.check_remaining_time = check_remaining_time;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(String complete_time) {
        this.complete_time = complete_time;
    }

    public String getDispatch_id() {
        return dispatch_id;
    }

    public void setDispatch_id(String dispatch_id) {
        this.dispatch_id = dispatch_id;
    }

    public String getExamine_time() {
        return examine_time;
    }

    public void setExamine_time(String examine_time) {
        this.examine_time = examine_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
