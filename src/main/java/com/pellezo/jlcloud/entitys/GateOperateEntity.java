/*
 * Records one gate operation: an integer id, an equipment number and name, car and driver details,
 * an operate state and an in/out type each paired with a display name, a creation time, the
 * creator and a remark. Six getters (remark, car number, driver name, driver phone, operate state
 * name and creation time) return "未知" when the stored value is null or empty. The other getters
 * return the stored value unchanged.
 */
package com.pellezo.jlcloud.entitys;

import android.text.TextUtils;

public class GateOperateEntity {

    /**
     * Unlike the string ids in the other records here, this id is an int, so an unset id reads 0.
     */
    private int Id;
    private String EquipmentNo;
    private String EquipmentName;
    private String CarNo;
    private String DriverName;
    private String DriverPhone;
    /**
     * Raw codes; OperateStateName and InOutTypeName are stored apart from them, and nothing here
     * keeps the pairs matched.
     */
    private int OperateState;
    private String OperateStateName;
    private int InOutType;
    private String InOutTypeName;
    private String CreateTime;
    private String CreateUserId;
    private String CreateUserName;
    private String Remark;

    public String getRemark() {
        // TextUtils.isEmpty treats null and "" alike, so both give "未知", while the field keeps the
        // raw value.
        return TextUtils.isEmpty(Remark) ? "未知" : Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getEquipmentNo() {
        return EquipmentNo;
    }

    public void setEquipmentNo(String EquipmentNo) {
        this.EquipmentNo = EquipmentNo;
    }

    public String getEquipmentName() {
        return EquipmentName;
    }

    public void setEquipmentName(String EquipmentName) {
        this.EquipmentName = EquipmentName;
    }

    public String getCarNo() {
        return TextUtils.isEmpty(CarNo) ? "未知" : CarNo;
    }

    public void setCarNo(String CarNo) {
        this.CarNo = CarNo;
    }

    public String getDriverName() {
        return TextUtils.isEmpty(DriverName) ? "未知" : DriverName;
    }

    public void setDriverName(String DriverName) {
        this.DriverName = DriverName;
    }

    public String getDriverPhone() {
        return TextUtils.isEmpty(DriverPhone) ? "未知" : DriverPhone;
    }

    public void setDriverPhone(String DriverPhone) {
        this.DriverPhone = DriverPhone;
    }

    public int getOperateState() {
        return OperateState;
    }

    public void setOperateState(int OperateState) {
        this.OperateState = OperateState;
    }

    public String getOperateStateName() {
        return TextUtils.isEmpty(OperateStateName) ? "未知" : OperateStateName;
    }

    public void setOperateStateName(String OperateStateName) {
        this.OperateStateName = OperateStateName;
    }

    public int getInOutType() {
        return InOutType;
    }

    public void setInOutType(int InOutType) {
        this.InOutType = InOutType;
    }

    public String getInOutTypeName() {
        // Unlike getOperateStateName, this returns null or "" as stored, so callers must handle
        // the empty case themselves.
        return InOutTypeName;
    }

    public void setInOutTypeName(String InOutTypeName) {
        this.InOutTypeName = InOutTypeName;
    }

    public String getCreateTime() {
        return TextUtils.isEmpty(CreateTime) ? "未知" : CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }
}
