/*
 * Holds one accident report and hands its values back through getters. Most text getters return a
 * fixed placeholder when the stored value is null or empty. The description getter uses a
 * different placeholder. The stored fields themselves are never rewritten.
 */
package com.pellezo.jlcloud.data.bean;

import android.text.TextUtils;

public class AccidentReportRecordBean {

    private String EventId;
    private String SiteUploadUserName;
    private String SiteUploadTime;
    /**
     * EventState, PoliceState and InsuranceState are primitives, so a value that was never set
     * reads as 0 rather than null.
     */
    private int EventState;
    private String EventStateName;
    private String EventAddress;
    private int PoliceState;
    private int InsuranceState;
    private String EventContent;

    /**
     * Returned exactly as stored, so unlike most text getters here it can yield null.
     */
    public String getEventId() {
        return EventId;
    }

    public void setEventId(String eventId) {
        EventId = eventId;
    }

    public String getSiteUploadUserName() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one gives
        // the placeholder; a string of only spaces is not empty and is returned as is.
        return TextUtils.isEmpty(SiteUploadUserName) ? "未知" : SiteUploadUserName;
    }

    public void setSiteUploadUserName(String siteUploadUserName) {
        SiteUploadUserName = siteUploadUserName;
    }

    public String getSiteUploadTime() {
        return TextUtils.isEmpty(SiteUploadTime) ? "未知" : SiteUploadTime;
    }

    public void setSiteUploadTime(String siteUploadTime) {
        SiteUploadTime = siteUploadTime;
    }

    public int getEventState() {
        return EventState;
    }

    public void setEventState(int eventState) {
        EventState = eventState;
    }

    public String getEventStateName() {
        return TextUtils.isEmpty(EventStateName) ? "未知" : EventStateName;
    }

    public void setEventStateName(String eventStateName) {
        EventStateName = eventStateName;
    }

    public String getEventAddress() {
        return TextUtils.isEmpty(EventAddress) ? "未知" : EventAddress;
    }

    public void setEventAddress(String eventAddress) {
        EventAddress = eventAddress;
    }

    public int getPoliceState() {
        return PoliceState;
    }

    public void setPoliceState(int policeState) {
        PoliceState = policeState;
    }

    public int getInsuranceState() {
        return InsuranceState;
    }

    public void setInsuranceState(int insuranceState) {
        InsuranceState = insuranceState;
    }

    public String getEventContent() {
        // Uses its own placeholder rather than the one the other text getters share, so an absent
        // description reads differently from an absent name, time or address.
        return TextUtils.isEmpty(EventContent) ? "无描述" : EventContent;
    }

    public void setEventContent(String eventContent) {
        EventContent = eventContent;
    }
}
