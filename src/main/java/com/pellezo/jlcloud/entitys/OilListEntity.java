/*
 * Represents one row of a mixed list: the row type is fixed at construction to TYPE_TOTAL_MONTH or
 * TYPE_ITEM_MONTH and reported through getItemType, which adapters built on MultiItemEntity read
 * to choose the row's layout. A month row carries its figures in monthEntity and a detail row in
 * itemEntity; the type code and the filled payload are kept in step only by whoever builds the
 * row. MonthEntity turns null or empty strings into "" when read, while ItemEntity returns every
 * value as stored.
 */
package com.pellezo.jlcloud.entitys;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OilListEntity implements MultiItemEntity {

    /**
     * 总 month
     */
    public static final int TYPE_TOTAL_MONTH = 1;

    /**
     * 明细 detail
     */
    public static final int TYPE_ITEM_MONTH = 2;


    /**
     * Accepts any int without checking it against the two constants; whatever is passed is what
     * getItemType reports.
     */
    public OilListEntity(int itemType) {
        this.itemType = itemType;
    }

    /**
     * No setter exists, so a row cannot change type after construction; a new OilListEntity has to
     * be built instead.
     */
    private int itemType;
    /**
     * Public and also reachable through setters; both payloads stay null unless assigned, and
     * nothing checks that a TYPE_TOTAL_MONTH row has monthEntity or a TYPE_ITEM_MONTH row has
     * itemEntity, so reading the other payload returns null.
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
     * Returns the value given to the constructor; for new OilListEntity(TYPE_ITEM_MONTH) this is
     * 2.
     */
    @Override
    public int getItemType() {
        return itemType;
    }


    public static class MonthEntity {

        private double TotalAmount;
        private double TotalCostMoney;
        /**
         * AmountPerKm is kept as a String beside the double totals and is never computed from them
         * here; it is shown exactly as set.
         */
        private String AmountPerKm;
        private String Month;

        public MonthEntity() {
        }

        public MonthEntity(double totalAmount, double totalCostMoney, String amountPerKm, String month) {
            TotalAmount = totalAmount;
            TotalCostMoney = totalCostMoney;
            AmountPerKm = amountPerKm;
            Month = month;
        }

        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            TotalAmount = totalAmount;
        }

        public double getTotalCostMoney() {
            return TotalCostMoney;
        }

        public void setTotalCostMoney(double totalCostMoney) {
            TotalCostMoney = totalCostMoney;
        }

        public String getAmountPerKm() {
            // TextUtils.isEmpty is true for both null and a zero-length string, so a value set to
            // null reads back as "" and can go straight into text without a null check, while the
            // field itself still holds null.
            return TextUtils.isEmpty(AmountPerKm) ? "" : AmountPerKm;
        }

        public void setAmountPerKm(String amountPerKm) {
            AmountPerKm = amountPerKm;
        }

        public String getMonth() {
            // Same null-to-"" substitution as getAmountPerKm, so getMonth never returns null.
            return TextUtils.isEmpty(Month) ? "" : Month;
        }

        public void setMonth(String month) {
            Month = month;
        }
    }

    /**
     * Static nested class holding one detail record; unlike MonthEntity its getters return the
     * stored values as is, so the String fields can be null.
     */
    public static class ItemEntity {

        private String Id;
        private String OilCardNo;
        private double CostMoney;
        private String PayTime;
        private String CarId;
        private String CarNo;
        private String OilTypeId;
        private String OilTypeName;
        /**
         * UnitPrice, Amount and CostMoney are stored separately; nothing checks that CostMoney
         * equals UnitPrice times Amount, for example 7.5 times 40.0 giving 300.0, so a mismatch
         * passes through unchanged.
         */
        private double UnitPrice;
        private double Amount;
        private double Mileage;
        private String ManagerName;

        public ItemEntity() {
        }

        /**
         * Arguments are positional and four are doubles (costMoney, unitPrice, amount, mileage),
         * so passing them in the wrong order compiles and silently stores swapped values; keep the
         * declared order exactly.
         */
        public ItemEntity(String id, String oilCardNo, double costMoney, String payTime, String carId, String carNo, String oilTypeId, String oilTypeName, double unitPrice, double amount, double mileage, String managerName) {
            Id = id;
            OilCardNo = oilCardNo;
            CostMoney = costMoney;
            PayTime = payTime;
            CarId = carId;
            CarNo = carNo;
            OilTypeId = oilTypeId;
            OilTypeName = oilTypeName;
            UnitPrice = unitPrice;
            Amount = amount;
            Mileage = mileage;
            ManagerName = managerName;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getOilCardNo() {
            return OilCardNo;
        }

        public void setOilCardNo(String oilCardNo) {
            OilCardNo = oilCardNo;
        }

        public double getCostMoney() {
            return CostMoney;
        }

        public void setCostMoney(double costMoney) {
            CostMoney = costMoney;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String payTime) {
            PayTime = payTime;
        }

        public String getCarId() {
            return CarId;
        }

        public void setCarId(String carId) {
            CarId = carId;
        }

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String carNo) {
            CarNo = carNo;
        }

        public String getOilTypeId() {
            return OilTypeId;
        }

        public void setOilTypeId(String oilTypeId) {
            OilTypeId = oilTypeId;
        }

        public String getOilTypeName() {
            return OilTypeName;
        }

        public void setOilTypeName(String oilTypeName) {
            OilTypeName = oilTypeName;
        }

        public double getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            UnitPrice = unitPrice;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double amount) {
            Amount = amount;
        }

        public double getMileage() {
            return Mileage;
        }

        public void setMileage(double mileage) {
            Mileage = mileage;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String managerName) {
            ManagerName = managerName;
        }
    }
}
