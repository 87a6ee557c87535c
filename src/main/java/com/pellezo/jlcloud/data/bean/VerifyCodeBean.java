/*
 * Holds only a result flag and a message, read-only here.
 */
package com.pellezo.jlcloud.data.bean;

public class VerifyCodeBean {

    private boolean result;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
