/*
 * Wraps the list of invited users; each entry keeps the registered mobile and tigger_name as
 * strings, and data stays null when it was never filled.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

/**
 * Users the rider invited.
 */
public class ShareListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String register_mobile;
        private String tigger_name;

        public String getRegister_mobile() {
            return register_mobile;
        }

        public String getTigger_name() {
            return tigger_name;
        }
    }
}
