/*
 * Lists sign-in records, each with a time, work content text, an address, an int visit state with
 * its text form, and a list of images. The wrapper adds a result flag, a code and a message.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class CustomerSignInRecordBean {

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

        private String SignTime;
        private String WorkContent;
        private String Address;
        /**
         * This is an int, so an unset state reads 0; IsVisitStateStr holds the text for it.
         */
        private int IsVisitState;
        private String IsVisitStateStr;
        /**
         * The image items reuse EventInfoDetailBean.ContentBean.BeginImageListBean, so each
         * element has that class's shape.
         */
        private List<EventInfoDetailBean.ContentBean.BeginImageListBean> ImageList;

        public String getSignTime() {
            return SignTime;
        }

        public String getWorkContent() {
            return WorkContent;
        }

        public String getAddress() {
            return Address;
        }

        public int getIsVisitState() {
            return IsVisitState;
        }

        public String getIsVisitStateStr() {
            return IsVisitStateStr;
        }

        public List<EventInfoDetailBean.ContentBean.BeginImageListBean> getImageList() {
            return ImageList;
        }
    }
}
