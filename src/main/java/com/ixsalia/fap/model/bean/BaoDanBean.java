/*
 * Holds the rider's insurance policies as a list of code and time strings.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

/**
 * Insurance policy list.
 */
public class BaoDanBean {

    /**
     * Null until filled, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String insure_code;
        private String insure_time;

        public String getInsure_code() {
            return insure_code;
        }

        public String getInsure_time() {
            return insure_time;
        }
    }
}
