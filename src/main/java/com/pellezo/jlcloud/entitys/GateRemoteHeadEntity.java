/*
 * Holds one user's profile as string fields with getters and setters. getRealName, getPhoneNumber
 * and getDepartmentName return "未知" when their field is null or empty, as TextUtils.isEmpty judges
 * it. The other getters return the field as stored, null included. Setters assign without checks
 * or trimming, so a name of " " is not empty and is returned as it is.
 */
package com.pellezo.jlcloud.entitys;

import android.text.TextUtils;

/**
 * description：用户信息
 **/
public class GateRemoteHeadEntity {
    private String Id ; // String 用户唯一Id
    private String RealName ; // String 姓名
    private String PhoneNumber ; // String 手机号
    private String CompanyName ; // String 单位名称
    private String DepartmentId ; // String 部门Id
    private String DepartmentName ; // String 部门名称
    private String JobName ; // String 职位
    private String SexName ; // String 性别
    private String CardNo ; // String 卡号

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getRealName() {
        // The fallback applies on every read, so a caller cannot tell an unset name from one that
        // was set to "未知".
        return TextUtils.isEmpty(RealName)?"未知":RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getPhoneNumber() {
        return TextUtils.isEmpty(PhoneNumber)?"未知":PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getCompanyName() {
        // There is no fallback here, though DepartmentName has one, so a caller that shows the
        // company name must handle null itself.
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public String getDepartmentName() {
        return TextUtils.isEmpty(DepartmentName)?"未知":DepartmentName;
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

    public String getSexName() {
        return SexName;
    }

    public void setSexName(String sexName) {
        SexName = sexName;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }
}
