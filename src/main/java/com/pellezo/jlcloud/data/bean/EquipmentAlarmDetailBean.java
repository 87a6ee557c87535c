/*
 * Details one equipment alarm: the equipment number, the alarm time, state, type and reason, a
 * remark, and name and phone strings for a handler and a manager. Every value is a String inside a
 * result, code and message wrapper, and the class has only getters.
 */
package com.pellezo.jlcloud.data.bean;

public class EquipmentAlarmDetailBean {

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

        private String EquipmentNo;
        private String AlarmTime;
        /**
         * AlarmState and AlarmType are text here, unlike the int state codes in other beans, so
         * compare them as strings.
         */
        private String AlarmState;
        private String AlarmType;
        private String HandlerName;
        /**
         * Phone numbers are kept as strings, so leading zeros and symbols stay exactly as
         * received.
         */
        private String HandlerTel;
        private String AlarmReason;
        private String Remark;
        private String ManagerName;
        private String ManagerTel;

        public String getEquipmentNo() {
            return EquipmentNo;
        }

        public String getAlarmTime() {
            return AlarmTime;
        }

        public String getAlarmState() {
            return AlarmState;
        }

        public String getAlarmType() {
            return AlarmType;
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

        public String getRemark() {
            return Remark;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public String getManagerTel() {
            return ManagerTel;
        }
    }
}
