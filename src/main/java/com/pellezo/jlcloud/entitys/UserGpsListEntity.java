/*
 * Holds one staff entry for a location list: name, phone, job, locator id, a status number, the
 * last fix time and address, and a playback link. Most String getters turn null or empty into "",
 * so callers receive an empty string instead of null. Id and GpsPlayBackUrl are returned raw and
 * may be null.
 */
package com.pellezo.jlcloud.entitys;

import android.text.TextUtils;

public class UserGpsListEntity {
    private String Id;                              //员工Id
    private String RealName;                          //RealName
    private String PhoneNumber;                   //电话
    private String JobName;                             //职位，领导
    private String LocatorId;                         //设备ID
    /**
     * An int status code that defaults to 0, with no fallback or mapping here.
     */
    private int GpsDay;                              //状态
    private String GpsTime;                         //最后更新时间
    private String LastGpsAddress;                 //实时位置
    private String GpsPlayBackUrl;


    public String getId() {
        // Unlike most String getters here, this one has no empty-string fallback and may return
        // null.
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getRealName() {
        // TextUtils.isEmpty covers both null and "", so either one returns "". The same rule
        // applies to the five getters below that use it.
        return TextUtils.isEmpty(RealName) ? "" : RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getPhoneNumber() {
        return TextUtils.isEmpty(PhoneNumber) ? "" : PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getJobName() {
        return TextUtils.isEmpty(JobName) ? "" : JobName;
    }

    public void setJobName(String jobName) {
        JobName = jobName;
    }

    public String getLocatorId() {
        return TextUtils.isEmpty(LocatorId) ? "" : LocatorId;
    }

    public void setLocatorId(String locatorId) {
        LocatorId = locatorId;
    }

    public int getGpsDay() {
        return GpsDay;
    }

    public void setGpsDay(int gpsDay) {
        GpsDay = gpsDay;
    }

    public String getGpsTime() {
        return TextUtils.isEmpty(GpsTime) ? "" : GpsTime;
    }

    public void setGpsTime(String gpsTime) {
        GpsTime = gpsTime;
    }

    public String getLastGpsAddress() {
        return TextUtils.isEmpty(LastGpsAddress) ? "" : LastGpsAddress;
    }

    public void setLastGpsAddress(String lastGpsAddress) {
        LastGpsAddress = lastGpsAddress;
    }

    public String getGpsPlayBackUrl() {
        // No fallback here, so it returns null when the link was never set.
        return GpsPlayBackUrl;
    }

    public void setGpsPlayBackUrl(String gpsPlayBackUrl) {
        GpsPlayBackUrl = gpsPlayBackUrl;
    }
}
