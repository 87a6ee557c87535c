/*
 * Wraps one row of a multi-type list. The itemType chosen in the constructor is what getItemType
 * reports to the BaseRecyclerViewAdapterHelper multi-item adapter, and the row carries a
 * MonthEntity for a month summary or an ItemEntity for a single record. The type cannot change
 * after construction because there is no setter for it. Nothing links the type to which entity is
 * filled: the code that builds rows decides which of the two fields to set, and the other stays
 * null.
 */
package com.pellezo.jlcloud.entitys;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Description:驾驶行为
 */

public class BreakRegulationsEntity implements MultiItemEntity {
    /**
     * The two type constants are 1 and 2; the constructor accepts any int, so a value other than
     * these passes through getItemType unchanged.
     */
    public static final int TYPE_TOTAL_MONTH = 1;
    public static final int TYPE_ITEM_MONTH = 2;
    private int itemType;
    /**
     * monthEntity and itemEntity are public as well as having getters and setters, so they can be
     * assigned directly; both are null until set.
     */
    public MonthEntity monthEntity;
    public ItemEntity itemEntity;

    public MonthEntity getMonthEntity() {
        return monthEntity;
    }

    public void setMonthEntity(MonthEntity monthEntity) {
        this.monthEntity = monthEntity;
    }

    public ItemEntity getItemEntity() {
        return itemEntity;
    }

    public void setItemEntity(ItemEntity itemEntity) {
        this.itemEntity = itemEntity;
    }

    /**
     * This is the only constructor, so every row must be given a type; for example, new
     * BreakRegulationsEntity(TYPE_ITEM_MONTH) makes getItemType return 2 while both entity fields
     * are still null.
     */
    public BreakRegulationsEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Month summary holding a text label and a count, both settable through either constructor or
     * the setters.
     */
    public static class MonthEntity {
        private String Month;
        private int TotalCount;

        /**
         * The no-argument constructor leaves Month null and TotalCount 0.
         */
        public MonthEntity() {
        }

        public MonthEntity(String month, int totalCount) {
            Month = month;
            TotalCount = totalCount;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        public String getMonth() {
            return Month;
        }

        public void setMonth(String month) {
            Month = month;
        }
    }

    /**
     * A single record with the same fields as RecodeListBean in BreakRegulationsBean; because it
     * is a separate class, it must be filled field by field from one of those.
     */
    public static class ItemEntity {

        private String Id;
        private String UserId;
        private String UserName;
        private String CarId;
        private String CarNo;
        private String GpsEquipmentNo;
        /**
         * Coordinates are doubles that read 0.0 when never set.
         */
        private double AmapLng;
        private double AmapLat;
        private String Address;
        /**
         * Times are unparsed Strings, and the speeds below are ints defaulting to 0, with no
         * ordering checks between minimum, average and maximum.
         */
        private String BeginTime;
        private String EndTime;
        private int OverTime;
        private int OverSpeedAlarm;
        private int MinSpeed;
        private int MaxSpeed;
        private int AverageSpeed;
        private String Flag;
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
