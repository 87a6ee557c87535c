/*
 * Reports two int counts, AlreadyCount and NeedCount, under a result flag and a message. Both read
 * 0 when unset, so a reply that carries no counts looks like zero of zero.
 */
package com.pellezo.jlcloud.data.bean;

public class DayEventCountBean {

    private boolean result;
    private String msg;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private int AlreadyCount;
        private int NeedCount;

        public int getAlreadyCount() {
            return AlreadyCount;
        }

        public int getNeedCount() {
            return NeedCount;
        }
    }
}
