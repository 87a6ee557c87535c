/*
 * Wraps a list of repair summaries together with a success flag, a code, a message and a total
 * count. Each ContentBean summary holds its own list of RecodeListBean repair entries. Every
 * member is a plain field with a getter and setter, so the object only carries data and applies no
 * rules. Primitive fields start at false, 0 or 0.0 when never set, while String and List fields
 * start as null.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

public class ReairItemBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * total is stored separately from content, and nothing here keeps it equal to content.size().
     * The object can therefore report a total of 50 while content holds 10 items.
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
     * Has the same five fields as RepairItemEntity, so data can be moved between them field by
     * field. Unlike that class, its nested RecodeListBean returns CarRepairCompanyName raw, null
     * included.
     */
    public static class ContentBean {

        private String RepairDays;
        private String LastTime;
        /**
         * TotalAmount and TotalCostMoney are only stored, never computed from RecodeList. They may
         * therefore disagree with the record count and with the sum of CostMoney over the records.
         */
        private int TotalAmount;
        private double TotalCostMoney;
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
         * Represents one repair entry. RepairTime is kept as text and CostMoney as a double, with
         * no parsing or rounding done here.
         */
        public static class RecodeListBean {

            private String DetailItem;
            private String ManagerName;
            private String Id;
            private String RepairTypeName;
            private double CostMoney;
            private String RepairTime;
            private String CarRepairCompanyName;

            public String getDetailItem() {
                return DetailItem;
            }

            public void setDetailItem(String DetailItem) {
                this.DetailItem = DetailItem;
            }

            public String getManagerName() {
                return ManagerName;
            }

            public void setManagerName(String ManagerName) {
                this.ManagerName = ManagerName;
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

            public String getCarRepairCompanyName() {
                return CarRepairCompanyName;
            }

            public void setCarRepairCompanyName(String CarRepairCompanyName) {
                this.CarRepairCompanyName = CarRepairCompanyName;
            }
        }
    }
}
