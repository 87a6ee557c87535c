/*
 * Read-only record of one managed car: plate, alias, type and CarType2Code, two drivers with their
 * phones, day figures, state, a CarPng string and an id. There are no setters, so every field
 * keeps its default of null or 0 unless filled from outside the class.
 */
package com.pellezo.jlcloud.entitys;

public class CarManageEntity {

    private String CarNo;
    private String CarAlias;
    private String CarType;
    private String DriverUserName;
    private String DriverUserPhone1;
    private String DriverUserName2;
    private String DriverUserPhone2;
    /**
     * InsuranceDays and RepairDays are strings, while InsuranceDayNumber and GpsDay below are
     * ints, so arithmetic needs the int fields or parsing of the strings.
     */
    private String InsuranceDays;
    private String RepairDays;
    private String State;
    /**
     * An int field that was never filled reads as 0, which cannot be told apart from a real zero.
     */
    private int InsuranceDayNumber;
    private int GpsDay;
    private String CarType2Code;
    private String CarPng;
    private String Id;

    public String getCarNo() {
        return CarNo;
    }

    public String getCarAlias() {
        return CarAlias;
    }

    public String getCarType() {
        return CarType;
    }

    public String getDriverUserName() {
        return DriverUserName;
    }

    public String getDriverUserPhone1() {
        return DriverUserPhone1;
    }

    public String getDriverUserName2() {
        return DriverUserName2;
    }

    public String getDriverUserPhone2() {
        return DriverUserPhone2;
    }

    public String getInsuranceDays() {
        return InsuranceDays;
    }

    public String getRepairDays() {
        return RepairDays;
    }

    public String getState() {
        return State;
    }

    public int getInsuranceDayNumber() {
        return InsuranceDayNumber;
    }

    public int getGpsDay() {
        return GpsDay;
    }

    public String getCarType2Code() {
        return CarType2Code;
    }

    public String getCarPng() {
        return CarPng;
    }

    public String getId() {
        return Id;
    }
}
