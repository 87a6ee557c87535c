/*
 * Holds one month's BreakRule summary along with the per-record details, as plain mutable data
 * that does nothing beyond storing and returning fields. The outer class carries the Month text
 * and three totals next to a list of RecodeListBean entries. The nested class carries one record's
 * ids, names, PunishScore and PunishFee values, and its create and update fields. Nothing here
 * computes the totals from the list or checks them against it, so whoever fills the object decides
 * how they relate.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

public class BreakRuleEntitys {

    /**
     * Month is a String, so no date parsing or format check happens here. It holds whatever text
     * the setter was given, or null before any set.
     */
    private String Month;
    /**
     * The three totals are independent fields: setting one does not touch RecodeList or the other
     * totals. A fresh object reports 0 and 0.0 for them until they are set.
     */
    private int BreakRuleCount;
    private int PunishScoreTotal;
    private double PunishFeeTotal;
    /**
     * Null until setRecodeList is called, so callers that iterate it must handle that case first.
     */
    private List<RecodeListBean> RecodeList;

    public String getMonth() {
        return Month;
    }

    public void setMonth(String Month) {
        this.Month = Month;
    }

    public int getBreakRuleCount() {
        return BreakRuleCount;
    }

    public void setBreakRuleCount(int BreakRuleCount) {
        this.BreakRuleCount = BreakRuleCount;
    }

    public int getPunishScoreTotal() {
        return PunishScoreTotal;
    }

    public void setPunishScoreTotal(int PunishScoreTotal) {
        this.PunishScoreTotal = PunishScoreTotal;
    }

    public double getPunishFeeTotal() {
        return PunishFeeTotal;
    }

    public void setPunishFeeTotal(double PunishFeeTotal) {
        this.PunishFeeTotal = PunishFeeTotal;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's RecodeList.
     */
    public List<RecodeListBean> getRecodeList() {
        return RecodeList;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes the caller makes to that list
     * show up here too.
     */
    public void setRecodeList(List<RecodeListBean> RecodeList) {
        this.RecodeList = RecodeList;
    }

    /**
     * Static nested, so a RecodeListBean can be created on its own, without an outer
     * BreakRuleEntitys instance.
     */
    public static class RecodeListBean {

        private String Id;
        /**
         * RecodeState is a plain int with no range check, so any value passed to the setter is
         * stored and an unset one reads as 0.
         */
        private int RecodeState;
        private String RecodeCode;
        private String CarId;
        private String CarNo;
        private String DriverId;
        private String DriverName;
        private String BreakRuleTypeId;
        private String BreakRuleTypeName;
        /**
         * HappenTime and the create and update times are kept as Strings, not parsed, so sorting
         * or comparing them depends entirely on their text format.
         */
        private String HappenTime;
        /**
         * PunishScore and PunishFee per record sit beside PunishScoreTotal and PunishFeeTotal in
         * the outer class, but no code here sums one into the other.
         */
        private int PunishScore;
        private double PunishFee;
        private String Remark;
        private String BreakRuleRemark;
        private String CompanyId;
        private String CreateTime;
        private String CreateUserId;
        private String CreateUserName;
        private String UpdateTime;
        private String UpdateUserId;
        private String UpdateUserName;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getRecodeState() {
            return RecodeState;
        }

        public void setRecodeState(int RecodeState) {
            this.RecodeState = RecodeState;
        }

        public String getRecodeCode() {
            return RecodeCode;
        }

        public void setRecodeCode(String RecodeCode) {
            this.RecodeCode = RecodeCode;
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

        public String getDriverId() {
            return DriverId;
        }

        public void setDriverId(String DriverId) {
            this.DriverId = DriverId;
        }

        public String getDriverName() {
            return DriverName;
        }

        public void setDriverName(String DriverName) {
            this.DriverName = DriverName;
        }

        public String getBreakRuleTypeId() {
            return BreakRuleTypeId;
        }

        public void setBreakRuleTypeId(String BreakRuleTypeId) {
            this.BreakRuleTypeId = BreakRuleTypeId;
        }

        public String getBreakRuleTypeName() {
            return BreakRuleTypeName;
        }

        public void setBreakRuleTypeName(String BreakRuleTypeName) {
            this.BreakRuleTypeName = BreakRuleTypeName;
        }

        public String getHappenTime() {
            return HappenTime;
        }

        public void setHappenTime(String HappenTime) {
            this.HappenTime = HappenTime;
        }

        public int getPunishScore() {
            return PunishScore;
        }

        public void setPunishScore(int PunishScore) {
            this.PunishScore = PunishScore;
        }

        public double getPunishFee() {
            return PunishFee;
        }

        public void setPunishFee(double PunishFee) {
            this.PunishFee = PunishFee;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getBreakRuleRemark() {
            return BreakRuleRemark;
        }

        public void setBreakRuleRemark(String BreakRuleRemark) {
            this.BreakRuleRemark = BreakRuleRemark;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getUpdateUserId() {
            return UpdateUserId;
        }

        public void setUpdateUserId(String UpdateUserId) {
            this.UpdateUserId = UpdateUserId;
        }

        public String getUpdateUserName() {
            return UpdateUserName;
        }

        public void setUpdateUserName(String UpdateUserName) {
            this.UpdateUserName = UpdateUserName;
        }
    }
}
