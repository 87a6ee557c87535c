/*
 * Carries a response about people: a result flag, a code, a message and a total, plus a list of
 * ContentBean entries holding each person's department, job, phone, and monthly and yearly day and
 * cost figures. It is a plain holder: setters store values as given and getters hand them back.
 * Any check of result or code therefore happens in the caller before it reads content.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class PersonManagementDataBean {

    /**
     * result defaults to false and total to 0 until their setters run, so a bean that was never
     * filled reads as a failed, empty response.
     */
    private boolean result;
    private String code;
    private String msg;
    private int total;
    /**
     * Null until set. getContent returns the same list object, not a copy.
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
     * Every figure here is a String, including monthAllCost, monthAllDay, monthEffectDayCount and
     * the yearly ones. A caller that sums or compares them must parse them and handle null or
     * non-numeric text itself; as text, "12" sorts before "3".
     */
    public static class ContentBean {

        /**
         * Field names mix a leading capital (Id, RealName) with a leading lowercase letter
         * (monthAllCost, searchTime), and the accessors follow each spelling, so keep a name's
         * case when matching it to data.
         */
        private String Id;
        private String DepartmentName;
        private String RealName;
        private String DepartmentId;
        private String monthAllCost;
        private String monthAllDay;
        private String yearEffectDayCount;
        private String yearAllDay;
        private String yearAllCost;
        private String JobName;
        private String PositionName;
        private String PhoneNumber;
        private String monthEffectDayCount;
        /**
         * searchTime sits on each person rather than on the outer bean, so every entry can carry
         * its own value.
         */
        private String searchTime;

        public String getSearchTime() {
            return searchTime;
        }

        public void setSearchTime(String searchTime) {
            this.searchTime = searchTime;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String realName) {
            RealName = realName;
        }

        public String getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(String departmentId) {
            DepartmentId = departmentId;
        }

        public String getMonthAllCost() {
            return monthAllCost;
        }

        public void setMonthAllCost(String monthAllCost) {
            this.monthAllCost = monthAllCost;
        }

        public String getMonthAllDay() {
            return monthAllDay;
        }

        public void setMonthAllDay(String monthAllDay) {
            this.monthAllDay = monthAllDay;
        }

        public String getYearEffectDayCount() {
            return yearEffectDayCount;
        }

        public void setYearEffectDayCount(String yearEffectDayCount) {
            this.yearEffectDayCount = yearEffectDayCount;
        }

        public String getYearAllDay() {
            return yearAllDay;
        }

        public void setYearAllDay(String yearAllDay) {
            this.yearAllDay = yearAllDay;
        }

        public String getYearAllCost() {
            return yearAllCost;
        }

        public void setYearAllCost(String yearAllCost) {
            this.yearAllCost = yearAllCost;
        }

        public String getJobName() {
            return JobName;
        }

        public void setJobName(String jobName) {
            JobName = jobName;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            PhoneNumber = phoneNumber;
        }

        public String getMonthEffectDayCount() {
            return monthEffectDayCount;
        }

        public void setMonthEffectDayCount(String monthEffectDayCount) {
            this.monthEffectDayCount = monthEffectDayCount;
        }

    }
}
