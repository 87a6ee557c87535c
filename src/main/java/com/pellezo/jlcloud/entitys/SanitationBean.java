/*
 * Holds a response made of a success flag, a code, a message and a list of ContentBean records.
 * Each record describes one piece of equipment with its manager, location, administrative region
 * and audit fields. Nothing here validates input: content stays null until setContent runs, and
 * each ContentBean field keeps its Java default (null, 0 or 0.0) until its setter is called.
 * ContentBean.toString renders every field on one line.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

public class SanitationBean {

    /**
     * Read through isResult. It is false by default, so a bean whose flag was never filled reads
     * as a failure.
     */
    private boolean result;
    /**
     * Held as text, so callers compare it as a String, not as a number.
     */
    private String code;
    private String msg;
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this bean. Returns null if setContent was never called.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    //站点列表
    public void setContent(List<ContentBean> content) {
        // Stores the given reference as it is. Null and an empty list are both accepted, so code
        // that iterates getContent must handle both.
        this.content = content;
    }

    /**
     * One equipment entry. The region comes as id and name pairs for province, city and county,
     * while the town and village parts, Address and Remark are typed Object.
     */
    public static class ContentBean {

        private String Id;//设备Id
        private String CompanyId;
        private String ManagerId;
        private String ManagerTel;//联系电话
        private String EquipmentNo;
        private String EquipmentTypeId;//设备类型
        private String EquipmentName;//设备名称
        /**
         * Whether the equipment is in use, held as an int code that is 0 until set.
         */
        private int RecodeState;//是否使用
        /**
         * Both coordinates default to 0.0, so an entry that was never given a position reads as
         * the point 0,0 rather than as missing.
         */
        private double Lng;//经度
        private double Lat;//纬度
        private String InUseTime;
        private String ProviceId;
        private String ProviceName;
        private String CityId;
        private String CityName;
        private String CountyId;
        private String CountyName;
        /**
         * Object-typed fields accept any value, including a number, a string or null. Getters hand
         * it back unchanged, so callers must check the runtime type before casting.
         */
        private Object TownId;
        private Object TownName;
        private Object VillageId;
        private Object Address;
        private Object VillageName;
        private Object Remark;
        /**
         * Audit times are kept as raw text, with no parsing or format check.
         */
        private String CreateTime;
        private String CreateUserId;
        private String CreateUserName;
        private String UpdateTime;
        private String UpdateUserId;
        private String UpdateUserName;
        private String EquipmentTypeCode;
        private String EquipmentTypeName;
        private String ManagerName;//设备负责人
        /**
         * Held as an int code that defaults to 0 when not set.
         */
        private int ManagerSex;

        @Override
        public String toString() {
            // Joins the fields in declaration order, putting single quotes around String fields
            // but not around numeric or Object fields. A null CityName prints CityName='null', a
            // null TownId prints TownId=null, and an unset Lng prints Lng=0.0.
            return "ContentBean{" +
                    "Id='" + Id + '\'' +
                    ", CompanyId='" + CompanyId + '\'' +
                    ", ManagerId='" + ManagerId + '\'' +
                    ", ManagerTel='" + ManagerTel + '\'' +
                    ", EquipmentNo='" + EquipmentNo + '\'' +
                    ", EquipmentTypeId='" + EquipmentTypeId + '\'' +
                    ", EquipmentName='" + EquipmentName + '\'' +
                    ", RecodeState=" + RecodeState +
                    ", Lng=" + Lng +
                    ", Lat=" + Lat +
                    ", InUseTime='" + InUseTime + '\'' +
                    ", ProviceId='" + ProviceId + '\'' +
                    ", ProviceName='" + ProviceName + '\'' +
                    ", CityId='" + CityId + '\'' +
                    ", CityName='" + CityName + '\'' +
                    ", CountyId='" + CountyId + '\'' +
                    ", CountyName='" + CountyName + '\'' +
                    ", TownId=" + TownId +
                    ", TownName=" + TownName +
                    ", VillageId=" + VillageId +
                    ", Address=" + Address +
                    ", VillageName=" + VillageName +
                    ", Remark=" + Remark +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", CreateUserId='" + CreateUserId + '\'' +
                    ", CreateUserName='" + CreateUserName + '\'' +
                    ", UpdateTime='" + UpdateTime + '\'' +
                    ", UpdateUserId='" + UpdateUserId + '\'' +
                    ", UpdateUserName='" + UpdateUserName + '\'' +
                    ", EquipmentTypeCode='" + EquipmentTypeCode + '\'' +
                    ", EquipmentTypeName='" + EquipmentTypeName + '\'' +
                    ", ManagerName='" + ManagerName + '\'' +
                    ", ManagerSex=" + ManagerSex +
                    '}';
        }

        public String getId() {
            return Id;
        }

        /**
         * The parameter has the same name as the field, so "this." is needed to reach the field.
         * Without it the parameter would be assigned to itself and the field would stay null.
         * Every setter below follows the same rule.
         */
        public void setId(String Id) {
            this.Id = Id;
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

        public String getManagerTel() {
            return ManagerTel;
        }

        public void setManagerTel(String ManagerTel) {
            this.ManagerTel = ManagerTel;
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

        public String getEquipmentName() {
            return EquipmentName;
        }

        public void setEquipmentName(String EquipmentName) {
            this.EquipmentName = EquipmentName;
        }

        public int getRecodeState() {
            return RecodeState;
        }

        public void setRecodeState(int RecodeState) {
            this.RecodeState = RecodeState;
        }

        /**
         * Returns 0.0 when no longitude was set, which cannot be told apart from a real zero.
         */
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

        /**
         * Returns whatever object was stored, with no conversion.
         */
        public Object getTownId() {
            return TownId;
        }

        public void setTownId(Object TownId) {
            this.TownId = TownId;
        }

        public Object getTownName() {
            return TownName;
        }

        public void setTownName(Object TownName) {
            this.TownName = TownName;
        }

        public Object getVillageId() {
            return VillageId;
        }

        public void setVillageId(Object VillageId) {
            this.VillageId = VillageId;
        }

        /**
         * Address is typed Object, not String, so callers turning it into text must handle null
         * and non-String values.
         */
        public Object getAddress() {
            return Address;
        }

        public void setAddress(Object Address) {
            this.Address = Address;
        }

        public Object getVillageName() {
            return VillageName;
        }

        public void setVillageName(Object VillageName) {
            this.VillageName = VillageName;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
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

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String ManagerName) {
            this.ManagerName = ManagerName;
        }

        /**
         * Returns the raw int code, 0 when it was never set.
         */
        public int getManagerSex() {
            return ManagerSex;
        }

        public void setManagerSex(int ManagerSex) {
            this.ManagerSex = ManagerSex;
        }
    }
}
