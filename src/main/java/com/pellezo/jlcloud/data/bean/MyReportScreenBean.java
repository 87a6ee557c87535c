/*
 * Wraps a list that reuses the EventInfoBean type nested two levels inside EventInfoListBean, so
 * both share one entry shape; the rest is a success flag, code and message.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class MyReportScreenBean {

    private boolean result;
    private String code;
    private List<EventInfoListBean.ContentBean.EventInfoBean> content;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public List<EventInfoListBean.ContentBean.EventInfoBean> getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }
}
