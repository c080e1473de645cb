/*
 * Keeps the area name with the list of ranking tab entries in the order received; nothing here
 * filters out hidden tabs, so callers must check is_show themselves.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

/**
 * The ranking tabs of the rider's area.
 */
public class RankHeadDataBean {

    private String area;
    private List<RankHeadBean> rank_head;

    public String getArea() {
        return area;
    }

    public List<RankHeadBean> getRank_head() {
        return rank_head;
    }

    /**
     * A tab shows when is_show is 1; value and type are passed to its list.
     */
    public static class RankHeadBean {

        private String name;
        /**
         * Primitive int, so a flag that never arrives reads as 0 and the tab stays hidden.
         */
        private int is_show;
        private int value;
        private int type;

        public String getName() {
            return name;
        }

        public int getIs_show() {
            return is_show;
        }

        public int getValue() {
            return value;
        }

        public int getType() {
            return type;
        }
    }
}
