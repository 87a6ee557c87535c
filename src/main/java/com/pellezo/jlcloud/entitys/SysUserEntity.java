/*
 * Holds one staff record with identity, company, department, job and employment fields. Several
 * getters replace a missing value with display text: RealName, CompanyName, JobName and CardNo
 * fall back to "未知", and SexName falls back to "无". The other getters return the stored value,
 * which may be null. FirstLetter is only stored, and nothing here derives it from RealName.
 */
package com.pellezo.jlcloud.entitys;

import android.text.TextUtils;

public class SysUserEntity {

    private String Id;
    private String RealName;
    private String PhoneNumber;
    private String CompanyName;
    private String DepartmentName;
    private String JobName;
    private String SexName;
    private String CardNo;
    private String UserStatusName;
    private String UserTypeName;
    /**
     * Age is stored as text, not as a number.
     */
    private String Age;
    private String EntryDate;
    private String FirstLetter;     //真实名称的第一个字符串拼音

    public String getFirstLetter() {
        return FirstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        FirstLetter = firstLetter;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getRealName() {
        // TextUtils.isEmpty is true for both null and "", so either one returns "未知". A value made
        // only of spaces is not empty and is returned as it is.
        return TextUtils.isEmpty(RealName) ? "未知" : RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getCompanyName() {
        return TextUtils.isEmpty(CompanyName) ? "未知" : CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getJobName() {
        return TextUtils.isEmpty(JobName) ? "未知" : JobName;
    }

    public void setJobName(String jobName) {
        JobName = jobName;
    }

    public String getSexName() {
        // Falls back to "无" rather than the "未知" used by the other defaulted getters.
        return TextUtils.isEmpty(SexName) ? "无" : SexName;
    }

    public void setSexName(String sexName) {
        SexName = sexName;
    }

    public String getCardNo() {
        return TextUtils.isEmpty(CardNo) ? "未知" : CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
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

    public String getAge() {
        // No fallback here, so it returns null when Age was never set.
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String entryDate) {
        EntryDate = entryDate;
    }
}
