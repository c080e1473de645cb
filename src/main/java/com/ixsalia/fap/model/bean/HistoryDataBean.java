/*
 * Holds one flat record of string, int and list values and has no logic of its own. Every field is
 * private and is reached only through a getter and a setter that read or overwrite it directly,
 * with no validation, conversion or copying. Most string fields come in pairs: a base field such
 * as cert_face has a companion with the same name plus a _relative suffix. The nested
 * VehicleDataArrBean holds each entry of the vehicle_data_arr list. Apart from two countdown
 * fields with explicit negative starting values, a new instance has null references and zero ints
 * until its setters are called.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

/**
 * There is no declared constructor, so only the implicit no-argument one exists and every value
 * has to be filled in through setters one at a time. No method checks whether a record is
 * complete, so a half-filled instance looks the same as a finished one.
 */
public class HistoryDataBean {

    /**
     * The identifiers and names in this first block are kept as text and never parsed here, so an
     * id goes in and comes out as whatever string was set, including null or an empty string.
     */
    private String avatar_choice_id;
    private String cate_gory_id;
    private String dispatch_name;
    private String cert_number;
    private String admin_id;
    /**
     * Declared as Object rather than String or int, so any value can be stored and getVehicle
     * gives back Object; callers must check the runtime type before casting, unlike the int
     * vehicle field of VehicleDataArrBean.
     */
    private Object vehicle;
    /**
     * Each base string from here through transport_license, plus cert_face, cert_wrong, cert_hand
     * and health_card, has a companion field with the same name and a _relative suffix. The class
     * never links the two, so setting one leaves the other unchanged, and a caller that needs them
     * to agree must set both.
     */
    private String vehicle_three;
    private String vehicle_bread;
    private String bread_license;
    private String vehicle_truck;
    private String truck_license;
    private String driving_license;
    private String transport_license;
    private String cert_face;
    private String cert_wrong;
    private String cert_wrong_relative;
    private String cert_hand;
    /**
     * Held as a single string and kept apart from vehicle_data_arr; the class never derives either
     * value from the other.
     */
    private String vehicle_data;
    private String health_card;
    private String admin_name;
    private String audit_idear;
    /**
     * These three status ints start at 0, which cannot be told apart from a 0 that was set on
     * purpose. Their setters accept any int, with no range check.
     */
    private int work_status;
    private int identity_status;
    private int identity_edit_switch;
    private String vehicle_three_relative;
    private String vehicle_bread_relative;
    private String bread_license_relative;
    private String vehicle_truck_relative;
    private String truck_license_relative;
    private String driving_license_relative;
    private String transport_license_relative;
    private String cert_face_relative;
    private String cert_hand_relative;
    private String health_card_relative;
    /**
     * Kept as a string rather than a date type, so no format is enforced and any text or null is
     * stored exactly as given.
     */
    private String health_first_time;
    /**
     * Starts at -999 instead of the int default 0. A caller comparing against -999 can therefore
     * tell an instance whose setter was never called from one that was set to 0, unless -999
     * itself was passed in.
     */
    private int isUserCountDown = -999;
    /**
     * Starts at -1999, a different starting value from the -999 of isUserCountDown. A check
     * written for one field's starting value will not match the other's, and the setter accepts
     * any int, negatives included.
     */
    private int countDownTime = -1999;
    /**
     * Stays null until setVehicle_data_arr is called, since there is no empty-list default.
     * Iterating the getter's result on a fresh instance therefore throws NullPointerException.
     */
    private List<VehicleDataArrBean> vehicle_data_arr;
    /**
     * The minute, small and centre fields below repeat one pattern for three groups (truck
     * license, vehicle van, transport license). Each group has a base field and a _relative
     * companion, nine pairs in all.
     */
    private String truck_minute_license;
    private String truck_small_license;
    private String truck_centre_license;
    private String vehicle_minute_van;
    private String vehicle_small_van;
    private String vehicle_centre_van;
    private String truck_minute_license_relative;
    private String truck_small_license_relative;
    private String truck_centre_license_relative;
    private String vehicle_minute_van_relative;
    private String vehicle_small_van_relative;
    private String vehicle_centre_van_relative;
    private String transport_minute_license;
    private String transport_small_license;
    private String transport_centre_license;
    private String transport_minute_license_relative;
    private String transport_small_license_relative;
    private String transport_centre_license_relative;

    /**
     * Each getter and setter from here on is a single read or write of the matching field. They do
     * not follow the order of the field declarations, so find them by name rather than by position
     * when adding a field.
     */
    public String getVehicle_minute_van_relative() {
        return vehicle_minute_van_relative;
    }

    public void setVehicle_minute_van_relative(String vehicle_minute_van_relative) {
        this.vehicle_minute_van_relative = vehicle_minute_van_relative;
    }

    public String getVehicle_small_van_relative() {
        return vehicle_small_van_relative;
    }

    public void setVehicle_small_van_relative(String vehicle_small_van_relative) {
        this.vehicle_small_van_relative = vehicle_small_van_relative;
    }

    public String getVehicle_centre_van_relative() {
        return vehicle_centre_van_relative;
    }

    public void setVehicle_centre_van_relative(String vehicle_centre_van_relative) {
        this.vehicle_centre_van_relative = vehicle_centre_van_relative;
    }

    public String getTruck_minute_license_relative() {
        return truck_minute_license_relative;
    }

    public void setTruck_minute_license_relative(String truck_minute_license_relative) {
        this.truck_minute_license_relative = truck_minute_license_relative;
    }

    public String getTruck_small_license_relative() {
        return truck_small_license_relative;
    }

    public void setTruck_small_license_relative(String truck_small_license_relative) {
        this.truck_small_license_relative = truck_small_license_relative;
    }

    public String getTruck_centre_license_relative() {
        return truck_centre_license_relative;
    }

    public void setTruck_centre_license_relative(String truck_centre_license_relative) {
        this.truck_centre_license_relative = truck_centre_license_relative;
    }

    public String getTransport_minute_license_relative() {
        return transport_minute_license_relative;
    }

    public void setTransport_minute_license_relative(String transport_minute_license_relative) {
        this.transport_minute_license_relative = transport_minute_license_relative;
    }

    public String getTransport_small_license_relative() {
        return transport_small_license_relative;
    }

    public void setTransport_small_license_relative(String transport_small_license_relative) {
        this.transport_small_license_relative = transport_small_license_relative;
    }

    public String getTransport_centre_license_relative() {
        return transport_centre_license_relative;
    }

    public void setTransport_centre_license_relative(String transport_centre_license_relative) {
        this.transport_centre_license_relative = transport_centre_license_relative;
    }

    public String getTransport_minute_license() {
        return transport_minute_license;
    }

    public void setTransport_minute_license(String transport_minute_license) {
        this.transport_minute_license = transport_minute_license;
    }

    public String getTransport_small_license() {
        return transport_small_license;
    }

    public void setTransport_small_license(String transport_small_license) {
        this.transport_small_license = transport_small_license;
    }

    public String getTransport_centre_license() {
        return transport_centre_license;
    }

    public void setTransport_centre_license(String transport_centre_license) {
        this.transport_centre_license = transport_centre_license;
    }

    public String getVehicle_minute_van() {
        return vehicle_minute_van;
    }

    public void setVehicle_minute_van(String vehicle_minute_van) {
        this.vehicle_minute_van = vehicle_minute_van;
    }

    public String getVehicle_small_van() {
        return vehicle_small_van;
    }

    public void setVehicle_small_van(String vehicle_small_van) {
        this.vehicle_small_van = vehicle_small_van;
    }

    public String getVehicle_centre_van() {
        return vehicle_centre_van;
    }

    public void setVehicle_centre_van(String vehicle_centre_van) {
        this.vehicle_centre_van = vehicle_centre_van;
    }

    public String getTruck_minute_license() {
        return truck_minute_license;
    }

    public void setTruck_minute_license(String truck_minute_license) {
        this.truck_minute_license = truck_minute_license;
    }

    public String getTruck_small_license() {
        return truck_small_license;
    }

    public void setTruck_small_license(String truck_small_license) {
        this.truck_small_license = truck_small_license;
    }

    public String getTruck_centre_license() {
        return truck_centre_license;
    }

    public void setTruck_centre_license(String truck_centre_license) {
        this.truck_centre_license = truck_centre_license;
    }

    public String getAvatar_choice_id() {
        return avatar_choice_id;
    }

    public void setAvatar_choice_id(String avatar_choice_id) {
        this.avatar_choice_id = avatar_choice_id;
    }

    public String getCate_gory_id() {
        return cate_gory_id;
    }

    public void setCate_gory_id(String cate_gory_id) {
        this.cate_gory_id = cate_gory_id;
    }

    public String getDispatch_name() {
        return dispatch_name;
    }

    public void setDispatch_name(String dispatch_name) {
        this.dispatch_name = dispatch_name;
    }

    public String getCert_number() {
        return cert_number;
    }

    public void setCert_number(String cert_number) {
        this.cert_number = cert_number;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    /**
     * Returns whatever object was last stored, or null, with no cast or conversion.
     */
    public Object getVehicle() {
        return vehicle;
    }

    public void setVehicle(Object vehicle) {
        this.vehicle = vehicle;
    }

    public String getVehicle_three() {
        return vehicle_three;
    }

    public void setVehicle_three(String vehicle_three) {
        this.vehicle_three = vehicle_three;
    }

    public String getVehicle_bread() {
        return vehicle_bread;
    }

    public void setVehicle_bread(String vehicle_bread) {
        this.vehicle_bread = vehicle_bread;
    }

    public String getBread_license() {
        return bread_license;
    }

    public void setBread_license(String bread_license) {
        this.bread_license = bread_license;
    }

    public String getVehicle_truck() {
        return vehicle_truck;
    }

    public void setVehicle_truck(String vehicle_truck) {
        this.vehicle_truck = vehicle_truck;
    }

    public String getTruck_license() {
        return truck_license;
    }

    public void setTruck_license(String truck_license) {
        this.truck_license = truck_license;
    }

    public String getDriving_license() {
        return driving_license;
    }

    public void setDriving_license(String driving_license) {
        this.driving_license = driving_license;
    }

    public String getTransport_license() {
        return transport_license;
    }

    public void setTransport_license(String transport_license) {
        this.transport_license = transport_license;
    }

    public String getCert_face() {
        return cert_face;
    }

    public void setCert_face(String cert_face) {
        this.cert_face = cert_face;
    }

    public String getCert_wrong() {
        return cert_wrong;
    }

    public void setCert_wrong(String cert_wrong) {
        this.cert_wrong = cert_wrong;
    }

    public String getCert_wrong_relative() {
        return cert_wrong_relative;
    }

    public void setCert_wrong_relative(String cert_wrong_relative) {
        this.cert_wrong_relative = cert_wrong_relative;
    }

    public String getCert_hand() {
        return cert_hand;
    }

    public void setCert_hand(String cert_hand) {
        this.cert_hand = cert_hand;
    }

    public String getVehicle_data() {
        return vehicle_data;
    }

    public void setVehicle_data(String vehicle_data) {
        this.vehicle_data = vehicle_data;
    }

    public String getHealth_card() {
        return health_card;
    }

    public void setHealth_card(String health_card) {
        this.health_card = health_card;
    }

    public String getAdmin_name() {
        return admin_name;
    }

    public void setAdmin_name(String admin_name) {
        this.admin_name = admin_name;
    }

    public String getAudit_idear() {
        return audit_idear;
    }

    public void setAudit_idear(String audit_idear) {
        this.audit_idear = audit_idear;
    }

    public int getWork_status() {
        return work_status;
    }

    /**
     * Stores any int without a check, so values outside whatever range callers expect are kept as
     * given.
     */
    public void setWork_status(int work_status) {
        this.work_status = work_status;
    }

    public int getIdentity_status() {
        return identity_status;
    }

    public void setIdentity_status(int identity_status) {
        this.identity_status = identity_status;
    }

    public int getIdentity_edit_switch() {
        return identity_edit_switch;
    }

    public void setIdentity_edit_switch(int identity_edit_switch) {
        this.identity_edit_switch = identity_edit_switch;
    }

    public String getVehicle_three_relative() {
        return vehicle_three_relative;
    }

    public void setVehicle_three_relative(String vehicle_three_relative) {
        this.vehicle_three_relative = vehicle_three_relative;
    }

    public String getVehicle_bread_relative() {
        return vehicle_bread_relative;
    }

    public void setVehicle_bread_relative(String vehicle_bread_relative) {
        this.vehicle_bread_relative = vehicle_bread_relative;
    }

    public String getBread_license_relative() {
        return bread_license_relative;
    }

    public void setBread_license_relative(String bread_license_relative) {
        this.bread_license_relative = bread_license_relative;
    }

    public String getVehicle_truck_relative() {
        return vehicle_truck_relative;
    }

    public void setVehicle_truck_relative(String vehicle_truck_relative) {
        this.vehicle_truck_relative = vehicle_truck_relative;
    }

    public String getTruck_license_relative() {
        return truck_license_relative;
    }

    public void setTruck_license_relative(String truck_license_relative) {
        this.truck_license_relative = truck_license_relative;
    }

    public String getDriving_license_relative() {
        return driving_license_relative;
    }

    public void setDriving_license_relative(String driving_license_relative) {
        this.driving_license_relative = driving_license_relative;
    }

    public String getTransport_license_relative() {
        return transport_license_relative;
    }

    public void setTransport_license_relative(String transport_license_relative) {
        this.transport_license_relative = transport_license_relative;
    }

    public String getCert_face_relative() {
        return cert_face_relative;
    }

    public void setCert_face_relative(String cert_face_relative) {
        this.cert_face_relative = cert_face_relative;
    }

    public String getCert_hand_relative() {
        return cert_hand_relative;
    }

    public void setCert_hand_relative(String cert_hand_relative) {
        this.cert_hand_relative = cert_hand_relative;
    }

    public String getHealth_card_relative() {
        return health_card_relative;
    }

    public void setHealth_card_relative(String health_card_relative) {
        this.health_card_relative = health_card_relative;
    }

    public String getHealth_first_time() {
        return health_first_time;
    }

    public void setHealth_first_time(String health_first_time) {
        this.health_first_time = health_first_time;
    }

    /**
     * Returns -999 until the setter is first called.
     */
    public int getIsUserCountDown() {
        return isUserCountDown;
    }

    public void setIsUserCountDown(int isUserCountDown) {
        this.isUserCountDown = isUserCountDown;
    }

    /**
     * Returns -1999 until the setter is first called.
     */
    public int getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    /**
     * Returns the stored list itself, not a copy. Changes a caller makes to it show up in this
     * bean and in any other holder of the same list.
     */
    public List<VehicleDataArrBean> getVehicle_data_arr() {
        return vehicle_data_arr;
    }

    /**
     * Keeps the caller's list reference, so the caller's later changes to that list are visible
     * through the getter. Passing null puts the field back into its unset state.
     */
    public void setVehicle_data_arr(List<VehicleDataArrBean> vehicle_data_arr) {
        this.vehicle_data_arr = vehicle_data_arr;
    }

    /**
     * Holds one entry of vehicle_data_arr. Because it is static, it can be created without an
     * outer HistoryDataBean and holds no reference to one.
     */
    public static class VehicleDataArrBean {

        /**
         * is_audit and vehicle are ints that default to 0, while is_audit_title and vehicle_name
         * are strings that default to null. The class does not tie is_audit to is_audit_title, so
         * each must be set on its own.
         */
        private int is_audit;
        private int vehicle;
        private String is_audit_title;
        private String vehicle_name;

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }

        public int getIs_audit() {
            return is_audit;
        }

        public void setIs_audit(int is_audit) {
            this.is_audit = is_audit;
        }

        /**
         * Returns an int here, whereas the outer class's getVehicle returns Object, so moving a
         * value between the two needs an explicit conversion.
         */
        public int getVehicle() {
            return vehicle;
        }

        public void setVehicle(int vehicle) {
            this.vehicle = vehicle;
        }

        public String getIs_audit_title() {
            return is_audit_title;
        }

        public void setIs_audit_title(String is_audit_title) {
            this.is_audit_title = is_audit_title;
        }
    }
}
