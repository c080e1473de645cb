/*
 * Holds the filter choices for the new-order list. user_shop pairs shop ids with names, and
 * order_type pairs type ids with names, in two separate nested holders with getters only.
 */
package com.ixsalia.fap.model.bean;

import java.util.ArrayList;

/**
 * The shops and order types the rider can filter the new-order list by.
 */
public class AllShopBean {

    private ArrayList<DataBean> user_shop;
    private ArrayList<DataBean2> order_type;

    public ArrayList<DataBean> getUser_shop() {
        return user_shop;
    }

    public ArrayList<DataBean2> getOrder_type() {
        return order_type;
    }

    /**
     * One shop choice. shop_id is a string, so compare ids with equals.
     */
    public static class DataBean {

        private String shop_id;
        private String shop_name;

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }
    }

    /**
     * One order-type choice, shaped like DataBean but holding type fields.
     */
    public static class DataBean2 {

        private String type_id;
        private String type_name;

        public String getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
