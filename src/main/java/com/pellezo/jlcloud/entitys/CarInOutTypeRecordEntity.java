/*
 * Holds the same event fields as CarInOutRecordEntity, with DriverPhone as a String, and adds a
 * display fallback in three getters. getCarNo, getDriverPhone and getRecordTime return the fixed
 * text "未知" when their field is null or empty, while every other getter returns its field as
 * stored. Setters store values unchanged, so the fallback exists only on read and the fields
 * themselves can still be null.
 */
package com.pellezo.jlcloud.entitys;

import android.text.TextUtils;

public class CarInOutTypeRecordEntity {


    private int Id;
    private String EquipmentNo;
    private String EquipmentName;
    private String CarNo;
    private String DriverName;
    private String DriverPhone;
    private int OpenType;
    private String OpenTypeName;
    private String ImageUrl;
    private int ResultState;
    private String ResultStateName;
    private int InOutType;
    private String InOutTypeName;
    private String RecordTime;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getEquipmentNo() {
        return EquipmentNo;
    }

    public void setEquipmentNo(String equipmentNo) {
        EquipmentNo = equipmentNo;
    }

    public String getEquipmentName() {
        return EquipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        EquipmentName = equipmentName;
    }

    /**
     * TextUtils.isEmpty matches null and "", so either gives "未知"; a plate of " " is not empty and
     * is returned as is.
     */
    public String getCarNo() {
        return TextUtils.isEmpty(CarNo) ? "未知" : CarNo;
    }

    public void setCarNo(String carNo) {
        CarNo = carNo;
    }

    /**
     * No fallback here, so this can return null even though getDriverPhone never does.
     */
    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    /**
     * Same fallback as getCarNo; it can be applied because the field is a String here rather than
     * the Object used in CarInOutRecordEntity.
     */
    public String getDriverPhone() {
        return TextUtils.isEmpty(DriverPhone) ? "未知" : DriverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        DriverPhone = driverPhone;
    }

    public int getOpenType() {
        return OpenType;
    }

    public void setOpenType(int openType) {
        OpenType = openType;
    }

    public String getOpenTypeName() {
        return OpenTypeName;
    }

    public void setOpenTypeName(String openTypeName) {
        OpenTypeName = openTypeName;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public int getResultState() {
        return ResultState;
    }

    public void setResultState(int resultState) {
        ResultState = resultState;
    }

    public String getResultStateName() {
        return ResultStateName;
    }

    public void setResultStateName(String resultStateName) {
        ResultStateName = resultStateName;
    }

    public int getInOutType() {
        return InOutType;
    }

    public void setInOutType(int inOutType) {
        InOutType = inOutType;
    }

    public String getInOutTypeName() {
        return InOutTypeName;
    }

    public void setInOutTypeName(String inOutTypeName) {
        InOutTypeName = inOutTypeName;
    }

    /**
     * The fallback text is not a time, so code that parses this result must first handle "未知".
     */
    public String getRecordTime() {
        return TextUtils.isEmpty(RecordTime) ? "未知" : RecordTime;
    }

    public void setRecordTime(String recordTime) {
        RecordTime = recordTime;
    }
}
