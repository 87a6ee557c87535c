/*
 * Read-only holder for a reply made of a result flag and a nested content object that carries one
 * message string.
 */
package com.pellezo.jlcloud.data.bean;

public class AddSewageOrderBean {

    private boolean result;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private String Message;

        public String getMessage() {
            return Message;
        }
    }
}
