/*
 * Holds the detail of one schedule run: the user, phone and company, the car, the schedule and
 * report date, plus the line name, mileage, and start and action times. Every accessor passes its
 * value through unchanged, and all times stay as text. It has every field of ScheTimesEntity plus
 * LineItemName, Mileage, StartTime, ActionStartTime and ActionEndTime.
 */
package com.pellezo.jlcloud.entitys;

public class ScheTimeDetEntity {

    private String Id;
    private String ReportDateStr;
    private String ScheduleId;
    private String ScheduleName;
    /**
     * Numeric schedule kind, stored beside its display text ScheduleTypeName. The two are set
     * separately and nothing keeps them in agreement. Defaults to 0.
     */
    private int ScheduleType;
    private String ScheduleTypeName;
    private String CarId;
    private String CarNo;
    private String UserId;
    private String UserName;
    private String PhoneNumber;
    private String ShortCompanyName;
    private String CreateTime;
    private String LineItemName;
    /**
     * A double that stays 0.0 until set. No unit is applied or converted here.
     */
    private double Mileage;
    /**
     * StartTime and the two action times are independent strings. Nothing checks that
     * ActionStartTime comes before ActionEndTime, or that any of them is non-null.
     */
    private String StartTime;
    private String ActionStartTime;
    private String ActionEndTime;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        // Fields start with a capital letter, so the lower-case parameter does not shadow them and
        // no "this." prefix is needed.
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

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getLineItemName() {
        return LineItemName;
    }

    public void setLineItemName(String lineItemName) {
        LineItemName = lineItemName;
    }

    public double getMileage() {
        return Mileage;
    }

    public void setMileage(double mileage) {
        Mileage = mileage;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getActionStartTime() {
        return ActionStartTime;
    }

    public void setActionStartTime(String actionStartTime) {
        ActionStartTime = actionStartTime;
    }

    public String getActionEndTime() {
        return ActionEndTime;
    }

    public void setActionEndTime(String actionEndTime) {
        ActionEndTime = actionEndTime;
    }
}
