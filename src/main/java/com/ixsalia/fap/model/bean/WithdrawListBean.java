/*
 * Holds one page of a withdrawal history: the page count plus that page's entries, each a
 * read-only set of strings.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

/**
 * One page of withdrawals; count is the number of pages.
 */
public class WithdrawListBean {

    /**
     * Total pages, not the number of entries on this page, which is orderDetail's size.
     */
    private int count;
    private List<OrderDetailBean> orderDetail;

    public int getCount() {
        return count;
    }

    public List<OrderDetailBean> getOrderDetail() {
        return orderDetail;
    }

    /**
     * status: "0" in review, "1" passed, "2" paid, "3" failed.
     */
    public static class OrderDetailBean {

        private String title;
        private String cash_time;
        private String obtain_money_text;
        private String cash_amount;
        /**
         * A string code, so compare it with equals, e.g. "2".equals(status), and not with ==,
         * which compares references.
         */
        private String status;

        public String getTitle() {
            return title;
        }

        public String getCash_time() {
            return cash_time;
        }

        public String getObtain_money_text() {
            return obtain_money_text;
        }

        public String getCash_amount() {
            return cash_amount;
        }

        public String getStatus() {
            return status;
        }
    }
}
