/*
 * Carries a result flag, a message and a list of dated entries, each pairing a date string with an
 * int state.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class UserSignRecordInMonthBean {

    private boolean result;
    private List<ContentBean> content;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public static class ContentBean {

        /**
         * The date stays a string, so matching it to a calendar day needs parsing. State defaults
         * to 0.
         */
        private String Date;
        private int State;

        public String getDate() {
            return Date;
        }

        public int getState() {
            return State;
        }
    }
}
