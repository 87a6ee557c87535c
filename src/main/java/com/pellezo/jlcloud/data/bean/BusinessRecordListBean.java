/*
 * Holds records grouped by a date string: each ContentBean has a DateStr and a list of DataBean
 * rows. A DataBean describes one journey with start and end times and positions, an int state with
 * its text form, content text, creation time and a cancel flag. Only the cancel flag has a setter,
 * so it is the one field callers can change after the object exists.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class BusinessRecordListBean {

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

        private String DateStr;
        private List<DataBean> Data;

        public String getDateStr() {
            return DateStr;
        }

        public List<DataBean> getData() {
            return Data;
        }
    }

    public static class DataBean {

        private String Id;
        private String StartTime;
        private String EndTime;
        /**
         * An int that reads 0 when unset; JourneyStateStr carries the text form of the state.
         */
        private int JourneyState;
        private String JourneyStateStr;
        private String StartPosition;
        private String EndPosition;
        private String Content;
        private String CreateTime;
        private boolean IsCancel;

        public String getId() {
            return Id;
        }

        public String getStartTime() {
            return StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public int getJourneyState() {
            return JourneyState;
        }

        public String getJourneyStateStr() {
            return JourneyStateStr;
        }

        public String getStartPosition() {
            return StartPosition;
        }

        public String getEndPosition() {
            return EndPosition;
        }

        public String getContent() {
            return Content;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public boolean isCancel() {
            return IsCancel;
        }

        /**
         * This changes only this object's field. Nothing in this class sends the change anywhere,
         * so passing it on is up to the caller.
         */
        public void setCancel(boolean isCancel) {
            IsCancel = isCancel;
        }
    }
}
