/*
 * Event payload describing the equipment record of a selected station: its ids and numbers, its
 * type, a related electrical device, when it went into use, the region it sits in, a remark and
 * its coordinates. A sender fills the fields one by one through setters, and receivers read them
 * through the getters. There is no constructor and no check. Whatever a sender leaves out stays
 * null for the strings, 0 for equipmentNumberLength and 0.0 for lng and lat.
 */
package com.pellezo.jlcloud.event;

public class SelectSewageStationLocationEventBean {

    private String id;
    /**
     * Two numbers are kept side by side, the default one and the current one; nothing here derives
     * either from the other.
     */
    private String equipmentDefaultNumber;
    private String equipmentNumber;
    /**
     * A plain int stored apart from equipmentNumber; it isn't checked against that string's length
     * and changes only through its own setter.
     */
    private int equipmentNumberLength;
    private String equipmentTypeId;
    private String equipmentTypeName;
    /**
     * Id and display name of the related electrical device, kept as a pair that the sender has to
     * fill together.
     */
    private String elecEquipmentId;
    private String elecEquipmentName;
    /**
     * Kept as whatever string the sender passes; no date parsing or format check happens here.
     */
    private String inUseTime;
    /**
     * The region levels follow as id and name pairs from province down to village, in that order;
     * the county level pairs countyId with countryName.
     */
    private String proviceId;
    private String proviceName;
    private String cityId;
    private String cityName;
    private String countyId;
    private String countryName;
    private String townId;
    private String townName;
    private String villageId;
    private String villageName;
    private String remark;
    /**
     * The coordinates are doubles here, unlike the string lat and lng of the rubbish-stage event.
     * An unset pair reads 0.0, 0.0, which a receiver can't tell apart from a real point at that
     * position.
     */
    private double lng;
    private double lat;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEquipmentDefaultNumber() {
        return equipmentDefaultNumber;
    }

    public void setEquipmentDefaultNumber(String equipmentDefaultNumber) {
        this.equipmentDefaultNumber = equipmentDefaultNumber;
    }

    public String getEquipmentNumber() {
        return equipmentNumber;
    }

    public void setEquipmentNumber(String equipmentNumber) {
        this.equipmentNumber = equipmentNumber;
    }

    public int getEquipmentNumberLength() {
        return equipmentNumberLength;
    }

    public void setEquipmentNumberLength(int equipmentNumberLength) {
        this.equipmentNumberLength = equipmentNumberLength;
    }

    public String getEquipmentTypeId() {
        return equipmentTypeId;
    }

    public void setEquipmentTypeId(String equipmentTypeId) {
        this.equipmentTypeId = equipmentTypeId;
    }

    public String getEquipmentTypeName() {
        return equipmentTypeName;
    }

    public void setEquipmentTypeName(String equipmentTypeName) {
        this.equipmentTypeName = equipmentTypeName;
    }

    public String getElecEquipmentId() {
        return elecEquipmentId;
    }

    public void setElecEquipmentId(String elecEquipmentId) {
        this.elecEquipmentId = elecEquipmentId;
    }

    public String getElecEquipmentName() {
        return elecEquipmentName;
    }

    public void setElecEquipmentName(String elecEquipmentName) {
        this.elecEquipmentName = elecEquipmentName;
    }

    public String getInUseTime() {
        return inUseTime;
    }

    public void setInUseTime(String inUseTime) {
        this.inUseTime = inUseTime;
    }

    public String getProviceId() {
        return proviceId;
    }

    public void setProviceId(String proviceId) {
        this.proviceId = proviceId;
    }

    public String getProviceName() {
        return proviceName;
    }

    public void setProviceName(String proviceName) {
        this.proviceName = proviceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getTownId() {
        return townId;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
