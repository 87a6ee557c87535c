/*
 * Carries a result flag, code, message and one content object. That object holds a list of check
 * entries, each with a check time, creator name, equipment number and id, plus a separate int
 * TotalCount.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class WaterCheckRecordBean {

    private boolean result;
    private String code;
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

        private List<ChildBean> ChildList;
        /**
         * TotalCount is its own field, not derived from ChildList. A list of 10 entries may sit
         * beside a TotalCount of 35, so use this field, not getChildList().size(), when a total is
         * wanted.
         */
        private int TotalCount;

        public List<ChildBean> getChildList() {
            return ChildList;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public static class ChildBean {

            private String CheckTime;
            private String CreateUserName;
            private String EquipmentNo;
            private String Id;

            public String getCheckTime() {
                return CheckTime;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public String getEquipmentNo() {
                return EquipmentNo;
            }

            public String getId() {
                return Id;
            }
        }
    }
}
