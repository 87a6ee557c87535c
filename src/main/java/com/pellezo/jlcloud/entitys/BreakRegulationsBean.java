/*
 * Models a response that groups driving records by month: the outer object holds a success flag,
 * code, message, total and a list of ContentBean months, and each month holds its own count and a
 * list of RecodeListBean records. Every list setter stores the given list without copying. No
 * count is computed from a list size, so total, each TotalCount and the lists can disagree unless
 * the code that fills them keeps them matching. RecodeListBean has the same field names and types
 * as ItemEntity in BreakRegulationsEntity, but the classes are distinct, so moving data between
 * them means copying each field.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

/**
 * Description:驾驶行为数据
 */

public class BreakRegulationsBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * total is a plain int defaulting to 0 and is not tied to content.size(): with two months in
     * content, total still reads whatever setTotal last stored.
     */
    private int total;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One month's group: Month labels it as text, TotalCount is a separately stored number, and
     * RecodeList holds that month's records.
     */
    public static class ContentBean {

        private String Month;
        /**
         * TotalCount is not derived from RecodeList; a month with three records reports whatever
         * count the caller set.
         */
        private int TotalCount;
        private List<RecodeListBean> RecodeList;

        public String getMonth() {
            return Month;
        }

        public void setMonth(String Month) {
            this.Month = Month;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<RecodeListBean> getRecodeList() {
            return RecodeList;
        }

        /**
         * Stores the list reference itself, so later changes the caller makes to that list are
         * visible here.
         */
        public void setRecodeList(List<RecodeListBean> RecodeList) {
            this.RecodeList = RecodeList;
        }

        /**
         * One driving record with position, time span, speeds and flags, stored exactly as given.
         */
        public static class RecodeListBean {

            private String Id;
            private String UserId;
            private String UserName;
            private String CarId;
            private String CarNo;
            private String GpsEquipmentNo;
            /**
             * The longitude and latitude are doubles defaulting to 0.0, so an unset position reads
             * as 0.0, 0.0 rather than as missing.
             */
            private double AmapLng;
            private double AmapLat;
            private String Address;
            /**
             * Begin and end times are unparsed Strings, so any duration must be computed by the
             * caller after parsing them.
             */
            private String BeginTime;
            private String EndTime;
            /**
             * The over-time and speed fields are ints defaulting to 0; nothing checks that
             * MinSpeed is at most AverageSpeed or that AverageSpeed is at most MaxSpeed.
             */
            private int OverTime;
            private int OverSpeedAlarm;
            private int MinSpeed;
            private int MaxSpeed;
            private int AverageSpeed;
            /**
             * Flag is free text; no set of allowed values is enforced here.
             */
            private String Flag;
            /**
             * IsEnd defaults to false, the same as an explicit false.
             */
            private boolean IsEnd;
            private String CompanyId;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getCarId() {
                return CarId;
            }

            public void setCarId(String CarId) {
                this.CarId = CarId;
            }

            public String getCarNo() {
                return CarNo;
            }

            public void setCarNo(String CarNo) {
                this.CarNo = CarNo;
            }

            public String getGpsEquipmentNo() {
                return GpsEquipmentNo;
            }

            public void setGpsEquipmentNo(String GpsEquipmentNo) {
                this.GpsEquipmentNo = GpsEquipmentNo;
            }

            public double getAmapLng() {
                return AmapLng;
            }

            public void setAmapLng(double AmapLng) {
                this.AmapLng = AmapLng;
            }

            public double getAmapLat() {
                return AmapLat;
            }

            public void setAmapLat(double AmapLat) {
                this.AmapLat = AmapLat;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public int getOverTime() {
                return OverTime;
            }

            public void setOverTime(int OverTime) {
                this.OverTime = OverTime;
            }

            public int getOverSpeedAlarm() {
                return OverSpeedAlarm;
            }

            public void setOverSpeedAlarm(int OverSpeedAlarm) {
                this.OverSpeedAlarm = OverSpeedAlarm;
            }

            public int getMinSpeed() {
                return MinSpeed;
            }

            public void setMinSpeed(int MinSpeed) {
                this.MinSpeed = MinSpeed;
            }

            public int getMaxSpeed() {
                return MaxSpeed;
            }

            public void setMaxSpeed(int MaxSpeed) {
                this.MaxSpeed = MaxSpeed;
            }

            public int getAverageSpeed() {
                return AverageSpeed;
            }

            public void setAverageSpeed(int AverageSpeed) {
                this.AverageSpeed = AverageSpeed;
            }

            public String getFlag() {
                return Flag;
            }

            public void setFlag(String Flag) {
                this.Flag = Flag;
            }

            public boolean isIsEnd() {
                return IsEnd;
            }

            public void setIsEnd(boolean IsEnd) {
                this.IsEnd = IsEnd;
            }

            public String getCompanyId() {
                return CompanyId;
            }

            public void setCompanyId(String CompanyId) {
                this.CompanyId = CompanyId;
            }
        }
    }
}
