/*
 * Wraps a list of run records with a success flag, code and message. Each record has a name, an
 * equipment type, start and end times, water and power totals and several work state names, plus a
 * second pair of times and a pump state under the YTJ prefix. Every field is a string, so totals
 * and times must be parsed before any arithmetic or ordering.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class RunParametersListBean {

    private boolean result;
    private String code;
    private List<ContentBean> content;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public static class ContentBean {

        private String BallWorkStateName;
        /**
         * Totals are strings, so a null or non-numeric value must be handled before parsing to a
         * number.
         */
        private String DayWaterTotal;
        private String EndTime;
        private String EquipmentType;
        private String Name;
        private String PowerTotal;
        private String PumpWorkStateName;
        private String SpareWorkStateName;
        private String StartTime;
        private String WaterInTotal;
        private String WorkStateName;
        /**
         * The YTJ fields are separate from StartTime, EndTime and PumpWorkStateName, and nothing
         * here keeps the two sets in step.
         */
        private String YTJEndTime;
        private String YTJPumpWorkStateName;
        private String YTJStartTime;

        public String getBallWorkStateName() {
            return BallWorkStateName;
        }

        public String getDayWaterTotal() {
            return DayWaterTotal;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getEquipmentType() {
            return EquipmentType;
        }

        public String getName() {
            return Name;
        }

        public String getPowerTotal() {
            return PowerTotal;
        }

        public String getPumpWorkStateName() {
            return PumpWorkStateName;
        }

        public String getSpareWorkStateName() {
            return SpareWorkStateName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public String getWaterInTotal() {
            return WaterInTotal;
        }

        public String getWorkStateName() {
            return WorkStateName;
        }

        public String getYTJEndTime() {
            return YTJEndTime;
        }

        public String getYTJPumpWorkStateName() {
            return YTJPumpWorkStateName;
        }

        public String getYTJStartTime() {
            return YTJStartTime;
        }
    }
}
