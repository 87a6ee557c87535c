/*
 * Holds a result flag, a code and a message, all read-only here; when nothing assigns them they
 * stay false and null.
 */
package com.pellezo.jlcloud.data.bean;

public class TreeAssetTypeBean {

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
