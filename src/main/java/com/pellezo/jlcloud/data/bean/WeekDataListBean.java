/*
 * Carries a result flag, code, message and a list of week entries. Each entry has a week count,
 * start and end date strings and a selection flag. Only the start date and the flag can be written
 * later.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class WeekDataListBean {

    private boolean result;
    private String code;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private int WeekCount;
        private String WeekEndDate;
        private String WeekStartDate;
        /**
         * Starts false and changes only through setSelect.
         */
        private boolean select;

        public int getWeekCount() {
            return WeekCount;
        }

        public String getWeekEndDate() {
            return WeekEndDate;
        }

        public String getWeekStartDate() {
            return WeekStartDate;
        }

        /**
         * Overwrites the start date while WeekEndDate stays as filled, so the two may no longer
         * match.
         */
        public void setWeekStartDate(String weekStartDate) {
            WeekStartDate = weekStartDate;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
