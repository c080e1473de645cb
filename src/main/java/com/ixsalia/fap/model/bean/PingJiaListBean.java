/*
 * Holds one page of rating entries with their total count; each entry keeps a star score, a time
 * and its tag text.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

/**
 * One page of the rider's ratings; count is the total number of ratings.
 */
public class PingJiaListBean {

    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * score is the number of stars; entry holds comma-separated tags.
     */
    public static class ListBean {

        private int score;
        private String create_time;
        /**
         * Split on ',' to get the single tags; the field is null when it was never filled.
         */
        private String entry;
        /**
         * entry_extra is handed out as it is; nothing here splits or reads it.
         */
        private String entry_extra;

        public int getScore() {
            return score;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEntry() {
            return entry;
        }

        public String getEntry_extra() {
            return entry_extra;
        }
    }
}
