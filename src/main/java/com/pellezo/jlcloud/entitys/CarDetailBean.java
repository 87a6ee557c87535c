/*
 * Holds a single car detail response: an outer envelope with a result flag, a code, a message and
 * one ContentBean. The ContentBean itself holds the car's ids, driver and manager name and phone
 * fields, GPS position, fuel and mileage figures, and create and update fields. Both classes are
 * plain mutable data: setters store values without validation, and getters return them unchanged.
 * Fields start at null, 0, 0.0 or false until set, so a reader can't tell an unset numeric or
 * boolean field from one set to zero or false. Dates and times stay as Strings, with no parsing
 * anywhere in these classes.
 */
package com.pellezo.jlcloud.entitys;

public class CarDetailBean {

    /**
     * result is a primitive boolean, so isResult returns false both when it was set to false and
     * when it was never set.
     */
    private boolean result;
    /**
     * code is a String rather than a number, so checks against it need equals rather than ==.
     */
    private String code;
    private String msg;
    /**
     * Stays null until setContent runs. Until then getContent returns null, and callers reading
     * its fields must check for that first.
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
     * Static nested, so it can be built without a CarDetailBean instance and attached later
     * through setContent.
     */
    public static class ContentBean {

        private String Id;
        private String CarModelId;
        private String CarNo;
        private String CarPng;
        /**
         * CarTypeId1, CarTypeId2 and CarTypeId3 share their suffixes with CarTypeName1,
         * CarTypeName2 and CarTypeName3 further down. Each is set separately, so updating an id
         * alone leaves the matching name field as it was.
         */
        private String CarTypeId1;
        private String CarTypeId2;
        private String CarTypeId3;
        /**
         * CarState, like AssetsState, WorkRegionType, CarFrom and Label, is a plain int that
         * accepts any value; there is no range or allowed-value check here.
         */
        private int CarState;
        private String CarAlias;
        private String CarAlias2;
        /**
         * DriverUserId1 and DriverUserId2 sit alongside DriverUserName1/2, DriverUserPhone1/2 and
         * a separate DriverName field. Nothing here derives one from another, so each must be
         * filled on its own.
         */
        private String DriverUserId1;
        private String DriverUserId2;
        private String FrameNo;
        private String EngineNo;
        private String GpsEquipmentNo;
        private String SimNo;
        /**
         * PurchaseDate, the TempCarNo dates, OpenTicketDate, LicenseDate and the Rent dates are
         * Strings. Ordering or range checks on them depend on their text format, not on date
         * values.
         */
        private String PurchaseDate;
        private String ReceivingTime;
        private String GpsTime;
        /**
         * IsDataFull, IsOpenTicket, IsLicense, IsDemo, IsLine and IsInChengqu are ints, so they
         * can hold values other than 0 and 1, and their getters use the get prefix. IsDelete,
         * IsYanShi and IsStartUp are booleans, and their getters use the is prefix.
         */
        private int IsDataFull;
        private String TempCarNoBeginDate;
        private String TempCarNoEndDate;
        private int IsOpenTicket;
        private String OpenTicketDate;
        private int IsLicense;
        private String LicenseDate;
        private int CarFrom;
        /**
         * FuelLoss here and CarModelFuelLoss below are separate doubles, and setting one never
         * updates the other.
         */
        private double FuelLoss;
        private double Volume;
        private int OutPutValue;
        private double Oil;
        /**
         * Mileage is a double while DayMileage is a String. Adding or comparing them first needs
         * DayMileage converted, for example with Double.parseDouble, which throws
         * NumberFormatException if the text is not numeric and NullPointerException if it is null.
         */
        private double Mileage;
        private int UseAge;
        private String CompanyId;
        private String UserCompanyId;
        private int IsDemo;
        private String Remark;
        private String CreateTime;
        private String CreateUserId;
        private String CreateUserName;
        private String UpdateTime;
        private String UpdateUserId;
        private String UpdateUserName;
        /**
         * A primitive boolean, so isIsDelete returns false for an object whose value was never
         * set.
         */
        private boolean IsDelete;
        /**
         * Lng and Lat are primitive doubles, so an unset position reads as 0.0, 0.0 rather than
         * null.
         */
        private double Lng;
        private double Lat;
        private int IsLine;
        private double Speed;
        private int Height;
        private int Direction;
        private int Label;
        /**
         * GpsAddress and LastGpsAddress are distinct fields with no link between them in this
         * class.
         */
        private String GpsAddress;
        /**
         * EnclosurePoints is a single String. Any points it lists are not split or parsed here.
         */
        private String EnclosurePoints;
        private boolean IsYanShi;
        private String CameraCode;
        private int IsInChengqu;
        private boolean IsStartUp;
        private int AssetsState;
        private String FromOrgId;
        private int WorkRegionType;
        private String RentBeginDate;
        private String RentEndDate;
        private String CompanyName;
        private String UserCompanyName;
        private String DriverUserName1;
        private String DriverUserPhone1;
        private String DriverUserName2;
        private String DriverUserPhone2;
        private String ManagerName;
        private String ManagerPhone;
        private String CarTypeName1;
        private String CarTypeName2;
        private String CarTypeName3;
        private String CarModelName;
        private String LastGpsAddress;
        private double CarModelFuelLoss;
        private String OilCardId;
        private String OilCardNo;
        private String FromOrgName;
        private String DriverName;
        private String DayMileage;
        /**
         * DayOil is the only boxed Double here, so unlike the primitive numeric fields it can be
         * null. Assigning getDayOil() to a double unboxes it and throws NullPointerException when
         * the value is null.
         */
        private Double DayOil;
        /**
         * DateStr is free text and is not parsed into a date.
         */
        private String DateStr;

        public String getDateStr() {
            return DateStr;
        }

        /**
         * The parameter dateStr differs from the field DateStr only by case, so this bare
         * assignment reaches the field. Renaming the parameter to DateStr without adding this.
         * would make it a self-assignment that leaves the field unchanged.
         */
        public void setDateStr(String dateStr) {
            DateStr = dateStr;
        }

        /**
         * Returns the boxed value as stored, null included, so callers choose how to treat a
         * missing value.
         */
        public Double getDayOil() {
            return DayOil;
        }

        /**
         * Relies on the same case-only difference between parameter and field as setDateStr.
         */
        public void setDayOil(Double dayOil) {
            DayOil = dayOil;
        }

        public String getFromOrgName() {
            return FromOrgName;
        }

        public void setFromOrgName(String fromOrgName) {
            FromOrgName = fromOrgName;
        }

        public String getDayMileage() {
            return DayMileage;
        }

        /**
         * Stores the text as given. No numeric check happens, so a non-numeric DayMileage is kept
         * and only fails later, at whatever code converts it.
         */
        public void setDayMileage(String dayMileage) {
            DayMileage = dayMileage;
        }

        public String getCarPng() {
            return CarPng;
        }

        /**
         * Another setter without this., where only the lowercase parameter name keeps the
         * assignment pointing at the CarPng field.
         */
        public void setCarPng(String carPng) {
            CarPng = carPng;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCarModelId() {
            return CarModelId;
        }

        public void setCarModelId(String CarModelId) {
            this.CarModelId = CarModelId;
        }

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String CarNo) {
            this.CarNo = CarNo;
        }

        public String getCarTypeId1() {
            return CarTypeId1;
        }

        public void setCarTypeId1(String CarTypeId1) {
            this.CarTypeId1 = CarTypeId1;
        }

        public String getCarTypeId2() {
            return CarTypeId2;
        }

        public void setCarTypeId2(String CarTypeId2) {
            this.CarTypeId2 = CarTypeId2;
        }

        public String getCarTypeId3() {
            return CarTypeId3;
        }

        public void setCarTypeId3(String CarTypeId3) {
            this.CarTypeId3 = CarTypeId3;
        }

        public int getCarState() {
            return CarState;
        }

        public void setCarState(int CarState) {
            this.CarState = CarState;
        }

        public String getCarAlias() {
            return CarAlias;
        }

        public void setCarAlias(String CarAlias) {
            this.CarAlias = CarAlias;
        }

        public String getDriverUserId1() {
            return DriverUserId1;
        }

        public void setDriverUserId1(String DriverUserId1) {
            this.DriverUserId1 = DriverUserId1;
        }

        public String getDriverUserId2() {
            return DriverUserId2;
        }

        public void setDriverUserId2(String DriverUserId2) {
            this.DriverUserId2 = DriverUserId2;
        }

        public String getFrameNo() {
            return FrameNo;
        }

        public void setFrameNo(String FrameNo) {
            this.FrameNo = FrameNo;
        }

        public String getEngineNo() {
            return EngineNo;
        }

        public void setEngineNo(String EngineNo) {
            this.EngineNo = EngineNo;
        }

        public String getGpsEquipmentNo() {
            return GpsEquipmentNo;
        }

        public void setGpsEquipmentNo(String GpsEquipmentNo) {
            this.GpsEquipmentNo = GpsEquipmentNo;
        }

        public String getSimNo() {
            return SimNo;
        }

        public void setSimNo(String SimNo) {
            this.SimNo = SimNo;
        }

        public String getPurchaseDate() {
            return PurchaseDate;
        }

        public void setPurchaseDate(String PurchaseDate) {
            this.PurchaseDate = PurchaseDate;
        }

        /**
         * Returns the raw int. Callers treating it as a yes or no flag decide for themselves how
         * to read values other than 0 and 1.
         */
        public int getIsDataFull() {
            return IsDataFull;
        }

        public void setIsDataFull(int IsDataFull) {
            this.IsDataFull = IsDataFull;
        }

        public String getTempCarNoBeginDate() {
            return TempCarNoBeginDate;
        }

        public void setTempCarNoBeginDate(String TempCarNoBeginDate) {
            this.TempCarNoBeginDate = TempCarNoBeginDate;
        }

        public String getTempCarNoEndDate() {
            return TempCarNoEndDate;
        }

        public void setTempCarNoEndDate(String TempCarNoEndDate) {
            this.TempCarNoEndDate = TempCarNoEndDate;
        }

        public int getIsOpenTicket() {
            return IsOpenTicket;
        }

        public void setIsOpenTicket(int IsOpenTicket) {
            this.IsOpenTicket = IsOpenTicket;
        }

        public String getOpenTicketDate() {
            return OpenTicketDate;
        }

        public void setOpenTicketDate(String OpenTicketDate) {
            this.OpenTicketDate = OpenTicketDate;
        }

        public int getIsLicense() {
            return IsLicense;
        }

        public void setIsLicense(int IsLicense) {
            this.IsLicense = IsLicense;
        }

        public String getLicenseDate() {
            return LicenseDate;
        }

        public void setLicenseDate(String LicenseDate) {
            this.LicenseDate = LicenseDate;
        }

        public int getCarFrom() {
            return CarFrom;
        }

        public void setCarFrom(int CarFrom) {
            this.CarFrom = CarFrom;
        }

        public double getFuelLoss() {
            return FuelLoss;
        }

        public void setFuelLoss(double FuelLoss) {
            this.FuelLoss = FuelLoss;
        }

        public double getVolume() {
            return Volume;
        }

        public void setVolume(double Volume) {
            this.Volume = Volume;
        }

        public int getOutPutValue() {
            return OutPutValue;
        }

        public void setOutPutValue(int OutPutValue) {
            this.OutPutValue = OutPutValue;
        }

        public int getUseAge() {
            return UseAge;
        }

        public void setUseAge(int UseAge) {
            this.UseAge = UseAge;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getUserCompanyId() {
            return UserCompanyId;
        }

        public void setUserCompanyId(String UserCompanyId) {
            this.UserCompanyId = UserCompanyId;
        }

        public int getIsDemo() {
            return IsDemo;
        }

        public void setIsDemo(int IsDemo) {
            this.IsDemo = IsDemo;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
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

        /**
         * Named isIsDelete because the field already starts with Is. JavaBeans introspection reads
         * this getter and setIsDelete as a boolean property called isDelete, not delete.
         */
        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public double getLng() {
            return Lng;
        }

        /**
         * Uses the case-only distinction between lng and Lng, as setDateStr does, and likewise for
         * setLat below.
         */
        public void setLng(double lng) {
            Lng = lng;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double lat) {
            Lat = lat;
        }

        /**
         * Oil is a primitive double, so unlike DayOil it reads as 0.0 rather than null when unset.
         */
        public double getOil() {
            return Oil;
        }

        public void setOil(double Oil) {
            this.Oil = Oil;
        }

        public double getMileage() {
            return Mileage;
        }

        public void setMileage(double Mileage) {
            this.Mileage = Mileage;
        }

        public int getIsLine() {
            return IsLine;
        }

        public void setIsLine(int IsLine) {
            this.IsLine = IsLine;
        }

        /**
         * Speed is a double while Height and Direction are ints, so any fractional part of those
         * two is lost before it reaches this bean.
         */
        public double getSpeed() {
            return Speed;
        }

        public void setSpeed(double Speed) {
            this.Speed = Speed;
        }

        public int getHeight() {
            return Height;
        }

        public void setHeight(int Height) {
            this.Height = Height;
        }

        public int getDirection() {
            return Direction;
        }

        public void setDirection(int Direction) {
            this.Direction = Direction;
        }

        /**
         * GpsTime and ReceivingTime are separate Strings. This class does not compare or order
         * them.
         */
        public String getGpsTime() {
            return GpsTime;
        }

        public void setGpsTime(String GpsTime) {
            this.GpsTime = GpsTime;
        }

        public String getReceivingTime() {
            return ReceivingTime;
        }

        public void setReceivingTime(String ReceivingTime) {
            this.ReceivingTime = ReceivingTime;
        }

        public int getLabel() {
            return Label;
        }

        public void setLabel(int Label) {
            this.Label = Label;
        }

        public String getGpsAddress() {
            return GpsAddress;
        }

        /**
         * Stores into GpsAddress only; LastGpsAddress keeps its own value.
         */
        public void setGpsAddress(String gpsAddress) {
            GpsAddress = gpsAddress;
        }

        public String getEnclosurePoints() {
            return EnclosurePoints;
        }

        public void setEnclosurePoints(String EnclosurePoints) {
            this.EnclosurePoints = EnclosurePoints;
        }

        public String getCarAlias2() {
            return CarAlias2;
        }

        public void setCarAlias2(String CarAlias2) {
            this.CarAlias2 = CarAlias2;
        }

        /**
         * Same is-prefix naming as isIsDelete, so introspection reads it as a boolean property
         * called isYanShi.
         */
        public boolean isIsYanShi() {
            return IsYanShi;
        }

        public void setIsYanShi(boolean IsYanShi) {
            this.IsYanShi = IsYanShi;
        }

        public String getCameraCode() {
            return CameraCode;
        }

        public void setCameraCode(String CameraCode) {
            this.CameraCode = CameraCode;
        }

        public int getIsInChengqu() {
            return IsInChengqu;
        }

        public void setIsInChengqu(int IsInChengqu) {
            this.IsInChengqu = IsInChengqu;
        }

        /**
         * Same pattern again, so introspection sees a boolean property called isStartUp.
         */
        public boolean isIsStartUp() {
            return IsStartUp;
        }

        public void setIsStartUp(boolean IsStartUp) {
            this.IsStartUp = IsStartUp;
        }

        public int getAssetsState() {
            return AssetsState;
        }

        public void setAssetsState(int AssetsState) {
            this.AssetsState = AssetsState;
        }

        public String getFromOrgId() {
            return FromOrgId;
        }

        public void setFromOrgId(String FromOrgId) {
            this.FromOrgId = FromOrgId;
        }

        public int getWorkRegionType() {
            return WorkRegionType;
        }

        public void setWorkRegionType(int WorkRegionType) {
            this.WorkRegionType = WorkRegionType;
        }

        public String getRentBeginDate() {
            return RentBeginDate;
        }

        public void setRentBeginDate(String RentBeginDate) {
            this.RentBeginDate = RentBeginDate;
        }

        public String getRentEndDate() {
            return RentEndDate;
        }

        public void setRentEndDate(String RentEndDate) {
            this.RentEndDate = RentEndDate;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getUserCompanyName() {
            return UserCompanyName;
        }

        public void setUserCompanyName(String UserCompanyName) {
            this.UserCompanyName = UserCompanyName;
        }

        public String getDriverUserName1() {
            return DriverUserName1;
        }

        public void setDriverUserName1(String DriverUserName1) {
            this.DriverUserName1 = DriverUserName1;
        }

        public String getDriverUserPhone1() {
            return DriverUserPhone1;
        }

        public void setDriverUserPhone1(String DriverUserPhone1) {
            this.DriverUserPhone1 = DriverUserPhone1;
        }

        public String getDriverUserName2() {
            return DriverUserName2;
        }

        public void setDriverUserName2(String DriverUserName2) {
            this.DriverUserName2 = DriverUserName2;
        }

        public String getDriverUserPhone2() {
            return DriverUserPhone2;
        }

        public void setDriverUserPhone2(String DriverUserPhone2) {
            this.DriverUserPhone2 = DriverUserPhone2;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String ManagerName) {
            this.ManagerName = ManagerName;
        }

        public String getManagerPhone() {
            return ManagerPhone;
        }

        public void setManagerPhone(String ManagerPhone) {
            this.ManagerPhone = ManagerPhone;
        }

        public String getCarTypeName1() {
            return CarTypeName1;
        }

        public void setCarTypeName1(String CarTypeName1) {
            this.CarTypeName1 = CarTypeName1;
        }

        public String getCarTypeName2() {
            return CarTypeName2;
        }

        public void setCarTypeName2(String CarTypeName2) {
            this.CarTypeName2 = CarTypeName2;
        }

        public String getCarTypeName3() {
            return CarTypeName3;
        }

        public void setCarTypeName3(String CarTypeName3) {
            this.CarTypeName3 = CarTypeName3;
        }

        public String getCarModelName() {
            return CarModelName;
        }

        public void setCarModelName(String CarModelName) {
            this.CarModelName = CarModelName;
        }

        public String getLastGpsAddress() {
            return LastGpsAddress;
        }

        public void setLastGpsAddress(String LastGpsAddress) {
            this.LastGpsAddress = LastGpsAddress;
        }

        /**
         * Kept apart from FuelLoss, so code that needs both must read each getter.
         */
        public double getCarModelFuelLoss() {
            return CarModelFuelLoss;
        }

        public void setCarModelFuelLoss(double CarModelFuelLoss) {
            this.CarModelFuelLoss = CarModelFuelLoss;
        }

        public String getOilCardId() {
            return OilCardId;
        }

        public void setOilCardId(String OilCardId) {
            this.OilCardId = OilCardId;
        }

        public String getOilCardNo() {
            return OilCardNo;
        }

        public void setOilCardNo(String OilCardNo) {
            this.OilCardNo = OilCardNo;
        }

        public String getDriverName() {
            return DriverName;
        }

        /**
         * Relies on the parameter case, as setDateStr does, to reach the field. DriverName is
         * independent of DriverUserName1 and DriverUserName2.
         */
        public void setDriverName(String driverName) {
            DriverName = driverName;
        }
    }
}
