/*
 * Wraps a list of equipment readings with a success flag, code and message. Each entry has an
 * equipment number, a receive time, and two sets of channel state name, current, power, voltage
 * and work time, the second set marked by a 2 suffix. All values are strings.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class SewageEquipmentListBean {

    private boolean result;
    private String code;
    private String msg;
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

        /**
         * Each plain field has a 2-suffixed twin for the second set; code reading one set must use
         * the matching suffix throughout, or it mixes readings from both.
         */
        private String ChannelStateName;
        private String ChannelStateName2;
        /**
         * Electric, Power and Voltage are strings, so numeric use needs a null check and parsing.
         */
        private String Electric;
        private String Electric2;
        private String EquipmentNo;
        private String Power;
        private String Power2;
        private String ReciveTime;
        private String Voltage;
        private String Voltage2;
        private String WorkTime;
        private String WorkTime2;

        public String getChannelStateName() {
            return ChannelStateName;
        }

        public String getChannelStateName2() {
            return ChannelStateName2;
        }

        public String getElectric() {
            return Electric;
        }

        public String getElectric2() {
            return Electric2;
        }

        public String getEquipmentNo() {
            return EquipmentNo;
        }

        public String getPower() {
            return Power;
        }

        public String getPower2() {
            return Power2;
        }

        public String getReciveTime() {
            return ReciveTime;
        }

        public String getVoltage() {
            return Voltage;
        }

        public String getVoltage2() {
            return Voltage2;
        }

        public String getWorkTime() {
            return WorkTime;
        }

        public String getWorkTime2() {
            return WorkTime2;
        }
    }
}
