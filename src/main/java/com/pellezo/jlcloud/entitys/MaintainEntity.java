/*
 * Holds a response with a success flag, code, message and total, whose content is one ContentBean
 * carrying summary figures (RepairDays, LastTime, TotalAmount, TotalCostMoney) and a RecodeList of
 * per-entry rows. Every method only reads or writes a field: the summary figures are stored as
 * given and are never recomputed from the rows, so they can disagree with RecodeList if the two
 * are filled differently. Callers go from getContent to the summary getters and then to
 * getRecodeList.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

public class MaintainEntity {

    private boolean result;
    private String code;
    private String msg;
    /**
     * total is an int separate from content; nothing compares it with the size of RecodeList, so
     * paging code should not assume the two match.
     */
    private int total;
    /**
     * Unlike a list response, content is a single object and is null until set, so
     * getContent().getRecodeList() needs a null check at both steps.
     */
    private ContentBean content;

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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        private int RepairDays;
        private String LastTime;
        /**
         * TotalAmount is an int while TotalCostMoney is a double, so a fractional amount such as
         * 2.5 must be rounded before setTotalAmount can take it.
         */
        private int TotalAmount;
        private double TotalCostMoney;
        private List<RecodeListBean> RecodeList;

        public int getRepairDays() {
            return RepairDays;
        }

        public void setRepairDays(int RepairDays) {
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
         * Nested two levels deep and static, so rows can be built without a ContentBean; CostMoney
         * defaults to 0.0 and the other six fields are strings stored as given.
         */
        public static class RecodeListBean {

            private String Id;
            private String RepairTypeName;
            private double CostMoney;
            /**
             * RepairTime is a string with no format check, so ordering rows by time needs parsing
             * first.
             */
            private String RepairTime;
            private String CarRepairCompanyName;
            private String ManagerName;
            private String DetailItem;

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

            public String getCarRepairCompanyName() {
                return CarRepairCompanyName;
            }

            public void setCarRepairCompanyName(String CarRepairCompanyName) {
                this.CarRepairCompanyName = CarRepairCompanyName;
            }

            public String getManagerName() {
                return ManagerName;
            }

            public void setManagerName(String ManagerName) {
                this.ManagerName = ManagerName;
            }

            public String getDetailItem() {
                return DetailItem;
            }

            public void setDetailItem(String DetailItem) {
                this.DetailItem = DetailItem;
            }
        }
    }
}
