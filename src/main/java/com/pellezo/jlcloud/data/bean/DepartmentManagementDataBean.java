/*
 * Holds a reply listing departments. Each ContentBean row keeps a department's id and name, day,
 * user and cost figures as Strings, plus an isExpand flag. The accessors only read and write
 * fields; no figure is parsed or totalled.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class DepartmentManagementDataBean {


    private boolean result;
    private String code;
    private String msg;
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

        private String DepartmentId;
        private String DepartmentName;
        private String effectDay;
        /**
         * All figures are Strings, so no arithmetic happens here. allTripCost is set on its own
         * and is not summed from tripCost.
         */
        private String allUser;

        public String getTripCost() {
            return tripCost;
        }

        public void setTripCost(String tripCost) {
            this.tripCost = tripCost;
        }

        private String tripCost;
        /**
         * The only boolean in the row, defaulting to false. Its accessors are isExpand and
         * setExpand, so the setter name drops the "is" prefix of the field.
         */
        private boolean isExpand;
        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }
        private String tripDay;

        public String getTripDay() {
            return tripDay;
        }

        public void setTripDay(String tripDay) {
            this.tripDay = tripDay;
        }

        public String getAllTripCost() {
            return allTripCost;
        }

        public void setAllTripCost(String allTripCost) {
            this.allTripCost = allTripCost;
        }

        private String allTripCost;   //所有出差费用合计

        public String getDepartmentId() {
            return DepartmentId;
        }

        /**
         * The parameter has the same name as the field, so this. is needed; without it the
         * assignment would write the parameter to itself and leave the field null.
         */
        public void setDepartmentId(String DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getEffectDay() {
            return effectDay;
        }

        public void setEffectDay(String effectDay) {
            this.effectDay = effectDay;
        }

        public String getAllUser() {
            return allUser;
        }

        public void setAllUser(String allUser) {
            this.allUser = allUser;
        }
    }
}
