/*
 * Answers whether writing is allowed. ContentBean holds a CanIWrite flag and its own Msg text,
 * separate from the outer msg. CanIWrite is a primitive, so an unset value reads false.
 */
package com.pellezo.jlcloud.data.bean;

public class CanIWriteWorkDataBean {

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

        private boolean CanIWrite;
        private String Msg;

        public boolean isCanIWrite() {
            return CanIWrite;
        }

        public String getMsg() {
            return Msg;
        }
    }
}
