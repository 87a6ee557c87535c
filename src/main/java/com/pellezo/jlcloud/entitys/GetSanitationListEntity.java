/*
 * Holds a list response made of a success flag, a code, a message and a list of ContentBean
 * records, each carrying identifiers, names, coordinates, area fields, staff contacts, camera
 * fields and audit fields. Nothing here computes, validates or converts a value: every method
 * either returns a field or overwrites it, so whatever fills the object decides what the values
 * mean. Callers check result, code and msg on the outer object, then walk content record by
 * record.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

/**
 * A fresh instance has result false and code, msg and content null until the setters run, so
 * reading content before a null check can fail on an unfilled response.
 */
public class GetSanitationListEntity {

    /**
     * Primitive flag, so an unset value and an explicit false read the same through isResult.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * Stored and returned as the same list reference with no copy, so changes a caller makes to
     * the list from getContent are seen by every other holder of this object.
     */
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Static nested class, so a record can be created and filled without an outer instance and
     * keeps no link back to the wrapper that listed it.
     */
    public static class ContentBean {

        private String EquipmentName;
        /**
         * QrcodeId is typed Object, as are Remark, ElectricFence, VillageId, VillageName,
         * ElectronicEquipmentNo, ZhuGuanId and ZhuGuanName; their getters hand back whatever
         * object was stored, so callers must check its runtime type or call toString before
         * treating it as text or a number.
         */
        private Object QrcodeId;
        private String EquipmentNo;
        private String EquipmentTypeId;
        private String EquipmentTypeCode;
        private String EquipmentTypeName;
        /**
         * RecodeState is an int and RecodeStateName a separate String; nothing keeps the two in
         * step, so setting one leaves the other unchanged, and 0 is both the default and a
         * possible real state.
         */
        private int RecodeState;
        private String RecodeStateName;
        /**
         * Lng and Lat default to 0.0, so a record whose coordinates were never set reads as the
         * point 0,0 rather than as missing.
         */
        private double Lng;
        private double Lat;
        /**
         * InUseTime, CreateTime and UpdateTime are plain strings with no parsing or format check,
         * so ordering records by time has to parse them first.
         */
        private String InUseTime;
        /**
         * The ProviceId through TownName fields are independent Id and Name pairs; the class never
         * checks that an Id matches its Name or that the levels nest.
         */
        private String ProviceId;
        private String ProviceName;
        private String CityId;
        private String CityName;
        private String CountyId;
        private String CountyName;
        private String TownId;
        private String TownName;
        private String AreaName;
        private String Address;
        private String CompanyId;
        private String ManagerId;
        private String ManagerName;
        private String ManagerTel;
        private String DriverId;
        private String DriverName;
        private String DriverTel;
        private Object Remark;
        private Object ElectricFence;
        /**
         * Area defaults to 0.0 like Lng and Lat, so an unset area and a zero area are
         * indistinguishable.
         */
        private double Area;
        /**
         * The class defines no equals or hashCode, so two records with the same Id are still
         * different objects in sets and maps.
         */
        private String Id;
        private String CreateTime;
        private String CreateUserId;
        private String CreateUserName;
        private String UpdateTime;
        private String UpdateUserId;
        private String UpdateUserName;
        /**
         * CameraCode with CameraName and CameraCode2 with CameraName2 are two parallel slots; each
         * setter touches only its own field, so one slot can be filled without the other.
         */
        private String CameraCode;
        private String CameraCode2;
        private String CameraName;
        private String CameraName2;
        private Object VillageId;
        private Object VillageName;
        private Object ElectronicEquipmentNo;

        /**
         * Defaults to false on each new record; its accessors are isIsChecked and setIsChecked, so
         * search for those exact names when tracing who changes it.
         */
        private boolean IsChecked;

        private Object ZhuGuanId;
        private Object ZhuGuanName;

        /**
         * Every accessor in ContentBean returns the stored value as is, with no null substitution,
         * so any String getter returns null when its value was never set.
         */
        public String getEquipmentName() {
            return EquipmentName;
        }

        public void setEquipmentName(String EquipmentName) {
            this.EquipmentName = EquipmentName;
        }

        public Object getQrcodeId() {
            return QrcodeId;
        }

        public void setQrcodeId(Object QrcodeId) {
            this.QrcodeId = QrcodeId;
        }

        public String getEquipmentNo() {
            return EquipmentNo;
        }

        public void setEquipmentNo(String EquipmentNo) {
            this.EquipmentNo = EquipmentNo;
        }

        public String getEquipmentTypeId() {
            return EquipmentTypeId;
        }

        public void setEquipmentTypeId(String EquipmentTypeId) {
            this.EquipmentTypeId = EquipmentTypeId;
        }

        public String getEquipmentTypeCode() {
            return EquipmentTypeCode;
        }

        public void setEquipmentTypeCode(String EquipmentTypeCode) {
            this.EquipmentTypeCode = EquipmentTypeCode;
        }

        public String getEquipmentTypeName() {
            return EquipmentTypeName;
        }

        public void setEquipmentTypeName(String EquipmentTypeName) {
            this.EquipmentTypeName = EquipmentTypeName;
        }

        public int getRecodeState() {
            return RecodeState;
        }

        public void setRecodeState(int RecodeState) {
            this.RecodeState = RecodeState;
        }

        public String getRecodeStateName() {
            return RecodeStateName;
        }

        public void setRecodeStateName(String RecodeStateName) {
            this.RecodeStateName = RecodeStateName;
        }

        public double getLng() {
            return Lng;
        }

        public void setLng(double Lng) {
            this.Lng = Lng;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public String getInUseTime() {
            return InUseTime;
        }

        public void setInUseTime(String InUseTime) {
            this.InUseTime = InUseTime;
        }

        public String getProviceId() {
            return ProviceId;
        }

        public void setProviceId(String ProviceId) {
            this.ProviceId = ProviceId;
        }

        public String getProviceName() {
            return ProviceName;
        }

        public void setProviceName(String ProviceName) {
            this.ProviceName = ProviceName;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String CityId) {
            this.CityId = CityId;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getCountyId() {
            return CountyId;
        }

        public void setCountyId(String CountyId) {
            this.CountyId = CountyId;
        }

        public String getCountyName() {
            return CountyName;
        }

        public void setCountyName(String CountyName) {
            this.CountyName = CountyName;
        }

        public String getTownId() {
            return TownId;
        }

        public void setTownId(String TownId) {
            this.TownId = TownId;
        }

        public String getTownName() {
            return TownName;
        }

        public void setTownName(String TownName) {
            this.TownName = TownName;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getManagerId() {
            return ManagerId;
        }

        public void setManagerId(String ManagerId) {
            this.ManagerId = ManagerId;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String ManagerName) {
            this.ManagerName = ManagerName;
        }

        public String getManagerTel() {
            return ManagerTel;
        }

        public void setManagerTel(String ManagerTel) {
            this.ManagerTel = ManagerTel;
        }

        public String getDriverId() {
            return DriverId;
        }

        public void setDriverId(String DriverId) {
            this.DriverId = DriverId;
        }

        public String getDriverName() {
            return DriverName;
        }

        public void setDriverName(String DriverName) {
            this.DriverName = DriverName;
        }

        public String getDriverTel() {
            return DriverTel;
        }

        public void setDriverTel(String DriverTel) {
            this.DriverTel = DriverTel;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public Object getElectricFence() {
            return ElectricFence;
        }

        public void setElectricFence(Object ElectricFence) {
            this.ElectricFence = ElectricFence;
        }

        public double getArea() {
            return Area;
        }

        public void setArea(double Area) {
            this.Area = Area;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCreateTime() {
            return CreateTime;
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

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getUpdateUserId() {
            return UpdateUserId;
        }

        public void setUpdateUserId(String UpdateUserId) {
            this.UpdateUserId = UpdateUserId;
        }

        public String getUpdateUserName() {
            return UpdateUserName;
        }

        public void setUpdateUserName(String UpdateUserName) {
            this.UpdateUserName = UpdateUserName;
        }

        public String getCameraCode() {
            return CameraCode;
        }

        public void setCameraCode(String CameraCode) {
            this.CameraCode = CameraCode;
        }

        public String getCameraCode2() {
            return CameraCode2;
        }

        public void setCameraCode2(String CameraCode2) {
            this.CameraCode2 = CameraCode2;
        }

        public String getCameraName() {
            return CameraName;
        }

        public void setCameraName(String CameraName) {
            this.CameraName = CameraName;
        }

        public String getCameraName2() {
            return CameraName2;
        }

        public void setCameraName2(String CameraName2) {
            this.CameraName2 = CameraName2;
        }

        public Object getVillageId() {
            return VillageId;
        }

        public void setVillageId(Object VillageId) {
            this.VillageId = VillageId;
        }

        public Object getVillageName() {
            return VillageName;
        }

        public void setVillageName(Object VillageName) {
            this.VillageName = VillageName;
        }

        public Object getElectronicEquipmentNo() {
            return ElectronicEquipmentNo;
        }

        public void setElectronicEquipmentNo(Object ElectronicEquipmentNo) {
            this.ElectronicEquipmentNo = ElectronicEquipmentNo;
        }

        public boolean isIsChecked() {
            return IsChecked;
        }

        /**
         * Assigns through the bare field name, which works only because the parameter is called
         * checked; renaming the parameter to IsChecked would make the line assign the parameter to
         * itself and leave the field unchanged, and the same holds for the ZhuGuan setters below.
         */
        public void setIsChecked(boolean checked) {
            IsChecked = checked;
        }


        public Object getZhuGuanId() {
            return ZhuGuanId;
        }

        public void setZhuGuanId(Object zhuGuanId) {
            ZhuGuanId = zhuGuanId;
        }

        public Object getZhuGuanName() {
            return ZhuGuanName;
        }

        public void setZhuGuanName(Object zhuGuanName) {
            ZhuGuanName = zhuGuanName;
        }
    }
}
