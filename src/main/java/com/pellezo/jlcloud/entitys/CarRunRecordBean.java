/*
 * Response wrapper holding a single run record: start and end time strings, work time, mileage,
 * fuel loss and FuelLossAVG, plus a result flag, a code and a message.
 */
package com.pellezo.jlcloud.entitys;

public class CarRunRecordBean {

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

        private double DayWorkTime;
        private String EndTime;
        /**
         * FuelLossAVG is stored next to FuelLoss and Mileage, not derived from them; a FuelLoss of
         * 30 over a Mileage of 200 implies no particular FuelLossAVG here.
         */
        private double FuelLoss;
        private double FuelLossAVG;
        private double Mileage;
        private String ScheduleCount;
        /**
         * Start and end times are plain strings, with no format or order check.
         */
        private String StarTime;

        public double getDayWorkTime() {
            return DayWorkTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public double getFuelLoss() {
            return FuelLoss;
        }

        public double getFuelLossAVG() {
            return FuelLossAVG;
        }

        public double getMileage() {
            return Mileage;
        }

        public String getScheduleCount() {
            return ScheduleCount;
        }

        public String getStarTime() {
            return StarTime;
        }
    }
}
