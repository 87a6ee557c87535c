/*
 * Groups attendance entries by day. Each ContentBean pairs a short search-time string with a list
 * of TodayDakaInfoBean.ContentBean.TimeObjBean items. Because that element type is borrowed,
 * changing that nested class changes the shape of this one too.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class AttendanceDaKaBean {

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

        private String SearchTime_short;
        private List<TodayDakaInfoBean.ContentBean.TimeObjBean> Data;

        public String getSearchTime_short() {
            return SearchTime_short;
        }

        public List<TodayDakaInfoBean.ContentBean.TimeObjBean> getData() {
            return Data;
        }
    }
}
