/*
 * Holds a success flag and message around content that is a bare int count, not an object, so a
 * missing count reads as 0.
 */
package com.pellezo.jlcloud.data.bean;

public class MissDakaCountBean {

    private boolean result;
    private int content;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public int getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }
}
