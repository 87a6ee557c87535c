/*
 * Carries a result flag, code, message and one content object with three strings: a picture
 * address, a relation id and a save address.
 */
package com.pellezo.jlcloud.data.bean;

public class UploadImageBean {

    private boolean result;
    private String code;
    /**
     * A single object, null when unassigned, so getContent() needs a check before its getters are
     * used.
     */
    private ContentBean content;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public static class ContentBean {

        private String PicUrl;
        private String RelationId;
        private String SaveUrl;

        public String getPicUrl() {
            return PicUrl;
        }

        public String getRelationId() {
            return RelationId;
        }

        public String getSaveUrl() {
            return SaveUrl;
        }
    }
}
