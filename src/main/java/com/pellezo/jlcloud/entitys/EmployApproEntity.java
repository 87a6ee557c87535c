/*
 * Holds one employee record as flat fields: identifiers, a numeric state with its display name,
 * personal and job details as strings, a trial period in months and creator data. Getters return
 * stored values unchanged except getAddress, which substitutes "未知" for a null or empty address.
 * Unset strings read as null and unset ints as 0. The class carries the same fields and the same
 * address rule as EmployApprDetEntity, but no operation log.
 */
package com.pellezo.jlcloud.entitys;

import android.text.TextUtils;

public class EmployApproEntity {

    private String Id;
    private String RecordCode;
    /**
     * Numeric state code; RecordStateName is a separate field, so updating only one of them leaves
     * the pair out of step.
     */
    private int RecordState;
    private String RecordStateName;
    private String RealName;
    private String PhoneNumber;
    private String SexName;
    private String BirthDate;
    /**
     * A String, not a number, so a caller sorting or comparing by age must parse it and handle
     * null or non-numeric text.
     */
    private String Age;
    private String DepartmentName;
    private String JobName;
    private String PositionName;
    private String ParentUserName;
    /**
     * Stored raw, including null; only the getter applies the "未知" fallback, so the field itself
     * is never rewritten.
     */
    private String Address;
    private String WorkRegionName;
    private String EntryDate;
    /**
     * Returns 0 both for a zero-month trial and for a record where it was never set.
     */
    private int TrialMonth;
    private String UserTypeName;
    private String Remark;
    private String CreateUserName;
    /**
     * Kept as a string in whatever format it was set with; no parsing or formatting happens here.
     */
    private String CreateTime;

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

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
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

    public String getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(String BirthDate) {
        this.BirthDate = BirthDate;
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

    public String getPositionName() {
        return PositionName;
    }

    public void setPositionName(String PositionName) {
        this.PositionName = PositionName;
    }

    public String getParentUserName() {
        return ParentUserName;
    }

    public void setParentUserName(String ParentUserName) {
        this.ParentUserName = ParentUserName;
    }

    public String getAddress() {
        // Null and "" both count as empty for TextUtils.isEmpty and return "未知"; any other text,
        // even spaces only, is returned unchanged.
        if (TextUtils.isEmpty(Address)) {
            return "未知";
        }
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getWorkRegionName() {
        return WorkRegionName;
    }

    public void setWorkRegionName(String WorkRegionName) {
        this.WorkRegionName = WorkRegionName;
    }

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String EntryDate) {
        this.EntryDate = EntryDate;
    }

    public int getTrialMonth() {
        return TrialMonth;
    }

    public void setTrialMonth(int TrialMonth) {
        this.TrialMonth = TrialMonth;
    }

    public String getUserTypeName() {
        return UserTypeName;
    }

    public void setUserTypeName(String UserTypeName) {
        this.UserTypeName = UserTypeName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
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
}
