/*
 * Models one row of a two-kind list through the MultiItemEntity interface. The kind passed to the
 * constructor comes back from getItemType, and the row carries either a MonthEntity summary or an
 * ItemEntity record. The constructor sets only the kind, so the caller must attach the matching
 * holder afterwards, through its setter or the public field. A holder that is never set stays
 * null. Both nested classes are plain value holders with no checks and no computed values.
 */
package com.pellezo.jlcloud.entitys;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SafeRecordEntity implements MultiItemEntity {

    /**
     * These are the values getItemType can return, and code that branches on the row kind compares
     * against them. Changing a value changes which branch a row takes.
     */
    public static final int TYPE_TOTAL_MONTH = 1;
    public static final int TYPE_ITEM_MONTH = 2;

    /**
     * Set only in the constructor and never changed, so a row keeps its kind for its whole life.
     */
    private int itemType;
    /**
     * Public and also reachable through its accessors, so assigning the field and calling the
     * setter write the same reference.
     */
    public MonthEntity monthEntity;
    public ItemEntity itemEntity;

    public SafeRecordEntity(int itemType) {
        this.itemType = itemType;
    }

    public SafeRecordEntity.MonthEntity getMonthEntity() {
        return monthEntity;
    }

    public void setMonthEntity(SafeRecordEntity.MonthEntity monthEntity) {
        this.monthEntity = monthEntity;
    }

    public SafeRecordEntity.ItemEntity getItemEntity() {
        return itemEntity;
    }

    public void setItemEntity(SafeRecordEntity.ItemEntity itemEntity) {
        this.itemEntity = itemEntity;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Summary for one month. totalCount is kept as text, while TotalPrice is a double that stays
     * 0.0 when the no-argument constructor is used and no setter runs.
     */
    public static class MonthEntity {

        private String Month;
        private String totalCount;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public double getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            TotalPrice = totalPrice;
        }

        private double TotalPrice;

        public MonthEntity() {
            super();
        }

        public MonthEntity(String month, String totalCount, double totalPrice) {
            super();
            this.Month = month;
            this.totalCount = totalCount;
            TotalPrice = totalPrice;
        }

        public String getMonth() {
            return Month;
        }

        public void setMonth(String month) {
            Month = month;
        }
    }

    /**
     * One record row. Each String stays null and TotalFee stays 0.0 until set, and IsHandle is
     * held as text, so callers compare its string value.
     */
    public static class ItemEntity {
        private String Id;
        private String AccidentTypeName;
        private String LevelName;
        private String HappenTime;
        private double TotalFee;
        private String IsHandle;

        public ItemEntity() {
            super();
        }

        public ItemEntity(String id, String accidentTypeName, String levelName, String happenTime, double totalFee, String isHandle) {
            super();
            Id = id;
            AccidentTypeName = accidentTypeName;
            LevelName = levelName;
            HappenTime = happenTime;
            TotalFee = totalFee;
            IsHandle = isHandle;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getAccidentTypeName() {
            return AccidentTypeName;
        }

        public void setAccidentTypeName(String accidentTypeName) {
            AccidentTypeName = accidentTypeName;
        }

        public String getLevelName() {
            return LevelName;
        }

        public void setLevelName(String levelName) {
            LevelName = levelName;
        }

        public String getHappenTime() {
            return HappenTime;
        }

        public void setHappenTime(String happenTime) {
            HappenTime = happenTime;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double totalFee) {
            TotalFee = totalFee;
        }

        public String getIsHandle() {
            return IsHandle;
        }

        public void setIsHandle(String isHandle) {
            IsHandle = isHandle;
        }
    }
}
