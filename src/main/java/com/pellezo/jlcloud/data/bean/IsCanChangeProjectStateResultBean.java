/*
 * Carries a status envelope and one ContentBean whose IsCan answer is a string rather than a
 * boolean, so callers compare text; MessageContent text comes alongside it.
 */
package com.pellezo.jlcloud.data.bean;

public class IsCanChangeProjectStateResultBean {

    private boolean result;
    private String code;
    private String msg;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private String IsCan;
        private String MessageContent;

        public String getIsCan() {
            return IsCan;
        }

        public String getMessageContent() {
            return MessageContent;
        }
    }
}
