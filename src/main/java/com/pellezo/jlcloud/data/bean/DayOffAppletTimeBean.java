/*
 * A response wrapper whose content is a single String rather than an object, alongside the result,
 * code and message.
 */
package com.pellezo.jlcloud.data.bean;

public class DayOffAppletTimeBean {

    private boolean result;
    private String code;
    private String msg;
    private String content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getContent() {
        return content;
    }
}
