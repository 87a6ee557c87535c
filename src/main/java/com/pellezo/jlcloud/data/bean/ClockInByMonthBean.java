/*
 * Lists calendar dates as separate int year, month and day fields, with a result flag and a
 * message. An unset part is 0, not null, so it cannot be told apart from a literal 0.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class ClockInByMonthBean {

    private boolean result;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private int Year;
        private int Month;
        private int Day;

        public int getYear() {
            return Year;
        }

        public int getMonth() {
            return Month;
        }

        public int getDay() {
            return Day;
        }
    }
}
