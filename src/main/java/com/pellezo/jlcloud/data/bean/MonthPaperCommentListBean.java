/*
 * Wraps a list that reuses the entry type nested in MonthPaperDataBean, so changing that type
 * changes these entries too; the rest is a success flag, code and message.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class MonthPaperCommentListBean {

    private boolean result;
    private String code;
    private List<MonthPaperDataBean.ContentBean> content;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public List<MonthPaperDataBean.ContentBean> getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }
}
