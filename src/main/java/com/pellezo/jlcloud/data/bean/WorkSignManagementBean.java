/*
 * Carries a result flag, code, message and a list of entries. Each entry pairs a real name and a
 * search time with a list of sign records typed as CustomerSignInRecordBean.ContentBean.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class WorkSignManagementBean {

    private boolean result;
    private String code;
    private List<ContentBean> content;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public static class ContentBean {

        private String RealName;
        private String SearchTime;
        /**
         * The element type is defined in CustomerSignInRecordBean, so the fields available on each
         * item come from that class.
         */
        private List<CustomerSignInRecordBean.ContentBean> SignUsers;

        public String getRealName() {
            return RealName;
        }

        public String getSearchTime() {
            return SearchTime;
        }

        public List<CustomerSignInRecordBean.ContentBean> getSignUsers() {
            return SignUsers;
        }
    }
}
