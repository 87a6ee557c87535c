/*
 * Holds one schedule record: the report date, the schedule, the car, the user and company, a
 * numeric schedule type with its display name, and a creation time. Accessors pass values through
 * unchanged, and dates stay as text. It lacks the line, mileage, and start and action time fields
 * found in ScheTimeDetEntity.
 */
package com.pellezo.jlcloud.entitys;

public class ScheTimesEntity {

    private String Id;
    private String ReportDateStr;
    private String ScheduleId;
    private String ScheduleName;
    private String CarId;
    private String CarNo;
    private String UserId;
    private String UserName;
    private String PhoneNumber;
    private String ShortCompanyName;
    /**
     * Defaults to 0 when not set. ScheduleTypeName is set separately and is not derived from this
     * value.
     */
    private int ScheduleType;
    private String ScheduleTypeName;
    /**
     * Raw text with no parsing, so comparing two records by it is a string comparison.
     */
    private String CreateTime;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getReportDateStr() {
        return ReportDateStr;
    }

    public void setReportDateStr(String reportDateStr) {
        ReportDateStr = reportDateStr;
    }

    public String getScheduleId() {
        return ScheduleId;
    }

    public void setScheduleId(String scheduleId) {
        ScheduleId = scheduleId;
    }

    public String getScheduleName() {
        return ScheduleName;
    }

    public void setScheduleName(String scheduleName) {
        ScheduleName = scheduleName;
    }

    public String getCarId() {
        return CarId;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public String getCarNo() {
        return CarNo;
    }

    public void setCarNo(String carNo) {
        CarNo = carNo;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getShortCompanyName() {
        return ShortCompanyName;
    }

    public void setShortCompanyName(String shortCompanyName) {
        ShortCompanyName = shortCompanyName;
    }

    public int getScheduleType() {
        return ScheduleType;
    }

    public void setScheduleType(int scheduleType) {
        ScheduleType = scheduleType;
    }

    public String getScheduleTypeName() {
        return ScheduleTypeName;
    }

    public void setScheduleTypeName(String scheduleTypeName) {
        ScheduleTypeName = scheduleTypeName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}
