/*
 * Returns one EntertainRecordListBean.SalerFormBean as its content, with a result, code and
 * message; the content is a single form, not a list.
 */
package com.pellezo.jlcloud.data.bean;

public class EntertainPlanInfoByIdBean {

    private boolean result;
    private String code;
    private String msg;
    private EntertainRecordListBean.SalerFormBean content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public EntertainRecordListBean.SalerFormBean getContent() {
        return content;
    }
}
