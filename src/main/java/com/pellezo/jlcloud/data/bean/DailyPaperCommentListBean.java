/*
 * Wraps a list of DailyPaperBean.ContentBean items with a result, code and message, so changing
 * that nested class changes what this list holds.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class DailyPaperCommentListBean {

    private boolean result;
    private String code;
    private String msg;
    private List<DailyPaperBean.ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DailyPaperBean.ContentBean> getContent() {
        return content;
    }
}
