/*
 * Read-only holder for a reply whose content is a flat list of records. Each record has an id,
 * equipment number, alarm time, handler name and phone, reason and type, all kept as strings.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class AlarmRecordListBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Unlike AlarmHandleRecordBean, content is the list itself with no total count beside it; it
     * stays null when never assigned, so check it before iterating.
     */
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String Id;
        private String EquipmentNo;
        private String AlarmTime;
        private String HandlerName;
        private String HandlerTel;
        private String AlarmReason;
        private String AlarmType;

        public String getId() {
            return Id;
        }

        public String getEquipmentNo() {
            return EquipmentNo;
        }

        public String getAlarmTime() {
            return AlarmTime;
        }

        public String getHandlerName() {
            return HandlerName;
        }

        public String getHandlerTel() {
            return HandlerTel;
        }

        public String getAlarmReason() {
            return AlarmReason;
        }

        public String getAlarmType() {
            return AlarmType;
        }
    }
}
