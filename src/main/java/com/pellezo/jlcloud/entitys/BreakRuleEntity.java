/*
 * Wraps one row of a multi-type list, following the same pattern as BreakRegulationsEntity: a
 * fixed itemType reported through getItemType, plus a month summary or a single record held in
 * public fields that also have getters and setters. The constants hold the same values, 1 and 2,
 * as in BreakRegulationsEntity, so an adapter that mixes both row classes cannot tell them apart
 * by type alone.
 */
package com.pellezo.jlcloud.entitys;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BreakRuleEntity implements MultiItemEntity {
    public static final int TYPE_TOTAL_MONTH = 1;
    public static final int TYPE_ITEM_MONTH = 2;

    private int itemType;
    public MonthEntity monthEntity;

    public MonthEntity getMonthEntity() {
        return monthEntity;
    }

    public void setMonthEntity(MonthEntity monthEntity) {
        this.monthEntity = monthEntity;
    }

    public BreakRuleEntity.ItemEntity getItemEntity() {
        return itemEntity;
    }

    public void setItemEntity(BreakRuleEntity.ItemEntity itemEntity) {
        this.itemEntity = itemEntity;
    }

    /**
     * itemEntity is declared after the methods that use it; field order does not matter in Java,
     * and it starts null like monthEntity.
     */
    public ItemEntity itemEntity;

    /**
     * Any int is accepted and kept for the life of the object; for example, new
     * BreakRuleEntity(TYPE_TOTAL_MONTH) reports 1.
     */
    public BreakRuleEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public static class MonthEntity {

        public MonthEntity() {
        }

        /**
         * Only PunishFeeTotal is a double; the count and score totals are Strings, so summing or
         * comparing them needs parsing first.
         */
        public MonthEntity(String month, String breakRuleCount, String punishScoreTotal, double punishFeeTotal) {
            Month = month;
            BreakRuleCount = breakRuleCount;
            PunishScoreTotal = punishScoreTotal;
            PunishFeeTotal = punishFeeTotal;
        }

        private String Month;
        private String BreakRuleCount;
        private String PunishScoreTotal;
        private double PunishFeeTotal;

        public String getBreakRuleCount() {
            return BreakRuleCount;
        }

        public void setBreakRuleCount(String breakRuleCount) {
            BreakRuleCount = breakRuleCount;
        }

        public String getPunishScoreTotal() {
            return PunishScoreTotal;
        }

        public void setPunishScoreTotal(String punishScoreTotal) {
            PunishScoreTotal = punishScoreTotal;
        }

        public double getPunishFeeTotal() {
            return PunishFeeTotal;
        }

        public void setPunishFeeTotal(double punishFeeTotal) {
            PunishFeeTotal = punishFeeTotal;
        }

        public String getMonth() {
            return Month;
        }

        public void setMonth(String month) {
            Month = month;
        }
    }

    public static class ItemEntity {

        /**
         * Leaves every field null.
         */
        public ItemEntity() {
        }

        /**
         * Takes the fee as a String, while the month total PunishFeeTotal is a double, so adding
         * item fees into a total requires parsing each one.
         */
        public ItemEntity(String id, String breakRuleTypeName, String punishScore, String happenTime, String punishFee, String remark) {
            Id = id;
            BreakRuleTypeName = breakRuleTypeName;
            PunishScore = punishScore;
            HappenTime = happenTime;
            PunishFee = punishFee;
            Remark = remark;
        }

        private String Id;
        private String BreakRuleTypeName;
        /**
         * Score and happen time are also Strings, stored exactly as passed.
         */
        private String PunishScore;
        private String HappenTime;
        private String PunishFee;
        private String Remark;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getBreakRuleTypeName() {
            return BreakRuleTypeName;
        }

        public void setBreakRuleTypeName(String breakRuleTypeName) {
            BreakRuleTypeName = breakRuleTypeName;
        }

        public String getPunishScore() {
            return PunishScore;
        }

        public void setPunishScore(String punishScore) {
            PunishScore = punishScore;
        }

        public String getHappenTime() {
            return HappenTime;
        }

        public void setHappenTime(String happenTime) {
            HappenTime = happenTime;
        }

        public String getPunishFee() {
            return PunishFee;
        }

        public void setPunishFee(String punishFee) {
            PunishFee = punishFee;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }
    }

}
