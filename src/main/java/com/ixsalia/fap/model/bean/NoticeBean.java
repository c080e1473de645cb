/*
 * Carries one page of agent notices with current_page and last_page, so a caller can tell whether
 * more pages remain by comparing the two: when they are equal, for example 3 and 3, there is
 * nothing left to load.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

/**
 * One page of agent notices.
 */
public class NoticeBean {

    private int current_page;
    private int last_page;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * read 1 means the rider has read it.
     */
    public static class DataBean {

        private String notice_id;
        private String title;
        private String desc;
        private String create_time;
        /**
         * read is a primitive int, so a value that never arrives reads as 0, which is the same as
         * unread.
         */
        private int read;
        private String thumb;

        public String getNotice_id() {
            return notice_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getRead() {
            return read;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
