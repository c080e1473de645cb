/*
 * Holds an ad plan as read from the server: a switch string and a list of ads, each with an id,
 * type, link and image. There are no setters, so values come from whatever fills the private
 * fields directly, such as a JSON parser.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

/**
 * Ad plan for a screen position: ad_switch "1" turns the ads on, list holds them.
 */
public class AdPlanBean {

    /**
     * A string, not a boolean, so compare it with "1" using equals.
     */
    private String ad_switch;
    /**
     * Null until filled; nothing here creates an empty list.
     */
    private List<ListBean> list;

    public String getAd_switch() {
        return ad_switch;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One ad; ad_type 2 opens ad_link in the web page, a click is logged by id.
     */
    public static class ListBean {

        private int id;
        private int ad_type;
        private String ad_link;
        private String ad_image;

        public int getId() {
            return id;
        }

        public int getAd_type() {
            return ad_type;
        }

        public String getAd_link() {
            return ad_link;
        }

        public String getAd_image() {
            return ad_image;
        }
    }
}
