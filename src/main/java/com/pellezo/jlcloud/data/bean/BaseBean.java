/*
 * A generic response wrapper: a result flag, a code and a message, plus a content payload whose
 * type T the caller chooses.
 */
package com.pellezo.jlcloud.data.bean;

public class BaseBean<T> {

    private boolean result;
    private String code;
    private String msg;
    private T content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getContent() {
        return content;
    }
}
