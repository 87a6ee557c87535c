/*
 * Holds one response as plain data: a result flag, code and message plus a list of entries, each
 * entry describing one record with ids, names, state, times, a week number and several boolean
 * flags. All methods are bare getters and setters with no checks, so each value reads back exactly
 * as set and the content list is shared by reference.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class WeeklyMeetingStartRecordBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * The getter returns this same list, not a copy, and it is null until setContent runs.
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

        private String Id;
        private String RecordCode;
        /**
         * RecordState is a String here, while the department model in WeeklyMeetingKeyTaskListBean
         * keeps its RecordState as an int, so moving a value between the two needs a conversion.
         */
        private String RecordState;
        private String RecordStateName;
        private String Content;
        private String DepartmentName;
        private String StarterId;
        private String StarterName;
        private String StartTime;
        private String EndTime;
        /**
         * WeekCount and PartType are primitive ints, so an entry whose setters never ran reads 0
         * for both.
         */
        private int WeekCount;
        /**
         * The meeting and sign times are raw strings with no parsing; nothing checks that SignTime
         * falls before EndSignTime.
         */
        private String MeetingTime;
        private String SignTime;
        private int PartType;
        private String PartTypeName;
        /**
         * The three flags start false; under JavaBeans naming their accessors give properties
         * named startUser, submitWeekReport and sign, not the capitalised field names.
         */
        private boolean IsStartUser;
        private boolean IsSubmitWeekReport;
        private String EndSignTime;
        private boolean IsSign;

        public String getEndSignTime() {
            return EndSignTime;
        }

        public void setEndSignTime(String endSignTime) {
            EndSignTime = endSignTime;
        }

        public boolean isSign() {
            return IsSign;
        }

        public void setSign(boolean sign) {
            IsSign = sign;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getRecordCode() {
            return RecordCode;
        }

        public void setRecordCode(String RecordCode) {
            this.RecordCode = RecordCode;
        }

        public String getRecordState() {
            return RecordState;
        }

        public void setRecordState(String RecordState) {
            this.RecordState = RecordState;
        }

        public String getRecordStateName() {
            return RecordStateName;
        }

        public void setRecordStateName(String RecordStateName) {
            this.RecordStateName = RecordStateName;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getStarterId() {
            return StarterId;
        }

        public void setStarterId(String StarterId) {
            this.StarterId = StarterId;
        }

        public String getStarterName() {
            return StarterName;
        }

        public void setStarterName(String StarterName) {
            this.StarterName = StarterName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getWeekCount() {
            return WeekCount;
        }

        public void setWeekCount(int WeekCount) {
            this.WeekCount = WeekCount;
        }

        public String getMeetingTime() {
            return MeetingTime;
        }

        public void setMeetingTime(String MeetingTime) {
            this.MeetingTime = MeetingTime;
        }

        public String getSignTime() {
            return SignTime;
        }

        public void setSignTime(String SignTime) {
            this.SignTime = SignTime;
        }

        public int getPartType() {
            return PartType;
        }

        public void setPartType(int PartType) {
            this.PartType = PartType;
        }

        public String getPartTypeName() {
            return PartTypeName;
        }

        public void setPartTypeName(String PartTypeName) {
            this.PartTypeName = PartTypeName;
        }

        public boolean isStartUser() {
            return IsStartUser;
        }

        public void setStartUser(boolean StartUser) {
            IsStartUser = StartUser;
        }

        public boolean isSubmitWeekReport() {
            return IsSubmitWeekReport;
        }

        public void setSubmitWeekReport(boolean SubmitWeekReport) {
            IsSubmitWeekReport = SubmitWeekReport;
        }
    }
}
