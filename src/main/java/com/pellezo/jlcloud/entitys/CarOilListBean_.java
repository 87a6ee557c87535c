/*
 * Nested holder for fuel records. It has one ContentBean with totals, an AmountPerKm value and a
 * list of RecodeListBean entries, and each entry has an amount, a cost, a mileage, an oil type, a
 * pay time and a unit price. Unlike the other response wrappers it holds only content, with no
 * result flag, code or message.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

public class CarOilListBean_ {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        /**
         * AmountPerKm is a string while the totals are doubles, and the class never computes the
         * totals from RecodeList.
         */
        private String AmountPerKm;
        private List<RecodeListBean> RecodeList;
        private double TotalAmount;
        private double TotalCostMoney;

        public String getAmountPerKm() {
            return AmountPerKm;
        }

        public List<RecodeListBean> getRecodeList() {
            return RecodeList;
        }

        public double getTotalAmount() {
            return TotalAmount;
        }

        public double getTotalCostMoney() {
            return TotalCostMoney;
        }

        public static class RecodeListBean {

            /**
             * Amount, UnitPrice and CostMoney are stored independently: an amount of 10 at a unit
             * price of 7.5 need not carry a CostMoney of 75.0.
             */
            private double Amount;
            private double CostMoney;
            private double Mileage;
            private String OilTypeName;
            private String PayTime;
            private double UnitPrice;

            public double getAmount() {
                return Amount;
            }

            public double getCostMoney() {
                return CostMoney;
            }

            public double getMileage() {
                return Mileage;
            }

            public String getOilTypeName() {
                return OilTypeName;
            }

            public String getPayTime() {
                return PayTime;
            }

            public double getUnitPrice() {
                return UnitPrice;
            }
        }
    }
}
