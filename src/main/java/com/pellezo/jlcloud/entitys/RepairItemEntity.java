/*
 * Holds one repair summary with totals and a list of repair records, using the same fields as
 * ReairItemBean.ContentBean but as a top-level class. Values pass through getters and setters
 * unchanged, except that the record's company-name getter never returns null.
 */
package com.pellezo.jlcloud.entitys;

import android.text.TextUtils;

import java.util.List;

public class RepairItemEntity {

    private String RepairDays;
    private String LastTime;
    private int TotalAmount;
    private double TotalCostMoney;
    /**
     * This is null until setRecodeList is called. getRecodeList returns this same list, so callers
     * that modify it change the entity.
     */
    private List<RecodeListBean> RecodeList;

    public String getRepairDays() {
        return RepairDays;
    }

    public void setRepairDays(String RepairDays) {
        this.RepairDays = RepairDays;
    }

    public String getLastTime() {
        return LastTime;
    }

    public void setLastTime(String LastTime) {
        this.LastTime = LastTime;
    }

    public int getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(int TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public double getTotalCostMoney() {
        return TotalCostMoney;
    }

    public void setTotalCostMoney(double TotalCostMoney) {
        this.TotalCostMoney = TotalCostMoney;
    }

    public List<RecodeListBean> getRecodeList() {
        return RecodeList;
    }

    public void setRecodeList(List<RecodeListBean> RecodeList) {
        this.RecodeList = RecodeList;
    }

    /**
     * As a static nested class, records can be built without a RepairItemEntity. The setters for
     * DetailItem and ManagerName assign the field directly because their lowercase parameter names
     * don't shadow it.
     */
    public static class RecodeListBean {

        private String Id;
        private String RepairTypeName;
        private double CostMoney;
        private String RepairTime;
        private String DetailItem;
        private String CarRepairCompanyName;
        private String ManagerName;

        public String getDetailItem() {
            return DetailItem;
        }

        public void setDetailItem(String detailItem) {
            DetailItem = detailItem;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String managerName) {
            ManagerName = managerName;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getRepairTypeName() {
            return RepairTypeName;
        }

        public void setRepairTypeName(String RepairTypeName) {
            this.RepairTypeName = RepairTypeName;
        }

        public double getCostMoney() {
            return CostMoney;
        }

        public void setCostMoney(double CostMoney) {
            this.CostMoney = CostMoney;
        }

        public String getRepairTime() {
            return RepairTime;
        }

        public void setRepairTime(String RepairTime) {
            this.RepairTime = RepairTime;
        }

        /**
         * TextUtils.isEmpty covers both null and "", so either stored value reads back as "". A
         * value such as " " is non-empty and is returned unchanged.
         */
        public String getCarRepairCompanyName() {
            return TextUtils.isEmpty(CarRepairCompanyName)?"":CarRepairCompanyName;
        }

        public void setCarRepairCompanyName(String CarRepairCompanyName) {
            this.CarRepairCompanyName = CarRepairCompanyName;
        }
    }
}
