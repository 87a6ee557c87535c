/*
 * Holds one vehicle entry/exit event at a piece of equipment: the equipment number and name,
 * plate, driver, how it was opened, an image link, the result, the in/out direction and the record
 * time. Each accessor reads or writes one field with no conversion or fallback, so unset strings
 * read null and ints read 0.
 */
package com.pellezo.jlcloud.entitys;

public class CarInOutRecordEntity {


    private int Id;
    private String EquipmentNo;
    private String EquipmentName;
    private String CarNo;
    private String DriverName;
    /**
     * Typed Object, so any value can be stored and getDriverPhone returns it as given; callers
     * must check its runtime type before treating it as text, unlike the String field in
     * CarInOutTypeRecordEntity.
     */
    private Object DriverPhone;
    /**
     * OpenType, ResultState and InOutType each sit beside a matching name field; each pair is set
     * separately and nothing keeps the two in step.
     */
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

    public String getCarNo() {
        return CarNo;
    }

    public void setCarNo(String carNo) {
        CarNo = carNo;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    /**
     * Returns null when unset, so calling toString on the result throws NullPointerException in
     * that case.
     */
    public Object getDriverPhone() {
        return DriverPhone;
    }

    public void setDriverPhone(Object driverPhone) {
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

    public String getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(String recordTime) {
        RecordTime = recordTime;
    }
}
