/*
 * Holds a success flag and message around a single content object that gives two int counts and a
 * list of date and int state pairs.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class MyWorkAttendanceBean {

    private boolean result;
    private ContentBean content;
    private String msg;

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
         * Names mix snake_case and capitalised styles; each is kept as written, since a rename
         * changes the field name that reflection sees.
         */
        private int day_off_count;
        private int MissDakaCount;
        private List<ReturnListBean> ReturnList;

        public int getDay_off_count() {
            return day_off_count;
        }

        public int getMissDakaCount() {
            return MissDakaCount;
        }

        public List<ReturnListBean> getReturnList() {
            return ReturnList;
        }

        public static class ReturnListBean {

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
}
