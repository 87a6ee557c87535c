/*
 * Carries a status envelope and a content block with two count strings and a list of event
 * records; with getters only, a bean built by new returns false or null everywhere until its
 * fields are filled externally.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class EventHandleListBean {

    private boolean result;
    private String code;
    private String msg;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private String HandlCountstr;
        private String DayCountstr;
        /**
         * Items reuse the event record type nested in EventInfoListBean, so any change there
         * changes this list's items too.
         */
        private List<EventInfoListBean.ContentBean.EventInfoBean> List;

        public String getHandlCountstr() {
            return HandlCountstr;
        }

        public String getDayCountstr() {
            return DayCountstr;
        }

        public List<EventInfoListBean.ContentBean.EventInfoBean> getList() {
            return List;
        }
    }
}
