/*
 * Carries one approval record as plain mutable data: the user named by LeaveUserId, their
 * department and job, the record and operation states, and a set of dates. Every field is private
 * and reached only through a matching getter and setter that copy the value in or out with no
 * checks. Fields left unset stay null, or 0 for the one int field.
 */
package com.pellezo.jlcloud.entitys;

/**
 * Description:离职审批记录
 */

public class ApproveEntity {

    private String Id;
    private String RecordCode;
    private String LeaveUserId;
    private String LeaveUserName;
    private String PhoneNumber;
    private String SexName;
    /**
     * Age is a String rather than a number, so any arithmetic or sorting by age has to parse it
     * first and handle text that does not parse.
     */
    private String Age;
    private String DepartmentName;
    private String JobName;
    private String UserStatusName;
    private String UserTypeName;
    /**
     * RecordState is the only int field; it and RecordStateName are stored independently, so
     * setting one never updates the other.
     */
    private int RecordState;
    private String RecordStateName;
    /**
     * Unlike RecordState, OperatePassState is a String, so comparisons against it must use equals
     * rather than ==, and it may be null when unset.
     */
    private String OperatePassState;
    private String OperatePassStateName;
    /**
     * All date fields from here on are Strings that this class never parses or orders; comparing
     * them, such as checking that one date falls before another, depends on the text format the
     * caller supplies.
     */
    private String EntryDate;
    private String LeaveAppletDate;
    private String LeavePlanDate;
    private String LeaveDate;
    private String LeaveTypeName;
    private String LeaveRemark;
    private String CreateUserName;
    /**
     * CreateTime is likewise an unparsed String and is null until setCreateTime is called.
     */
    private String CreateTime;

    public String getId() {
        return Id;
    }

    /**
     * The id is never generated here; a new instance has a null id until one is set.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getRecordCode() {
        return RecordCode;
    }

    public void setRecordCode(String recordCode) {
        RecordCode = recordCode;
    }

    public String getLeaveUserId() {
        return LeaveUserId;
    }

    public void setLeaveUserId(String leaveUserId) {
        LeaveUserId = leaveUserId;
    }

    public String getLeaveUserName() {
        return LeaveUserName;
    }

    public void setLeaveUserName(String leaveUserName) {
        LeaveUserName = leaveUserName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getSexName() {
        return SexName;
    }

    public void setSexName(String sexName) {
        SexName = sexName;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getJobName() {
        return JobName;
    }

    public void setJobName(String jobName) {
        JobName = jobName;
    }

    public String getUserStatusName() {
        return UserStatusName;
    }

    public void setUserStatusName(String userStatusName) {
        UserStatusName = userStatusName;
    }

    public String getUserTypeName() {
        return UserTypeName;
    }

    public void setUserTypeName(String userTypeName) {
        UserTypeName = userTypeName;
    }

    public int getRecordState() {
        return RecordState;
    }

    /**
     * The setter accepts any int, including negatives; no range of valid states is enforced here.
     */
    public void setRecordState(int recordState) {
        RecordState = recordState;
    }

    public String getRecordStateName() {
        return RecordStateName;
    }

    public void setRecordStateName(String recordStateName) {
        RecordStateName = recordStateName;
    }

    public String getOperatePassState() {
        return OperatePassState;
    }

    public void setOperatePassState(String operatePassState) {
        OperatePassState = operatePassState;
    }

    public String getOperatePassStateName() {
        return OperatePassStateName;
    }

    public void setOperatePassStateName(String operatePassStateName) {
        OperatePassStateName = operatePassStateName;
    }

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String entryDate) {
        EntryDate = entryDate;
    }

    public String getLeaveAppletDate() {
        return LeaveAppletDate;
    }

    public void setLeaveAppletDate(String leaveAppletDate) {
        LeaveAppletDate = leaveAppletDate;
    }

    public String getLeavePlanDate() {
        return LeavePlanDate;
    }

    public void setLeavePlanDate(String leavePlanDate) {
        LeavePlanDate = leavePlanDate;
    }

    public String getLeaveDate() {
        return LeaveDate;
    }

    public void setLeaveDate(String leaveDate) {
        LeaveDate = leaveDate;
    }

    public String getLeaveTypeName() {
        return LeaveTypeName;
    }

    public void setLeaveTypeName(String leaveTypeName) {
        LeaveTypeName = leaveTypeName;
    }

    public String getLeaveRemark() {
        return LeaveRemark;
    }

    public void setLeaveRemark(String leaveRemark) {
        LeaveRemark = leaveRemark;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}
