/*
 * Plain holder with getters only: a dispatch_info object carrying a text score, and a list of
 * evaluations that each pair an entry text with a text count.
 */
package com.ixsalia.fap.adapter;

import java.util.List;

/**
 * The rider's rating summary: score and the count of each rating tag.
 */
public class DispatcherInfoBean {

    private DispatchInfoBean dispatch_info;
    private List<EvaluationBean> evaluation;

    public DispatchInfoBean getDispatch_info() {
        return dispatch_info;
    }

    public List<EvaluationBean> getEvaluation() {
        // Returns the stored list itself, so callers share it; null until the field is filled.
        return evaluation;
    }

    public static class DispatchInfoBean {

        private String score;

        public String getScore() {
            return score;
        }
    }

    public static class EvaluationBean {

        private String entry;
        private String num;

        public String getEntry() {
            return entry;
        }

        public String getNum() {
            return num;
        }
    }
}
