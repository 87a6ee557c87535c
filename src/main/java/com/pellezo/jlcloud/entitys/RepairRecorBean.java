/*
 * Wraps a list of repair applications together with a success flag, a code and a message. Each
 * ContentBean entry describes one vehicle repair with its state, cost and company. All members are
 * stored and returned as set, with no conversion between fields. The int ApplyState and the text
 * ApplyStateStr are set independently, so nothing here keeps them in step.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

public class RepairRecorBean {
    /**
     * Set once per instance from the runtime class, so it holds "RepairRecorBean" here, or a
     * subclass's simple name if the class is extended. Because it is non-static, each instance has
     * its own field.
     */
    private String TAG = getClass().getSimpleName();
    private boolean result;
    private String code;
    private String msg;
    /**
     * This is null until setContent is called, and getContent returns this same list reference.
     */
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

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {

        private String CarNo;
        private String CarTypeName;
        private String CarType2Code;
        /**
         * ApplyState is a primitive int, so an unset value reads as 0 and cannot be told apart
         * from an explicit 0.
         */
        private int ApplyState;
        private String ApplyStateStr;
        private String CreateTime;
        private double Cost;
        private String CompanyName;
        private String CarPng;
        private String Id;
        /**
         * Carries details as a single string. Nothing here splits or parses it into structured
         * records.
         */
        private String CarRepairDetailString;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String CarNo) {
            this.CarNo = CarNo;
        }

        public String getCarTypeName() {
            return CarTypeName;
        }

        public void setCarTypeName(String CarTypeName) {
            this.CarTypeName = CarTypeName;
        }

        public String getCarPng() {
            return CarPng;
        }

        public void setCarPng(String carPng) {
            CarPng = carPng;
        }

        public String getCarType2Code() {
            return CarType2Code;
        }

        public void setCarType2Code(String CarType2Code) {
            this.CarType2Code = CarType2Code;
        }

        public int getApplyState() {
            return ApplyState;
        }

        public void setApplyState(int ApplyState) {
            this.ApplyState = ApplyState;
        }

        public String getApplyStateStr() {
            return ApplyStateStr;
        }

        public void setApplyStateStr(String ApplyStateStr) {
            this.ApplyStateStr = ApplyStateStr;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public double getCost() {
            return Cost;
        }

        public void setCost(double Cost) {
            this.Cost = Cost;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getCarRepairDetailString() {
            return CarRepairDetailString;
        }

        public void setCarRepairDetailString(String CarRepairDetailString) {
            this.CarRepairDetailString = CarRepairDetailString;
        }
    }
}
