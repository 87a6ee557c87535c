/*
 * Read-only counts and day figures for one car. Only WeiZhangCount is an int; the other counts and
 * both day fields are strings, so they read as null rather than zero when never filled.
 */
package com.pellezo.jlcloud.entitys;

public class CarRecordEntity {

    private String RepairCount;
    private int WeiZhangCount;
    private String AnQuanCount;
    private String WeiguiCount;
    private String InsuranceDays;
    private String RepairDays;

    public String getRepairCount() {
        return RepairCount;
    }

    public int getWeiZhangCount() {
        return WeiZhangCount;
    }

    public String getAnQuanCount() {
        return AnQuanCount;
    }

    public String getWeiguiCount() {
        return WeiguiCount;
    }

    public String getInsuranceDays() {
        return InsuranceDays;
    }

    public String getRepairDays() {
        return RepairDays;
    }
}
