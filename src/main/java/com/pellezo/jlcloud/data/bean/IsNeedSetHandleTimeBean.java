/*
 * Carries a result flag, a message and one ContentBean whose int IsNeedSetting reads 0 when not
 * filled; content itself is null if absent.
 */
package com.pellezo.jlcloud.data.bean;

public class IsNeedSetHandleTimeBean {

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

        private int IsNeedSetting;

        public int getIsNeedSetting() {
            return IsNeedSetting;
        }
    }
}
