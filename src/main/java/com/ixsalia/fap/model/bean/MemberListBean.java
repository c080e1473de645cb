/*
 * Wraps one page of appeal records and the page total; each record keeps a status code, a time,
 * its text and all its image urls packed into one string.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

/**
 * One page of the rider's party-member appeals; count is the number of pages.
 */
public class MemberListBean {

    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * status: 0 in review, 1 handled. images holds semicolon-separated image urls.
     */
    public static class DataBean {

        private int status;
        private String create_time;
        private String content;
        /**
         * Split on ';' to get the separate urls; check for null first, since the field stays null
         * when never filled.
         */
        private String images;

        public int getStatus() {
            return status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }
    }
}
