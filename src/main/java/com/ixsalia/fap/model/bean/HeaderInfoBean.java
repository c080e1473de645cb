/*
 * Holds the avatar choices for a rider. img lists the avatars to pick from, and dispatch holds the
 * rider's current selection through its avatar_choice_id. Both lists are null until filled.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

/**
 * The avatars a rider can choose from and the rider's current choice.
 */
public class HeaderInfoBean {

    private List<ImgBean> img;
    private List<DispatchBean> dispatch;

    public List<ImgBean> getImg() {
        return img;
    }

    public List<DispatchBean> getDispatch() {
        return dispatch;
    }

    public static class ImgBean {

        /**
         * Ids are strings, so compare them with equals, for example against avatar_choice_id.
         */
        private String id;
        private String category_id;
        private String rider_name;
        private String rider_image_url;

        public String getId() {
            return id;
        }

        public String getCategory_id() {
            return category_id;
        }

        /**
         * Only category_id and rider_name have setters, so these two can be changed after parsing
         * while id and the image url stay as received.
         */
        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getRider_name() {
            return rider_name;
        }

        public void setRider_name(String rider_name) {
            this.rider_name = rider_name;
        }

        public String getRider_image_url() {
            return rider_image_url;
        }
    }

    /**
     * avatar_choice_id "0" or empty means the default avatar.
     */
    public static class DispatchBean {

        /**
         * Check for null, empty and "0" before looking up a chosen avatar, since all of them lead
         * to the default.
         */
        private String avatar_choice_id;

        public String getAvatar_choice_id() {
            return avatar_choice_id;
        }
    }
}
