/*
 * Holds one vehicle's record as a flat set of mutable fields, each with its own getter and setter.
 * The fields cover identity and registration data, company links, driver and manager contacts,
 * type and model names, and the latest position, fuel and mileage readings. No field is computed
 * from another, and every accessor reads or writes exactly one field. Only getGpsPlayBackUrl and
 * getVideoPlayBackUrl replace a value, turning null or empty into an empty string. Every other
 * reference getter can return null, while int, double and boolean fields read 0, 0.0 or false
 * until set; calls may come in any order.
 */
package com.pellezo.jlcloud.entitys;

import android.text.TextUtils;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String and the boxed
 * DayOil null, every int 0, every double 0.0 and every boolean false; all real values come from
 * the setters or from whatever writes the fields directly.
 */
public class CarDetailEntity {


    /**
     * Fields are declared in several blocks across the class, including OpenTicketDate placed
     * beside its accessors and a group at the very end; in Java the position of a field
     * declaration has no effect on which methods can use it.
     */
    private int CarFrom;
    private String UserCompanyId;
    /**
     * Volume, FuelLoss, Lng, Lat, Oil, Mileage, Speed and CarModelFuelLoss are primitive doubles,
     * so a value that was never set cannot be told apart from a real 0.0.
     */
    private double Volume;
    private int UseAge;
    /**
     * Dates here and below (purchase, licence, temporary plate begin and end, create, rent) are
     * plain Strings, stored and returned without any parsing or format check.
     */
    private String PurchaseDate;
    private int OutPutValue;
    /**
     * IsDemo, IsOpenTicket, IsLicense, IsDataFull, IsLine and IsInChengqu are ints, while
     * IsDelete, IsYanShi and IsStartUp are booleans; nothing here limits the ints to particular
     * values, so any int set is returned unchanged.
     */
    private int IsDemo;
    private int IsOpenTicket;
    private String FrameNo;
    private String TempCarNoEndDate;
    private String LicenseDate;
    private String EngineNo;
    private String Id;
    private String CarModelId;
    private String CarNo;
    private double FuelLoss;
    private String CompanyId;
    private int IsLicense;
    private int IsDataFull;
    private String TempCarNoBeginDate;


    /**
     * Two driver slots (name, phone and id for slot 1 and slot 2) sit beside a separate
     * DriverName; each has its own setter and none of them updates the others.
     */
    private String DriverUserName1;
    private String Remark;
    private String CreateTime;
    private String CreateUserId;

    private String DriverUserPhone1;
    private String DriverUserName2;
    private String DriverUserPhone2;
    private String CarTypeId2;
    private String UpdateUserName;
    private boolean IsDelete;
    private int CarState;
    private String CarPng;
    private String CarAlias;
    private String DriverUserId2;
    private String DriverUserId1;
    private String CarTypeId1;
    private String SimNo;
    private String CarTypeId3;
    private String GpsEquipmentNo;
    /**
     * With the 0.0 default, an instance that never received a position reports the point 0,0
     * rather than no position.
     */
    private double Lng;
    private double Lat;
    private double Oil;
    private double Mileage;
    private int IsLine;
    private double Speed;
    /**
     * Height and Direction hold whole numbers only, unlike Speed just above them.
     */
    private int Height;
    private int Direction;

    private String ManagerPhone;

    private String CarModelName;


    /**
     * Kept as one String; this class does no splitting or parsing of it into points.
     */
    private String EnclosurePoints;
    private String GpsPlayBackUrl;
    private String CarAlias2;
    private String DateStr;
    private boolean IsYanShi;
    private String CameraCode;
    /**
     * DayOil is the only boxed Double, so unlike the other numbers it can be null; unboxing the
     * result of getDayOil into a double throws NullPointerException when it was never set.
     */
    private Double DayOil;
    /**
     * DayMileage is a String, unlike the double Mileage, so it comes back exactly as stored and
     * any arithmetic needs the caller to parse it first.
     */
    private String DayMileage;
    private String VideoPlayBackUrl;

    /**
     * Sits among the field declarations and returns DateStr as stored, null until setDateStr runs.
     */
    public String getDateStr() {
        return DateStr;
    }

    private int IsInChengqu;
    private String CreateUserName;
    private String UpdateUserId;
    private boolean IsStartUp;
    private int AssetsState;
    private String FromOrgId;
    private int WorkRegionType;
    private String RentBeginDate;
    private String RentEndDate;
    private String CompanyName;
    private String UserCompanyName;
    private String ManagerName;
    private String CarTypeName1;
    private String CarTypeName2;
    private String CarTypeName3;
    /**
     * LastGpsAddress and GpsAddress (declared at the end) have separate setters, so writing one
     * leaves the other unchanged.
     */
    private String LastGpsAddress;
    /**
     * Independent of FuelLoss; neither setter touches the other field.
     */
    private double CarModelFuelLoss;
    private String OilCardId;
    private String OilCardNo;
    private String DriverName;
    private String FromOrgName;


    /**
     * TextUtils.isEmpty treats both null and a zero-length string as empty, so this never returns
     * null: an unset or "" value comes back as "", while any other value, even one made only of
     * spaces, is returned unchanged.
     */
    public String getGpsPlayBackUrl() {
        return TextUtils.isEmpty(GpsPlayBackUrl) ? "" : GpsPlayBackUrl;
    }

    /**
     * Stores the argument as given, including null; the fallback to "" happens only on read, so
     * the field itself can still hold null.
     */
    public void setGpsPlayBackUrl(String gpsPlayBackUrl) {
        GpsPlayBackUrl = gpsPlayBackUrl;
    }

    /**
     * Same null-to-empty rule as getGpsPlayBackUrl, so callers can call isEmpty or length on the
     * result without a null check.
     */
    public String getVideoPlayBackUrl() {
        return TextUtils.isEmpty(VideoPlayBackUrl) ? "" : VideoPlayBackUrl;
    }

    public void setVideoPlayBackUrl(String videoPlayBackUrl) {
        VideoPlayBackUrl = videoPlayBackUrl;
    }

    public void setDateStr(String dateStr) {
        DateStr = dateStr;
    }

    public Double getDayOil() {
        return DayOil;
    }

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

    public void setDayMileage(String dayMileage) {
        DayMileage = dayMileage;
    }

    /**
     * Unlike the two playback URL getters, this returns null when CarPng was never set.
     */
    public String getCarPng() {
        return CarPng;
    }

    public void setCarPng(String carPng) {
        CarPng = carPng;
    }

    /**
     * Id is a String here, whereas CarInOutRecordEntity and CarInOutTypeRecordEntity keep an int
     * Id; nothing converts between them.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCarModelId() {
        return CarModelId;
    }

    public void setCarModelId(String carModelId) {
        CarModelId = carModelId;
    }

    public String getCarNo() {
        return CarNo;
    }

    public void setCarNo(String carNo) {
        CarNo = carNo;
    }

    /**
     * The three type ids and the three CarTypeName fields are stored independently, so setting an
     * id neither fills nor clears its name.
     */
    public String getCarTypeId1() {
        return CarTypeId1;
    }

    public void setCarTypeId1(String carTypeId1) {
        CarTypeId1 = carTypeId1;
    }

    public String getCarTypeId2() {
        return CarTypeId2;
    }

    public void setCarTypeId2(String carTypeId2) {
        CarTypeId2 = carTypeId2;
    }

    public String getCarTypeId3() {
        return CarTypeId3;
    }

    public void setCarTypeId3(String carTypeId3) {
        CarTypeId3 = carTypeId3;
    }

    /**
     * Returned as stored; this class gives no meaning to particular state values.
     */
    public int getCarState() {
        return CarState;
    }

    public void setCarState(int carState) {
        CarState = carState;
    }

    public String getCarAlias() {
        return CarAlias;
    }

    public void setCarAlias(String carAlias) {
        CarAlias = carAlias;
    }

    public String getDriverUserId1() {
        return DriverUserId1;
    }

    public void setDriverUserId1(String driverUserId1) {
        DriverUserId1 = driverUserId1;
    }

    public String getDriverUserId2() {
        return DriverUserId2;
    }

    public void setDriverUserId2(String driverUserId2) {
        DriverUserId2 = driverUserId2;
    }

    public String getFrameNo() {
        return FrameNo;
    }

    public void setFrameNo(String frameNo) {
        FrameNo = frameNo;
    }

    public String getEngineNo() {
        return EngineNo;
    }

    public void setEngineNo(String engineNo) {
        EngineNo = engineNo;
    }

    public String getGpsEquipmentNo() {
        return GpsEquipmentNo;
    }

    public void setGpsEquipmentNo(String gpsEquipmentNo) {
        GpsEquipmentNo = gpsEquipmentNo;
    }

    public String getSimNo() {
        return SimNo;
    }

    public void setSimNo(String simNo) {
        SimNo = simNo;
    }

    public String getPurchaseDate() {
        return PurchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        PurchaseDate = purchaseDate;
    }

    /**
     * Only the raw int is offered, with no boolean form, so callers do their own comparison.
     */
    public int getIsDataFull() {
        return IsDataFull;
    }

    public void setIsDataFull(int isDataFull) {
        IsDataFull = isDataFull;
    }

    public String getTempCarNoBeginDate() {
        return TempCarNoBeginDate;
    }

    public void setTempCarNoBeginDate(String tempCarNoBeginDate) {
        TempCarNoBeginDate = tempCarNoBeginDate;
    }

    public String getTempCarNoEndDate() {
        return TempCarNoEndDate;
    }

    public void setTempCarNoEndDate(String tempCarNoEndDate) {
        TempCarNoEndDate = tempCarNoEndDate;
    }

    /**
     * IsOpenTicket and OpenTicketDate have separate setters; changing the flag leaves the date as
     * it was.
     */
    public int getIsOpenTicket() {
        return IsOpenTicket;
    }

    public void setIsOpenTicket(int isOpenTicket) {
        IsOpenTicket = isOpenTicket;
    }


    public String getOpenTicketDate() {
        return OpenTicketDate;
    }

    public void setOpenTicketDate(String openTicketDate) {
        OpenTicketDate = openTicketDate;
    }

    /**
     * Declared after its accessors; null until setOpenTicketDate runs.
     */
    private String OpenTicketDate;

    public int getIsLicense() {
        return IsLicense;
    }

    public void setIsLicense(int isLicense) {
        IsLicense = isLicense;
    }

    public String getLicenseDate() {
        return LicenseDate;
    }

    public void setLicenseDate(String licenseDate) {
        LicenseDate = licenseDate;
    }

    public int getCarFrom() {
        return CarFrom;
    }

    public void setCarFrom(int carFrom) {
        CarFrom = carFrom;
    }

    public double getFuelLoss() {
        return FuelLoss;
    }

    public void setFuelLoss(double fuelLoss) {
        FuelLoss = fuelLoss;
    }

    public double getVolume() {
        return Volume;
    }

    public void setVolume(double volume) {
        Volume = volume;
    }

    public int getOutPutValue() {
        return OutPutValue;
    }

    public void setOutPutValue(int outPutValue) {
        OutPutValue = outPutValue;
    }

    public int getUseAge() {
        return UseAge;
    }

    public void setUseAge(int useAge) {
        UseAge = useAge;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getUserCompanyId() {
        return UserCompanyId;
    }

    public void setUserCompanyId(String userCompanyId) {
        UserCompanyId = userCompanyId;
    }

    public int getIsDemo() {
        return IsDemo;
    }

    public void setIsDemo(int isDemo) {
        IsDemo = isDemo;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String createUserId) {
        CreateUserId = createUserId;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getUpdateUserId() {
        return UpdateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        UpdateUserId = updateUserId;
    }

    public String getUpdateUserName() {
        return UpdateUserName;
    }

    public void setUpdateUserName(String updateUserName) {
        UpdateUserName = updateUserName;
    }

    /**
     * Boolean getters keep the whole field name after the is prefix, giving isIsDelete, isIsYanShi
     * and isIsStartUp; code that finds accessors by name must use these spellings.
     */
    public boolean isIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean isDelete) {
        IsDelete = isDelete;
    }

    public double getLng() {
        return Lng;
    }

    public void setLng(double lng) {
        Lng = lng;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    public double getOil() {
        return Oil;
    }

    public void setOil(double oil) {
        Oil = oil;
    }

    public double getMileage() {
        return Mileage;
    }

    public void setMileage(double mileage) {
        Mileage = mileage;
    }

    public int getIsLine() {
        return IsLine;
    }

    public void setIsLine(int isLine) {
        IsLine = isLine;
    }

    public double getSpeed() {
        return Speed;
    }

    public void setSpeed(double speed) {
        Speed = speed;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public int getDirection() {
        return Direction;
    }

    public void setDirection(int direction) {
        Direction = direction;
    }

    /**
     * GpsTime and ReceivingTime are separate strings, and no order between them is checked.
     */
    public String getGpsTime() {
        return GpsTime;
    }

    public void setGpsTime(String gpsTime) {
        GpsTime = gpsTime;
    }

    public String getReceivingTime() {
        return ReceivingTime;
    }

    public void setReceivingTime(String receivingTime) {
        ReceivingTime = receivingTime;
    }

    /**
     * Plain int, 0 until set.
     */
    public int getLabel() {
        return Label;
    }

    public void setLabel(int label) {
        Label = label;
    }

    public String getGpsAddress() {
        return GpsAddress;
    }

    public void setGpsAddress(String gpsAddress) {
        GpsAddress = gpsAddress;
    }

    public String getEnclosurePoints() {
        return EnclosurePoints;
    }

    public void setEnclosurePoints(String enclosurePoints) {
        EnclosurePoints = enclosurePoints;
    }

    public String getCarAlias2() {
        return CarAlias2;
    }

    public void setCarAlias2(String carAlias2) {
        CarAlias2 = carAlias2;
    }

    public boolean isIsYanShi() {
        return IsYanShi;
    }

    public void setIsYanShi(boolean isYanShi) {
        IsYanShi = isYanShi;
    }

    public String getCameraCode() {
        return CameraCode;
    }

    public void setCameraCode(String cameraCode) {
        CameraCode = cameraCode;
    }

    public int getIsInChengqu() {
        return IsInChengqu;
    }

    public void setIsInChengqu(int isInChengqu) {
        IsInChengqu = isInChengqu;
    }

    /**
     * Returns false when never set, which cannot be told apart from an explicit false.
     */
    public boolean isIsStartUp() {
        return IsStartUp;
    }

    public void setIsStartUp(boolean isStartUp) {
        IsStartUp = isStartUp;
    }

    public int getAssetsState() {
        return AssetsState;
    }

    public void setAssetsState(int assetsState) {
        AssetsState = assetsState;
    }

    public String getFromOrgId() {
        return FromOrgId;
    }

    public void setFromOrgId(String fromOrgId) {
        FromOrgId = fromOrgId;
    }

    public int getWorkRegionType() {
        return WorkRegionType;
    }

    public void setWorkRegionType(int workRegionType) {
        WorkRegionType = workRegionType;
    }

    /**
     * RentBeginDate and RentEndDate are not compared, so an end earlier than the begin is stored
     * as given.
     */
    public String getRentBeginDate() {
        return RentBeginDate;
    }

    public void setRentBeginDate(String rentBeginDate) {
        RentBeginDate = rentBeginDate;
    }

    public String getRentEndDate() {
        return RentEndDate;
    }

    public void setRentEndDate(String rentEndDate) {
        RentEndDate = rentEndDate;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getUserCompanyName() {
        return UserCompanyName;
    }

    public void setUserCompanyName(String userCompanyName) {
        UserCompanyName = userCompanyName;
    }

    public String getDriverUserName1() {
        return DriverUserName1;
    }

    public void setDriverUserName1(String driverUserName1) {
        DriverUserName1 = driverUserName1;
    }

    public String getDriverUserPhone1() {
        return DriverUserPhone1;
    }

    public void setDriverUserPhone1(String driverUserPhone1) {
        DriverUserPhone1 = driverUserPhone1;
    }

    public String getDriverUserName2() {
        return DriverUserName2;
    }

    public void setDriverUserName2(String driverUserName2) {
        DriverUserName2 = driverUserName2;
    }

    public String getDriverUserPhone2() {
        return DriverUserPhone2;
    }

    public void setDriverUserPhone2(String driverUserPhone2) {
        DriverUserPhone2 = driverUserPhone2;
    }

    public String getManagerName() {
        return ManagerName;
    }

    public void setManagerName(String managerName) {
        ManagerName = managerName;
    }

    public String getManagerPhone() {
        return ManagerPhone;
    }

    public void setManagerPhone(String managerPhone) {
        ManagerPhone = managerPhone;
    }

    public String getCarTypeName1() {
        return CarTypeName1;
    }

    public void setCarTypeName1(String carTypeName1) {
        CarTypeName1 = carTypeName1;
    }

    public String getCarTypeName2() {
        return CarTypeName2;
    }

    public void setCarTypeName2(String carTypeName2) {
        CarTypeName2 = carTypeName2;
    }

    public String getCarTypeName3() {
        return CarTypeName3;
    }

    public void setCarTypeName3(String carTypeName3) {
        CarTypeName3 = carTypeName3;
    }

    public String getCarModelName() {
        return CarModelName;
    }

    public void setCarModelName(String carModelName) {
        CarModelName = carModelName;
    }

    public String getLastGpsAddress() {
        return LastGpsAddress;
    }

    public void setLastGpsAddress(String lastGpsAddress) {
        LastGpsAddress = lastGpsAddress;
    }

    public double getCarModelFuelLoss() {
        return CarModelFuelLoss;
    }

    public void setCarModelFuelLoss(double carModelFuelLoss) {
        CarModelFuelLoss = carModelFuelLoss;
    }

    /**
     * OilCardId and OilCardNo are set separately and are not checked against each other.
     */
    public String getOilCardId() {
        return OilCardId;
    }

    public void setOilCardId(String oilCardId) {
        OilCardId = oilCardId;
    }

    public String getOilCardNo() {
        return OilCardNo;
    }

    public void setOilCardNo(String oilCardNo) {
        OilCardNo = oilCardNo;
    }

    /**
     * Separate from DriverUserName1 and DriverUserName2, which have their own setters.
     */
    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    /**
     * These five fields are used by accessors earlier in the class and start as null, or 0 for
     * Label.
     */
    private String UpdateTime;
    private String GpsTime;
    private String ReceivingTime;
    private int Label;
    private String GpsAddress;


}
