/*
 * Lists the rider's resident areas, each an address text with its latitude and longitude.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

/**
 * The rider's resident areas.
 */
public class AreaDetailBean {

    private List<AreaListBean> area_list;

    public List<AreaListBean> getArea_list() {
        return area_list;
    }

    public static class AreaListBean {

        private String address;
        /**
         * Primitive doubles default to 0.0, so a missing coordinate reads as 0.0 rather than null.
         */
        private double lat;
        private double lon;

        public String getAddress() {
            return address;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }
}
