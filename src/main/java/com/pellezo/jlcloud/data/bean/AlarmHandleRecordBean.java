/*
 * Read-only holder for a reply with a result flag, a code, a message and one content object. The
 * content pairs a total count with a list of child records, each holding an id, equipment number,
 * creation time and creator name as strings.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class AlarmHandleRecordBean {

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

        private int TotalCount;
        /**
         * TotalCount is a separate int, so nothing here makes it match ChildList's size; when
         * neither is set, it reads 0 and ChildList reads null.
         */
        private List<ChildBean> ChildList;

        public int getTotalCount() {
            return TotalCount;
        }

        public List<ChildBean> getChildList() {
            return ChildList;
        }

        public static class ChildBean {

            private String Id;
            private String EquipmentNo;
            private String CreateTime;
            private String CreateUserName;

            public String getId() {
                return Id;
            }

            public String getEquipmentNo() {
                return EquipmentNo;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }
        }
    }
}
