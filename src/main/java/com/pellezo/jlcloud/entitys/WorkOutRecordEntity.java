/*
 * Mutable value holder for one record of a person leaving work: who created the record and when,
 * an id and record code, the person's id, name, phone, sex, age, department, job, status and type
 * names, a numeric record state with a separate display name, four dates, a leave type name and a
 * remark. Each field has a plain getter and setter pair that stores or returns the value with no
 * checks, conversion or defaulting. Nulls pass through as given.
 */
package com.pellezo.jlcloud.entitys;

public class WorkOutRecordEntity {
    /**
     * Field names start with a capital letter, and the getter and setter names follow them, for
     * example getCreateUserName.
     */
    private String CreateUserName;
    /**
     * Kept as text, so the code enforces no time format and does no parsing or ordering.
     */
    private String CreateTime;
    private String Id;
    private String RecordCode;
    private String LeaveUserId;
    private String LeaveUserName;
    private String PhoneNumber;
    private String SexName;
    /**
     * Age is text rather than a number, so arithmetic or comparison needs the caller to parse it.
     */
    private String Age;
    private String DepartmentName;
    private String JobName;
    private String UserStatusName;
    private String UserTypeName;
    /**
     * The only primitive field, so it reads 0 until set, while every other field reads null.
     */
    private int RecordState;
    /**
     * Not derived from RecordState; the two are set independently and can disagree.
     */
    private String RecordStateName;
    /**
     * Like LeaveAppletDate, LeavePlanDate and LeaveDate below, a date held as a string and never
     * compared with the others.
     */
    private String EntryDate;
    private String LeaveAppletDate;
    private String LeavePlanDate;
    private String LeaveDate;
    private String LeaveTypeName;
    private String LeaveRemark;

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

    /**
     * Stores the number only; RecordStateName is left as it was.
     */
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

    /**
     * The remark is stored as given, with no length or content limit.
     */
    public void setLeaveRemark(String LeaveRemark) {
        this.LeaveRemark = LeaveRemark;
    }
}
