/*
 * Mutable value holder for a person's registration details: name, phone, company, department, job,
 * status and type names, sex, age, id, entry date and card number. Each field has a getter and
 * setter with no checks.
 */
package com.pellezo.jlcloud.entitys;

public class WorkOutRegEntity {
    private String RealName;
    private String PhoneNumber;
    private String CompanyName;
    /**
     * Typed as Object, unlike the other fields, so callers must check or cast what
     * getDepartmentName returns.
     */
    private Object DepartmentName;
    private String JobName;
    private String UserStatusName;
    private String UserTypeName;
    private String SexName;
    private String Age;
    private String Id;
    private String EntryDate;
    private String CardNo;

    public String getEntryDate() {
        return EntryDate;
    }

    /**
     * Assigns without this, which works because the parameter name differs in case from the field.
     */
    public void setEntryDate(String entryDate) {
        EntryDate = entryDate;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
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

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public Object getDepartmentName() {
        return DepartmentName;
    }

    /**
     * Accepts any object, including non-strings and null.
     */
    public void setDepartmentName(Object DepartmentName) {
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

    public String getCardNo() {
        return CardNo;
    }

    /**
     * Stored as text, so leading zeros survive.
     */
    public void setCardNo(String CardNo) {
        this.CardNo = CardNo;
    }
}
