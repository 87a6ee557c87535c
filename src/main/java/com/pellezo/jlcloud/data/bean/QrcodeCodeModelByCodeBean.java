/*
 * Holds a success flag and message around one content object with a single RecodeCode string;
 * content is null when the data lacks it, so getContent().getRecodeCode() needs a null check
 * first.
 */
package com.pellezo.jlcloud.data.bean;

public class QrcodeCodeModelByCodeBean {

    private boolean result;
    private ContentBean content;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public static class ContentBean {

        private String RecodeCode;

        public String getRecodeCode() {
            return RecodeCode;
        }
    }
}
