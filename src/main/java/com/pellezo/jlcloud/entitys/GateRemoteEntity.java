/*
 * Holds one gate's status record as plain fields with getters and setters, and puts the text "未知"
 * in place of four display names when they are read. Setters store values unchanged. The fallback
 * lives only in getAreaName, getGateName, getRecordStateName and getInOutTypeName, which use
 * TextUtils.isEmpty, so both null and "" give "未知". Every other getter returns the raw field, so
 * its strings may come back null and its ints come back 0 until set. Each numeric status and its
 * name field are set separately, and this class never keeps them in step.
 */
package com.pellezo.jlcloud.entitys;

import android.text.TextUtils;

/**
 * description：闸机状态实体
 **/
public class GateRemoteEntity {

    private   String AreaId ; // String 区域Id
    private   String AreaName ; // String 区域名称
    private   String CameraPlayAddress ; // String 摄像头视频流
    private   int CameraStatus ; // Int 摄像头状态
    private   String CameraStatusName ; // String 摄像头状态名称
    private   String EquipmentNo ; // String 设备Id
    private   String GateName ; // String 设备名称
    private   String Id ; // String 闸机Id
    private   int InOutType ; // int 进出方向
    private   String InOutTypeName ; // String 进出方向
    private   int RecordState ; // int 闸机状态
    private   String RecordStateName ; // String 闸机状态名称

    public int getCameraStatus() {
        return CameraStatus;
    }

    public void setCameraStatus(int cameraStatus) {
        CameraStatus = cameraStatus;
    }

    public String getCameraPlayAddress() {
        return CameraPlayAddress;
    }

    public void setCameraPlayAddress(String cameraPlayAddress) {
        CameraPlayAddress = cameraPlayAddress;
    }

    /**
     * Unlike getRecordStateName, this getter has no fallback, so an unset or empty name comes back
     * as null or "" and the caller must handle it.
     */
    public String  getCameraStatusName() {
        return CameraStatusName;
    }

    public void setCameraStatusName(String cameraStatusName) {
        CameraStatusName = cameraStatusName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public String getAreaName() {
        // Example: after setAreaName(null) or setAreaName(""), this returns "未知" while the field
        // still holds null or "". The stored value and the value read can therefore differ.
        return TextUtils.isEmpty(AreaName)? "未知":AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getEquipmentNo() {
        return EquipmentNo;
    }

    public void setEquipmentNo(String equipmentNo) {
        EquipmentNo = equipmentNo;
    }

    public String getGateName() {
        return TextUtils.isEmpty(GateName)?"未知":GateName;
    }

    public void setGateName(String gateName) {
        GateName = gateName;
    }

    public int getRecordState() {
        return RecordState;
    }

    public void setRecordState(int recordState) {
        RecordState = recordState;
    }

    public String getRecordStateName() {
        return TextUtils.isEmpty(RecordStateName)?"未知":RecordStateName;
    }

    public void setRecordStateName(String recordStateName) {
        RecordStateName = recordStateName;
    }

    public int getInOutType() {
        return InOutType;
    }

    public void setInOutType(int inOutType) {
        InOutType = inOutType;
    }

    public String getInOutTypeName() {
        return TextUtils.isEmpty(InOutTypeName) ? "未知":InOutTypeName;
    }

    public void setInOutTypeName(String inOutTypeName) {
        InOutTypeName = inOutTypeName;
    }
}
