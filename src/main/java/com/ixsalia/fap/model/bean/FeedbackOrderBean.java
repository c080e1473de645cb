/*
 * Holds one page of order feedback. page and max_page give the position in the paging, and list
 * holds the entries, each with an order number, text, reply, read time and images.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

/**
 * One page of the rider's order feedback.
 */
public class FeedbackOrderBean {

    private int page;
    private int max_page;
    private List<ListBean> list;

    public int getPage() {
        return page;
    }

    public int getMax_page() {
        return max_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * create_time is "yyyy-MM-dd HH:mm:ss"; read_time is empty until the reply was read;
     * feedback_imgs holds semicolon-separated image urls.
     */
    public static class ListBean {

        private String order_number;
        /**
         * Parse with SimpleDateFormat("yyyy-MM-dd HH:mm:ss"). The text carries no time zone, so
         * the parser's default zone applies.
         */
        private String create_time;
        private String feedback;
        private String reply_content;
        /**
         * Test for an empty string, not only null, to tell that a reply is still unread.
         */
        private String read_time;
        /**
         * Split on ";" to get the urls; for example, "a.jpg;b.jpg" gives two.
         */
        private String feedback_imgs;

        public String getOrder_number() {
            return order_number;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getFeedback() {
            return feedback;
        }

        public String getReply_content() {
            return reply_content;
        }

        public String getRead_time() {
            return read_time;
        }

        public String getFeedback_imgs() {
            return feedback_imgs;
        }
    }
}
