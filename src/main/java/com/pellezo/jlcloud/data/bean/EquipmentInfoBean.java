/*
 * Returns one piece of equipment's record state as an int with its text form, plus its type id,
 * under a result, code and message.
 */
package com.pellezo.jlcloud.data.bean;

public class EquipmentInfoBean {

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

        /**
         * This reads 0 when unset, so a real state of 0 and a missing one look the same;
         * RecodeStateStr gives the text.
         */
        private int RecodeState;
        private String RecodeStateStr;
        private String EquipmentTypeId;

        public int getRecodeState() {
            return RecodeState;
        }

        public String getRecodeStateStr() {
            return RecodeStateStr;
        }

        public String getEquipmentTypeId() {
            return EquipmentTypeId;
        }
    }
}
