/*
 * Wraps one alarm-handling record in a response: a success flag, a code and a message sit beside a
 * single content object. That object carries manager, equipment and repair fields plus a list of
 * item and part pairs. Every getter returns its field exactly as set, with no defaults, so any
 * text field or the list may be null until its setter runs. Setters keep the references they are
 * given, so a list passed to setDetailList is the same object that getDetailList later returns,
 * and changes to it show through.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class AlarmHandleRecordDetailBean {

    /**
     * Primitive boolean, so an instance whose setResult was never called reports false.
     */
    private boolean result;
    /**
     * code and msg are stored independently of result; nothing here checks that the three agree.
     */
    private String code;
    private String msg;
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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Declared static so it can be created without an enclosing response instance; every field is
     * a String except the detail list.
     */
    public static class ContentBean {

        private String ManagerId;
        private String ManagerName;
        private String ManagerTel;
        private String CreateTime;
        private String EquipmentNo;
        private String HandlerName;
        /**
         * Begin and end times are kept as strings in whatever form they were set, so no parsing or
         * ordering check between them happens here.
         */
        private String RepairBeginTime;
        private String RepairEndTime;
        private String RepairReason;
        private String Remark;
        /**
         * May be null or empty, and callers must handle both cases before iterating.
         */
        private List<ChildrenBean> DetailList;

        public String getManagerId() {
            return ManagerId;
        }

        public void setManagerId(String ManagerId) {
            this.ManagerId = ManagerId;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String ManagerName) {
            this.ManagerName = ManagerName;
        }

        public String getManagerTel() {
            return ManagerTel;
        }

        public void setManagerTel(String ManagerTel) {
            this.ManagerTel = ManagerTel;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getEquipmentNo() {
            return EquipmentNo;
        }

        public void setEquipmentNo(String EquipmentNo) {
            this.EquipmentNo = EquipmentNo;
        }

        public String getHandlerName() {
            return HandlerName;
        }

        public void setHandlerName(String HandlerName) {
            this.HandlerName = HandlerName;
        }

        public String getRepairBeginTime() {
            return RepairBeginTime;
        }

        public void setRepairBeginTime(String RepairBeginTime) {
            this.RepairBeginTime = RepairBeginTime;
        }

        public String getRepairEndTime() {
            return RepairEndTime;
        }

        public void setRepairEndTime(String RepairEndTime) {
            this.RepairEndTime = RepairEndTime;
        }

        public String getRepairReason() {
            return RepairReason;
        }

        public void setRepairReason(String RepairReason) {
            this.RepairReason = RepairReason;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public List<ChildrenBean> getDetailList() {
            return DetailList;
        }

        public void setDetailList(List<ChildrenBean> DetailList) {
            this.DetailList = DetailList;
        }

        /**
         * One repair line: the item and the parts used for it, each a raw string with no fallback
         * value.
         */
        public static class ChildrenBean {

            private String RepairItem;
            private String RepairParts;

            public String getRepairItem() {
                return RepairItem;
            }

            public void setRepairItem(String RepairItem) {
                this.RepairItem = RepairItem;
            }

            public String getRepairParts() {
                return RepairParts;
            }

            public void setRepairParts(String RepairParts) {
                this.RepairParts = RepairParts;
            }
        }
    }
}
