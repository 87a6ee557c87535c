/*
 * Holds the details of one leave record: identifiers, the person's contact and profile fields, a
 * numeric state with its name, a set of date strings, the leave type and remark, and a list of
 * OperateLogBean entries, each with an operator name, time, flow fields and pass state. Every
 * member is a plain getter or setter with no checks, so the object carries only what it is given.
 * Callers read the top-level fields for the record and walk OperateLog for its log entries.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

/**
 * A new instance has every String field and OperateLog null and RecordState 0 until set, so
 * display code has to supply its own fallback for missing values.
 */
public class LeaveDetailEntity {

    private String Id;
    private String RecordCode;
    private String LeaveUserId;
    private String LeaveUserName;
    private String PhoneNumber;
    private String SexName;
    /**
     * Age is a String, so arithmetic or numeric sorting by age needs parsing first, and a value
     * that is not a number passes through unchanged.
     */
    private String Age;
    private String DepartmentName;
    private String JobName;
    private String UserStatusName;
    private String UserTypeName;
    /**
     * RecordState and RecordStateName are set independently; nothing derives the name from the
     * number or checks that they agree.
     */
    private int RecordState;
    private String RecordStateName;
    /**
     * All date fields from EntryDate through CreateTime are raw strings, so comparing
     * LeavePlanDate with LeaveDate needs parsing; plain string comparison orders them correctly
     * only when both share one fixed-width format.
     */
    private String EntryDate;
    private String EntryCreateDate;
    private String EntryCreateUserName;
    private String LeaveAppletDate;
    private String LeavePlanDate;
    private String LeaveDate;
    private String LeaveTypeName;
    private String LeaveRemark;
    private String CreateUserName;
    private String CreateTime;
    /**
     * Stored and returned directly with no copy, so edits to the list from getOperateLog change
     * this record's log for every holder; it is null, not empty, when never set.
     */
    private List<OperateLogBean> OperateLog;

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

    public String getLeaveUserId() {
        return LeaveUserId;
    }

    public void setLeaveUserId(String LeaveUserId) {
        this.LeaveUserId = LeaveUserId;
    }

    public String getLeaveUserName() {
        return LeaveUserName;
    }

    public void setLeaveUserName(String LeaveUserName) {
        this.LeaveUserName = LeaveUserName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public String getSexName() {
        return SexName;
    }

    public void setSexName(String SexName) {
        this.SexName = SexName;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String Age) {
        this.Age = Age;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getJobName() {
        return JobName;
    }

    public void setJobName(String JobName) {
        this.JobName = JobName;
    }

    public String getUserStatusName() {
        return UserStatusName;
    }

    public void setUserStatusName(String UserStatusName) {
        this.UserStatusName = UserStatusName;
    }

    public String getUserTypeName() {
        return UserTypeName;
    }

    public void setUserTypeName(String UserTypeName) {
        this.UserTypeName = UserTypeName;
    }

    public int getRecordState() {
        return RecordState;
    }

    public void setRecordState(int RecordState) {
        this.RecordState = RecordState;
    }

    public String getRecordStateName() {
        return RecordStateName;
    }

    public void setRecordStateName(String RecordStateName) {
        this.RecordStateName = RecordStateName;
    }

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String EntryDate) {
        this.EntryDate = EntryDate;
    }

    public String getEntryCreateDate() {
        return EntryCreateDate;
    }

    public void setEntryCreateDate(String EntryCreateDate) {
        this.EntryCreateDate = EntryCreateDate;
    }

    public String getEntryCreateUserName() {
        return EntryCreateUserName;
    }

    public void setEntryCreateUserName(String EntryCreateUserName) {
        this.EntryCreateUserName = EntryCreateUserName;
    }

    public String getLeaveAppletDate() {
        return LeaveAppletDate;
    }

    public void setLeaveAppletDate(String LeaveAppletDate) {
        this.LeaveAppletDate = LeaveAppletDate;
    }

    public String getLeavePlanDate() {
        return LeavePlanDate;
    }

    public void setLeavePlanDate(String LeavePlanDate) {
        this.LeavePlanDate = LeavePlanDate;
    }

    public String getLeaveDate() {
        return LeaveDate;
    }

    public void setLeaveDate(String LeaveDate) {
        this.LeaveDate = LeaveDate;
    }

    public String getLeaveTypeName() {
        return LeaveTypeName;
    }

    public void setLeaveTypeName(String LeaveTypeName) {
        this.LeaveTypeName = LeaveTypeName;
    }

    public String getLeaveRemark() {
        return LeaveRemark;
    }

    public void setLeaveRemark(String LeaveRemark) {
        this.LeaveRemark = LeaveRemark;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public List<OperateLogBean> getOperateLog() {
        return OperateLog;
    }

    public void setOperateLog(List<OperateLogBean> OperateLog) {
        this.OperateLog = OperateLog;
    }

    /**
     * Static nested class, so log entries can be built on their own; all nine fields are stored as
     * given with no checks.
     */
    public static class OperateLogBean {

        private String OperateName;
        /**
         * Its accessors are isOperate and setOperate, not isIsOperate, so they do not mirror the
         * field name; the value defaults to false.
         */
        private boolean IsOperate;
        private String OperateUserName;
        private String OperateTime;
        private String FlowType;
        private String FlowTip;
        /**
         * PassState and PassStateName are both Strings set separately; updating one leaves the
         * other as it was.
         */
        private String PassState;
        private String PassStateName;
        private String OperateRemark;

        public String getOperateName() {
            return OperateName;
        }

        public void setOperateName(String OperateName) {
            this.OperateName = OperateName;
        }

        public boolean isOperate() {
            return IsOperate;
        }

        /**
         * Writes the field by bare name, which works only because the parameter is called operate;
         * naming it IsOperate would shadow the field and leave it unchanged.
         */
        public void setOperate(boolean operate) {
            IsOperate = operate;
        }

        public String getOperateUserName() {
            return OperateUserName;
        }

        public void setOperateUserName(String OperateUserName) {
            this.OperateUserName = OperateUserName;
        }

        public String getOperateTime() {
            return OperateTime;
        }

        public void setOperateTime(String OperateTime) {
            this.OperateTime = OperateTime;
        }

        public String getFlowType() {
            return FlowType;
        }

        public void setFlowType(String FlowType) {
            this.FlowType = FlowType;
        }

        public String getFlowTip() {
            return FlowTip;
        }

        public void setFlowTip(String FlowTip) {
            this.FlowTip = FlowTip;
        }

        public String getPassState() {
            return PassState;
        }

        public void setPassState(String PassState) {
            this.PassState = PassState;
        }

        public String getPassStateName() {
            return PassStateName;
        }

        public void setPassStateName(String PassStateName) {
            this.PassStateName = PassStateName;
        }

        public String getOperateRemark() {
            return OperateRemark;
        }

        public void setOperateRemark(String OperateRemark) {
            this.OperateRemark = OperateRemark;
        }
    }
}
