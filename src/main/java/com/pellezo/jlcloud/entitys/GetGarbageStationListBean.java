/*
 * Keeps only a response's result flag, code and message; it declares no content field, so any
 * payload is dropped.
 */
package com.pellezo.jlcloud.entitys;

public class GetGarbageStationListBean {

    private boolean result;
    private String code;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
