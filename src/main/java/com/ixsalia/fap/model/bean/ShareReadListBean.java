/*
 * Pairs the list of reward entries with summary figures: total and share_total are ints that read
 * 0 when absent, while total_amount and couponcount stay strings and are passed on unparsed.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

/**
 * Invitation rewards and their totals.
 */
public class ShareReadListBean {

    private List<DataBean> data;
    private int total;
    private int share_total;
    private String total_amount;
    private String couponcount;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public int getShare_total() {
        return share_total;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getCouponcount() {
        return couponcount;
    }

    public static class DataBean {

        private String createtime;
        /**
         * price is a string; parse it before summing.
         */
        private String price;

        public String getCreatetime() {
            return createtime;
        }

        public String getPrice() {
            return price;
        }
    }
}
