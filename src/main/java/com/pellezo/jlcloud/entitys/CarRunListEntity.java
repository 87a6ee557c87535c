/*
 * Daily run summary made of totals for mileage, oil and work time, a schedule count, and a
 * RecodeList with one entry per car. Each entry repeats car identity fields like those in
 * CarManageEntity and adds that car's work time, fuel loss, mileage and schedule count. The class
 * never sums the entries, so the top-level totals match them only as far as the data that fills
 * them does.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

public class CarRunListEntity {

    /**
     * The totals are doubles that default to 0.0, while ScheduleCount is a string that defaults to
     * null.
     */
    private double DayMileage;
    private double DayOil;
    private double DayWorkTime;
    private String ScheduleCount;
    /**
     * Null rather than empty when never filled, so check it before iterating.
     */
    private List<RecodeListBean> RecodeList;

    public double getDayMileage() {
        return DayMileage;
    }

    public double getDayOil() {
        return DayOil;
    }

    public double getDayWorkTime() {
        return DayWorkTime;
    }

    public String getScheduleCount() {
        return ScheduleCount;
    }

    public List<RecodeListBean> getRecodeList() {
        return RecodeList;
    }

    /**
     * Static nested, so entries need no outer instance. Its field names mirror CarManageEntity's,
     * but it is a separate type, and one cannot be passed where the other is expected.
     */
    public static class RecodeListBean {

        private String CarAlias;
        private String CarNo;
        private String CarPng;
        private String CarType;
        private String CarType2Code;
        private double DayWorkTime;
        private String DriverUserName;
        private String DriverUserName2;
        private String DriverUserPhone1;
        private String DriverUserPhone2;
        private double FuelLoss;
        private String Id;
        private double Mileage;
        private String ScheduleCount;

        public String getCarAlias() {
            return CarAlias;
        }

        public String getCarNo() {
            return CarNo;
        }

        public String getCarPng() {
            return CarPng;
        }

        public String getCarType() {
            return CarType;
        }

        public String getCarType2Code() {
            return CarType2Code;
        }

        public double getDayWorkTime() {
            return DayWorkTime;
        }

        public String getDriverUserName() {
            return DriverUserName;
        }

        public String getDriverUserName2() {
            return DriverUserName2;
        }

        public String getDriverUserPhone1() {
            return DriverUserPhone1;
        }

        public String getDriverUserPhone2() {
            return DriverUserPhone2;
        }

        public double getFuelLoss() {
            return FuelLoss;
        }

        public String getId() {
            return Id;
        }

        public double getMileage() {
            return Mileage;
        }

        public String getScheduleCount() {
            return ScheduleCount;
        }
    }
}
