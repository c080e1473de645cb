/*
 * Holds one page of appeals as returned by the server. count gives the page total, and data holds
 * this page's appeals, each with its order, reason text, image urls, time, both addresses and
 * review status.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

/**
 * One page of the rider's appeals; count is the number of pages.
 */
public class AppealListBean {

    /**
     * A page total, not the number of entries in data; data.size() gives the entries on this page.
     */
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * reason_status: 1 in review, 2 handled. reason_img holds comma-separated image urls.
     */
    public static class DataBean {

        private String order_id;
        private String order_number;
        private String reason;
        /**
         * Split on "," to get the urls. One image gives one element, and an empty string gives a
         * single empty element with String.split, so check for empty first.
         */
        private String reason_img;
        private String reason_time;
        private String send_address;
        private String reci_address;
        /**
         * An int, while the other fields are strings, so compare it with 1 or 2 directly; a
         * missing value reads as 0.
         */
        private int reason_status;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getReason() {
            return reason;
        }

        public String getReason_img() {
            return reason_img;
        }

        public String getReason_time() {
            return reason_time;
        }

        public String getSend_address() {
            return send_address;
        }

        public String getReci_address() {
            return reci_address;
        }

        public int getReason_status() {
            return reason_status;
        }
    }
}
