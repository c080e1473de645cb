/*
 * Holds one page of the system message list with the page total in pnum; each entry keeps just an
 * id, a title and a time, all as strings.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

/**
 * One page of system messages; pnum is the number of pages.
 */
public class MessageCenterBean {

    private int pnum;
    private List<DismsgsBean> dismsgs;

    public int getPnum() {
        return pnum;
    }

    public List<DismsgsBean> getDismsgs() {
        return dismsgs;
    }

    public static class DismsgsBean {

        private String dispatch_msg_id;
        private String title;
        /**
         * time stays a raw string; nothing here parses it.
         */
        private String time;

        public String getDispatch_msg_id() {
            return dispatch_msg_id;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }
    }
}
