/*
 * Wraps a list of meeting plan entries with a success flag, code and message; each entry has an
 * id, begin and end dates, a title, content text, an image count, one image resource and a state
 * number. Dates stay as strings, so any ordering or comparison needs parsing by the caller.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class MeetingPlanListBean {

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

        private String Id;
        private String BeginDate;
        private String EndDate;
        /**
         * ImageCount and MeetingState are ints, so a value missing from the data reads as 0, the
         * same as a real zero.
         */
        private int ImageCount;
        private String ImgResource;
        private String MeetingContent;
        private int MeetingState;
        private String MeetingTitle;

        public String getId() {
            return Id;
        }

        public String getBeginDate() {
            return BeginDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public int getImageCount() {
            return ImageCount;
        }

        public String getImgResource() {
            return ImgResource;
        }

        public String getMeetingContent() {
            return MeetingContent;
        }

        public int getMeetingState() {
            return MeetingState;
        }

        public String getMeetingTitle() {
            return MeetingTitle;
        }
    }
}
