/*
 * Holds a code, success flag and message around one content object that gives seven int counts.
 */
package com.pellezo.jlcloud.data.bean;

public class SignUserByMonthBean {

    private String code;
    private boolean result;
    private ContentBean content;
    private String msg;

    public String getCode() {
        return code;
    }

    public boolean isResult() {
        return result;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public static class ContentBean {

        /**
         * Names mix snake_case and capitalised styles and are kept as written; every count
         * defaults to 0, so a missing count looks the same as zero.
         */
        private int buka_count;
        private int Count;
        private int DayOffCount;
        private int miss_daka_count;
        private int not_visit_count;
        /**
         * visit_all_count, visit_count and not_visit_count arrive separately, and nothing here
         * checks that the first equals the sum of the other two.
         */
        private int visit_all_count;
        private int visit_count;

        public int getBuka_count() {
            return buka_count;
        }

        public int getCount() {
            return Count;
        }

        public int getDayOffCount() {
            return DayOffCount;
        }

        public int getMiss_daka_count() {
            return miss_daka_count;
        }

        public int getNot_visit_count() {
            return not_visit_count;
        }

        public int getVisit_all_count() {
            return visit_all_count;
        }

        public int getVisit_count() {
            return visit_count;
        }
    }
}
