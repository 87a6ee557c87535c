/*
 * Holds a response whose content splits into two parts: an ExtDataBean of summary counters plus a
 * CarNo string, and a list of ReturnListBean station records. Each record carries equipment,
 * manager, driver, area, audit and camera fields plus two bucket lists. Values pass unchanged from
 * setters to getters, and no count is derived from the lists. Several fields are typed Object or
 * List<?>, so readers must check runtime types before casting. Serializing a ReturnListBean
 * succeeds only if whatever those fields hold is itself serializable.
 */
package com.pellezo.jlcloud.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * content holds summary counts in extData and station records in returnList. Within this file only
 * ReturnListBean and its DeepBucketObjListBean implement Serializable.
 */
public class GetRelationMeSMTDeepBucketListEntity {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until set, and extData and returnList inside it can each be null on their own, so check
     * each level before reading.
     */
    private ContentBean content;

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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Because this holder is not Serializable, serializing it throws NotSerializableException,
     * even though each ReturnListBean in returnList can be serialized on its own.
     */
    public static class ContentBean {

        private ExtDataBean extData;
        private List<ReturnListBean> returnList;

        public ExtDataBean getExtData() {
            return extData;
        }

        public void setExtData(ExtDataBean extData) {
            this.extData = extData;
        }

        public List<ReturnListBean> getReturnList() {
            return returnList;
        }

        public void setReturnList(List<ReturnListBean> returnList) {
            this.returnList = returnList;
        }

        /**
         * Nothing here sums returnList to fill these counters, so they need not agree with the
         * records received alongside them.
         */
        public static class ExtDataBean {

            private int ZhenChangCount;
            /**
             * Spelled YujinCount, while the other response types use YuJinCount. Introspection
             * yields yujinCount here and yuJinCount there, so name-based mapping treats them as
             * different properties.
             */
            private int YujinCount;
            private int ManTongCount;
            private int WuXiaoCount;
            private String CarNo;
            /**
             * Unlike the capitalized counters above, these two fields start lower-case, and
             * field-name-based readers see that casing.
             */
            private int sanitationCount; //保洁数量
            private int deepBucketCount; //深桶数量

            public int getSanitationCount() {
                return sanitationCount;
            }

            public void setSanitationCount(int sanitationCount) {
                this.sanitationCount = sanitationCount;
            }

            public int getDeepBucketCount() {
                return deepBucketCount;
            }

            public void setDeepBucketCount(int deepBucketCount) {
                this.deepBucketCount = deepBucketCount;
            }

            public int getZhenChangCount() {
                return ZhenChangCount;
            }

            public void setZhenChangCount(int ZhenChangCount) {
                this.ZhenChangCount = ZhenChangCount;
            }

            public int getYujinCount() {
                return YujinCount;
            }

            public void setYujinCount(int YujinCount) {
                this.YujinCount = YujinCount;
            }

            public int getManTongCount() {
                return ManTongCount;
            }

            public void setManTongCount(int ManTongCount) {
                this.ManTongCount = ManTongCount;
            }

            public int getWuXiaoCount() {
                return WuXiaoCount;
            }

            public void setWuXiaoCount(int WuXiaoCount) {
                this.WuXiaoCount = WuXiaoCount;
            }

            public String getCarNo() {
                return CarNo;
            }

            public void setCarNo(String CarNo) {
                this.CarNo = CarNo;
            }
        }

        /**
         * Java serialization walks each field, including the Object and List<?> ones. It throws
         * NotSerializableException if any of them holds a non-serializable value.
         */
        public static class ReturnListBean implements Serializable {

            private String Id;
            private String CompanyId;
            private String ManagerId;
            private String ManagerName;
            private String ManagerTel;
            /**
             * Manager and driver ids, names and phone numbers are independent strings, and nothing
             * links an id to its name.
             */
            private String DriverId;
            private String DriverName;
            private String DriverTel;
            private String EquipmentNo;
            private String EquipmentTypeId;
            private String EquipmentTypeCode;
            private String EquipmentTypeName;
            private String EquipmentName;
            /**
             * An int code and its text, set separately with no check that they agree.
             */
            private int RecodeState;
            private String RecodeStateName;
            private double Lng;
            private double Lat;
            /**
             * InUseTime, CreateTime and UpdateTime are raw strings with no parsing or format
             * check, so ordering records by them compares text, not instants.
             */
            private String InUseTime;
            /**
             * The area is stored as id and name string pairs from ProviceId down to TownName.
             * VillageId and VillageName below are Object instead.
             */
            private String ProviceId;
            private String ProviceName;
            private String CityId;
            private String CityName;
            private String CountyId;
            private String CountyName;
            private String TownId;
            private String TownName;
            /**
             * Typed Object, so the getter returns whatever was stored. A caller expecting a String
             * must test with instanceof before casting to avoid ClassCastException.
             */
            private Object VillageId;
            private String AreaName;
            private String Address;
            private Object VillageName;
            /**
             * Remark and ElectricFence are Object too. When this record is serialized they must
             * hold serializable values or null.
             */
            private Object Remark;
            private Object ElectricFence;
            /**
             * Double defaulting to 0.0, with no unit or range enforced here.
             */
            private double Area;
            private String CreateTime;
            private String CreateUserId;
            private String CreateUserName;
            private String UpdateTime;
            private String UpdateUserId;
            private String UpdateUserName;
            /**
             * QrcodeId, ElectronicEquipmentNo, ZhuGuanId and ZhuGuanName are Object and follow the
             * same casting and serialization rules as VillageId.
             */
            private Object QrcodeId;
            private Object ElectronicEquipmentNo;
            /**
             * Primitive, so a record that never had it set reads false.
             */
            private boolean IsChecked;
            private Object ZhuGuanId;
            private Object ZhuGuanName;
            /**
             * Two camera code and name pairs, none derived from another, each possibly null
             * independently.
             */
            private String CameraCode;
            private String CameraCode2;
            private String CameraName;
            private String CameraName2;
            /**
             * With a wildcard list, elements come back as Object and nothing but null can be added
             * through it. DeepBucketObjList below is set independently and need not match it.
             */
            private List<?> DeepBucketList;
            private List<DeepBucketObjListBean> DeepBucketObjList;

            public String getId() {
                return Id;
            }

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

            public Object getVillageId() {
                return VillageId;
            }

            public void setVillageId(Object VillageId) {
                this.VillageId = VillageId;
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

            public Object getQrcodeId() {
                return QrcodeId;
            }

            public void setQrcodeId(Object QrcodeId) {
                this.QrcodeId = QrcodeId;
            }

            public Object getElectronicEquipmentNo() {
                return ElectronicEquipmentNo;
            }

            public void setElectronicEquipmentNo(Object ElectronicEquipmentNo) {
                this.ElectronicEquipmentNo = ElectronicEquipmentNo;
            }

            /**
             * Named isIsChecked because the is-prefix is added to the field name IsChecked, so
             * introspection reports a property isChecked paired with setIsChecked.
             */
            public boolean isIsChecked() {
                return IsChecked;
            }

            public void setIsChecked(boolean IsChecked) {
                this.IsChecked = IsChecked;
            }

            public Object getZhuGuanId() {
                return ZhuGuanId;
            }

            public void setZhuGuanId(Object ZhuGuanId) {
                this.ZhuGuanId = ZhuGuanId;
            }

            public Object getZhuGuanName() {
                return ZhuGuanName;
            }

            public void setZhuGuanName(Object ZhuGuanName) {
                this.ZhuGuanName = ZhuGuanName;
            }

            /**
             * Returns the stored wildcard list without copying, so changes through either
             * reference are visible through the other.
             */
            public List<?> getDeepBucketList() {
                return DeepBucketList;
            }

            public void setDeepBucketList(List<?> DeepBucketList) {
                this.DeepBucketList = DeepBucketList;
            }

            /**
             * Returns the very list passed to setDeepBucketObjList, or null if that was never
             * called.
             */
            public List<DeepBucketObjListBean> getDeepBucketObjList() {
                return DeepBucketObjList;
            }

            public void setDeepBucketObjList(List<DeepBucketObjListBean> DeepBucketObjList) {
                this.DeepBucketObjList = DeepBucketObjList;
            }

            /**
             * It must be Serializable for a ReturnListBean holding it to serialize, and its
             * Object-typed UltraDis must also hold a serializable value or null.
             */
            public static class DeepBucketObjListBean implements Serializable {

                private String Id;
                private String EquipmentNo;
                private String BucketName;
                /**
                 * Object here but int in the bucket classes of the other two response types, so
                 * code shared across them cannot read it as an int directly.
                 */
                private Object UltraDis;
                private int FullState;
                private String FullStateName;
                private String BucketImg;
                /**
                 * FullState and FullRate default to 0, have no range check and are stored apart
                 * from FullStateName.
                 */
                private int FullRate;
                private double Lng;
                private double Lat;
                private int RecodeState;
                private String RecodeStateName;

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getEquipmentNo() {
                    return EquipmentNo;
                }

                public void setEquipmentNo(String EquipmentNo) {
                    this.EquipmentNo = EquipmentNo;
                }

                public String getBucketName() {
                    return BucketName;
                }

                public void setBucketName(String BucketName) {
                    this.BucketName = BucketName;
                }

                /**
                 * Returns the stored object as is, possibly null. Nothing here converts it, so
                 * callers must check its type before numeric use.
                 */
                public Object getUltraDis() {
                    return UltraDis;
                }

                public void setUltraDis(Object UltraDis) {
                    this.UltraDis = UltraDis;
                }

                public int getFullState() {
                    return FullState;
                }

                public void setFullState(int FullState) {
                    this.FullState = FullState;
                }

                public String getFullStateName() {
                    return FullStateName;
                }

                public void setFullStateName(String FullStateName) {
                    this.FullStateName = FullStateName;
                }

                public String getBucketImg() {
                    return BucketImg;
                }

                public void setBucketImg(String BucketImg) {
                    this.BucketImg = BucketImg;
                }

                public int getFullRate() {
                    return FullRate;
                }

                public void setFullRate(int FullRate) {
                    this.FullRate = FullRate;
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

                /**
                 * Stored apart from RecodeStateName, with no check that the two agree.
                 */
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
            }
        }
    }
}
