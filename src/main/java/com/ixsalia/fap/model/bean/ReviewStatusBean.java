/*
 * Holds a top-level current vehicle, an audit flag and a name, plus two lists of per-vehicle
 * entries. Each entry carries a vehicle code, its name, an audit code and a title. The two entry
 * types hold the same four values but bind them differently: VehicleStatusBean renames two Java
 * fields and uses Gson's SerializedName so they still read the same input keys.
 */
package com.ixsalia.fap.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 车辆审核状态
 */
public class ReviewStatusBean {
    /**
     * A String here, while RankListBean stores admin_id as an int, so values moved between the two
     * need conversion.
     */
    private String admin_id;
    /**
     * Stored independently of the lists; nothing here checks that it matches any entry's vehicle
     * code.
     */
    private int current_vehicle;
    private int is_audit;
    private String vehicle_name;
    /**
     * Both lists are null until set, and their getters return the stored references without
     * copying.
     */
    private List<VehicleDataBean> vehicle_data;
    private List<VehicleStatusBean> vehicle_status;

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public int getCurrent_vehicle() {
        return current_vehicle;
    }

    public void setCurrent_vehicle(int current_vehicle) {
        this.current_vehicle = current_vehicle;
    }

    public int getIs_audit() {
        return is_audit;
    }

    public void setIs_audit(int is_audit) {
        this.is_audit = is_audit;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public List<VehicleDataBean> getVehicle_data() {
        return vehicle_data;
    }

    public void setVehicle_data(List<VehicleDataBean> vehicle_data) {
        this.vehicle_data = vehicle_data;
    }

    public List<VehicleStatusBean> getVehicle_status() {
        return vehicle_status;
    }

    public void setVehicle_status(List<VehicleStatusBean> vehicle_status) {
        this.vehicle_status = vehicle_status;
    }

    /**
     * One vehicle entry whose Java field names match the input keys directly, so no annotations
     * are needed.
     */
    public static class VehicleDataBean {
        /**
         * is_audit : 0
         * is_audit_title : 未审核
         * vehicle : 1
         * vehicle_name : 电动车
         */


        private int is_audit;
        private String is_audit_title;
        private int vehicle;
        private String vehicle_name;

        public int getIs_audit() {
            return is_audit;
        }

        public void setIs_audit(int is_audit) {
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
     * Holds the same four values as VehicleDataBean, but two of its Java field names differ from
     * their keys and are bound by annotation.
     */
    public static class VehicleStatusBean {
        /**
         * vehicle : 1
         * vehicle_name : 电动车
         * is_audit : 1
         * is_audit_title : 已通过
         */


        private int vehicle;
        /**
         * Gson reads and writes this field under the key vehicle_name. Renaming the Java field
         * does not change the key, while removing the annotation would make Gson use
         * vehicle_nameX.
         */
        @SerializedName("vehicle_name")
        private String vehicle_nameX;
        /**
         * Bound to the key is_audit the same way, so the X suffix exists only on the Java side.
         */
        @SerializedName("is_audit")
        private int is_auditX;
        private String is_audit_title;

        public int getVehicle() {
            return vehicle;
        }

        public void setVehicle(int vehicle) {
            this.vehicle = vehicle;
        }

        /**
         * Getter and setter names follow the Java field, not the input key.
         */
        public String getVehicle_nameX() {
            return vehicle_nameX;
        }

        public void setVehicle_nameX(String vehicle_nameX) {
            this.vehicle_nameX = vehicle_nameX;
        }

        public int getIs_auditX() {
            return is_auditX;
        }

        public void setIs_auditX(int is_auditX) {
            this.is_auditX = is_auditX;
        }

        public String getIs_audit_title() {
            return is_audit_title;
        }

        public void setIs_audit_title(String is_audit_title) {
            this.is_audit_title = is_audit_title;
        }
    }
}
