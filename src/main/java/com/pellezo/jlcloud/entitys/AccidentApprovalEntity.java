/*
 * Holds the fields of one accident approval as plain mutable state: each private field has a
 * getter and setter that read or replace it directly, with no validation, conversion or links
 * between fields.
 */
package com.pellezo.jlcloud.entitys;

/**
 * Description:事故审批详情(单个)
 */


public class AccidentApprovalEntity {

    private String EventId;
    private String EventName;
    /**
     * AuditType and AuditTypeName are set separately and nothing here derives the name from the
     * number, so a caller that changes one must also set the other to keep them matching.
     */
    private int AuditType;
    private String AuditTypeName;
    private String SiteUploadUserName;
    /**
     * The upload time is kept as a String and never parsed here, so its format is whatever the
     * caller supplies.
     */
    private String SiteUploadTime;
    private String EventAddress;
    /**
     * Both state ints default to 0 until set, so an unset state cannot be told apart from a state
     * of 0.
     */
    private int PoliceState;
    private int InsuranceState;
    private String EventContent;

    public String getEventId() {
        return EventId;
    }

    public void setEventId(String eventId) {
        EventId = eventId;
    }

    public String getEventName() {
        return EventName;
    }

    public void setEventName(String eventName) {
        EventName = eventName;
    }

    public int getAuditType() {
        return AuditType;
    }

    public void setAuditType(int auditType) {
        AuditType = auditType;
    }

    public String getAuditTypeName() {
        return AuditTypeName;
    }

    public void setAuditTypeName(String auditTypeName) {
        AuditTypeName = auditTypeName;
    }

    public String getSiteUploadUserName() {
        return SiteUploadUserName;
    }

    public void setSiteUploadUserName(String siteUploadUserName) {
        SiteUploadUserName = siteUploadUserName;
    }

    public String getSiteUploadTime() {
        return SiteUploadTime;
    }

    public void setSiteUploadTime(String siteUploadTime) {
        SiteUploadTime = siteUploadTime;
    }

    public String getEventAddress() {
        return EventAddress;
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
        return EventContent;
    }

    public void setEventContent(String eventContent) {
        EventContent = eventContent;
    }
}
