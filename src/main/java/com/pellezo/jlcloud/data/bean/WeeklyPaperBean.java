/*
 * Holds one response as plain data: a result flag, code and message plus a list of entries, each
 * holding user, date and period strings, plan and outcome text, and a list of comment objects of
 * type DailyPaperCommentBean.ContentBean. Every method is a bare getter or setter with no checks
 * or conversion, and lists are stored and returned by reference.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class WeeklyPaperBean {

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

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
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

    public static class ContentBean {

        /**
         * Every field in an entry apart from the comment list is a String, including Number, Year
         * and Month, so numeric or date handling such as sorting by year is left to the caller.
         */
        private String ReportPlanEndTime;
        private String UserName;
        private String CreateTime;
        private String UserId;
        private String UpdateUserName;
        private String StartDate;
        private String Number;
        private String WorkEndContent;
        private String UpdateUserId;
        private String CreateUserName;
        private String CreateUserId;
        private String EndDate;
        private String Year;
        private String ReportPlanStartTime;
        private String UpdateTime;
        private String Month;
        private String WorkPlanContent;
        private String Id;
        /**
         * Only this field starts with a lower-case letter; its list is shared with the caller, not
         * copied, and is null until set.
         */
        private List<DailyPaperCommentBean.ContentBean> salerWeekWorkComments;

        public String getMonth() {
            return Month;
        }

        /**
         * The setters assign without this. because the lower-case parameter and the capitalised
         * field have different names; giving the parameter the same name as the field would make
         * the assignment write to the parameter itself and leave the field unchanged.
         */
        public void setMonth(String month) {
            Month = month;
        }

        public List<DailyPaperCommentBean.ContentBean> getSalerWeekWorkComments() {
            return salerWeekWorkComments;
        }

        public void setSalerWeekWorkComments(List<DailyPaperCommentBean.ContentBean> salerWeekWorkComments) {
            this.salerWeekWorkComments = salerWeekWorkComments;
        }

        public String getUpdateUserName() {
            return UpdateUserName;
        }

        public void setUpdateUserName(String updateUserName) {
            UpdateUserName = updateUserName;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public String getNumber() {
            return Number;
        }

        public void setNumber(String number) {
            Number = number;
        }

        public String getWorkEndContent() {
            return WorkEndContent;
        }

        public void setWorkEndContent(String workEndContent) {
            WorkEndContent = workEndContent;
        }

        public String getUpdateUserId() {
            return UpdateUserId;
        }

        public void setUpdateUserId(String updateUserId) {
            UpdateUserId = updateUserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String createUserId) {
            CreateUserId = createUserId;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public String getReportPlanEndTime() {
            return ReportPlanEndTime;
        }

        public void setReportPlanEndTime(String reportPlanEndTime) {
            ReportPlanEndTime = reportPlanEndTime;
        }

        public String getYear() {
            return Year;
        }

        public void setYear(String year) {
            Year = year;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public String getWorkPlanContent() {
            return WorkPlanContent;
        }

        public void setWorkPlanContent(String workPlanContent) {
            WorkPlanContent = workPlanContent;
        }

        public String getReportPlanStartTime() {
            return ReportPlanStartTime;
        }

        public void setReportPlanStartTime(String reportPlanStartTime) {
            ReportPlanStartTime = reportPlanStartTime;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }
    }
}
