/*
 * Holds a set of station inspection records as plain data. The outer object carries a success
 * flag, a code and a message around a ContentBean, which pairs a TotalCount with a list of
 * RecordBean entries. Each RecordBean keeps an id, an equipment number, an inspection time, a work
 * state, an address and an inspection type id, all as text, with direct getters and setters and no
 * checks.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class StationInspectionRecordListBean {

    private boolean result;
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

    public static class ContentBean {

        /**
         * Set separately from RecordList, and nothing checks it against the list size, so a value
         * of 25 can sit beside a list of 10 records.
         */
        private int TotalCount;
        /**
         * Null until set, and the getter returns the stored list itself rather than a copy.
         */
        private List<RecordBean> RecordList;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<RecordBean> getRecordList() {
            return RecordList;
        }

        public void setRecordList(List<RecordBean> RecordList) {
            this.RecordList = RecordList;
        }
    }

    public static class RecordBean {

        private String Id;
        private String EquipmentNo;
        /**
         * Raw text: this class does no date parsing, so the format is whatever the setter
         * received.
         */
        private String InspectionTime;
        /**
         * Kept as a String here, unlike the int WorkState in TaskDistributeRecordBean, so any
         * comparison on it is a text comparison.
         */
        private String WorkState;
        private String Address;
        private String InspectionTypeId;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getEquipmentNo() {
            return EquipmentNo;
        }

        public void setEquipmentNo(String EquipmentNo) {
            this.EquipmentNo = EquipmentNo;
        }

        public String getInspectionTime() {
            return InspectionTime;
        }

        public void setInspectionTime(String InspectionTime) {
            this.InspectionTime = InspectionTime;
        }

        public String getWorkState() {
            return WorkState;
        }

        public void setWorkState(String WorkState) {
            this.WorkState = WorkState;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getInspectionTypeId() {
            return InspectionTypeId;
        }

        public void setInspectionTypeId(String InspectionTypeId) {
            this.InspectionTypeId = InspectionTypeId;
        }
    }
}
