/*
 * Holds the detail record of one accident case as a tree of plain value holders. The root keeps
 * eight independent sections, and DealDataBean nests five more, several of which carry their own
 * attachment list type. No method reads more than one field, so setters and getters can be called
 * in any order, and no section depends on another. A section or list that is never set reads back
 * as null, and an int that is never set reads back as 0. Some text getters replace null or empty
 * text with the placeholder 未知 so a screen always gets something to show; the other getters return
 * the stored value unchanged, including null.
 */
package com.pellezo.jlcloud.data.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * Root of the accident detail record. Each section field is independent and nullable, so code
 * reading a section must check it before use. Getters return the stored object itself, so changing
 * a returned section changes this record too.
 */
public class AccidentDetBean {

    /**
     * Section with the basic site details and its own attachments; null until set.
     */
    private SiteDataBean SiteData;
    private UploadDataBean UploadData;
    private UploadAuditBean UploadAudit;
    /**
     * The only root section that nests further sections; see DealDataBean.
     */
    private DealDataBean DealData;
    private LitigationAuditBean LitigationAudit;
    private PayAuditBean PayAudit;
    private HandleEndAuditBean HandleEndAudit;
    /**
     * Closing section, the only one here that holds both a fee list and an attachment list.
     */
    private EventEndHandleBean EventEndHandle;

    /**
     * Returns the stored reference, not a copy; null when the section was never set.
     */
    public SiteDataBean getSiteData() {
        return SiteData;
    }

    public void setSiteData(SiteDataBean SiteData) {
        this.SiteData = SiteData;
    }

    public UploadDataBean getUploadData() {
        return UploadData;
    }

    public void setUploadData(UploadDataBean UploadData) {
        this.UploadData = UploadData;
    }

    public UploadAuditBean getUploadAudit() {
        return UploadAudit;
    }

    public void setUploadAudit(UploadAuditBean UploadAudit) {
        this.UploadAudit = UploadAudit;
    }

    public DealDataBean getDealData() {
        return DealData;
    }

    public void setDealData(DealDataBean DealData) {
        this.DealData = DealData;
    }

    public LitigationAuditBean getLitigationAudit() {
        return LitigationAudit;
    }

    public void setLitigationAudit(LitigationAuditBean LitigationAudit) {
        this.LitigationAudit = LitigationAudit;
    }

    public PayAuditBean getPayAudit() {
        return PayAudit;
    }

    public void setPayAudit(PayAuditBean PayAudit) {
        this.PayAudit = PayAudit;
    }

    public HandleEndAuditBean getHandleEndAudit() {
        return HandleEndAudit;
    }

    public void setHandleEndAudit(HandleEndAuditBean HandleEndAudit) {
        this.HandleEndAudit = HandleEndAudit;
    }

    public EventEndHandleBean getEventEndHandle() {
        return EventEndHandle;
    }

    public void setEventEndHandle(EventEndHandleBean EventEndHandle) {
        this.EventEndHandle = EventEndHandle;
    }

    /**
     * Site details section. Only getSiteUploadTime applies the placeholder fallback here; every
     * other getter in this class can return null.
     */
    public static class SiteDataBean {

        private String SiteDataTitle;
        private String EventNo;
        private String CompanyName;
        private String SiteUploadUserName;
        private String SiteUploadTime;
        private String EventAddress;
        private String EventTime;
        private String LossTypeName;
        private String PoliceStateName;
        private String InsuranceStateName;
        private String EventContent;
        /**
         * Attachments of this section. This is a separate element type from the lists in the other
         * sections, so a list built for another section cannot be assigned here without copying
         * each entry.
         */
        private List<DataFilesBean> DataFiles;

        /**
         * No fallback, so null comes back unchanged when the title was never set.
         */
        public String getSiteDataTitle() {
            return SiteDataTitle;
        }

        /**
         * The parameter name differs from the field only in case, so the bare assignment writes
         * the field without needing this.
         */
        public void setSiteDataTitle(String siteDataTitle) {
            SiteDataTitle = siteDataTitle;
        }

        public String getEventNo() {
            return EventNo;
        }

        public void setEventNo(String EventNo) {
            this.EventNo = EventNo;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getSiteUploadUserName() {
            return SiteUploadUserName;
        }

        public void setSiteUploadUserName(String SiteUploadUserName) {
            this.SiteUploadUserName = SiteUploadUserName;
        }

        /**
         * Replaces empty input on read only. For example, null gives 未知, "" gives 未知, and "x"
         * gives "x". A string of spaces has non-zero length, so it is returned as is rather than
         * replaced.
         */
        public String getSiteUploadTime() {
            return TextUtils.isEmpty(SiteUploadTime)?"未知":SiteUploadTime;
        }

        /**
         * Stores the raw value. The field can still hold null or empty text, and only the getter
         * above substitutes the placeholder.
         */
        public void setSiteUploadTime(String SiteUploadTime) {
            this.SiteUploadTime = SiteUploadTime;
        }

        public String getEventAddress() {
            return EventAddress;
        }

        public void setEventAddress(String EventAddress) {
            this.EventAddress = EventAddress;
        }

        /**
         * Unlike getSiteUploadTime, this time value gets no fallback and can be null.
         */
        public String getEventTime() {
            return EventTime;
        }

        public void setEventTime(String EventTime) {
            this.EventTime = EventTime;
        }

        public String getLossTypeName() {
            return LossTypeName;
        }

        public void setLossTypeName(String LossTypeName) {
            this.LossTypeName = LossTypeName;
        }

        public String getPoliceStateName() {
            return PoliceStateName;
        }

        public void setPoliceStateName(String PoliceStateName) {
            this.PoliceStateName = PoliceStateName;
        }

        public String getInsuranceStateName() {
            return InsuranceStateName;
        }

        public void setInsuranceStateName(String InsuranceStateName) {
            this.InsuranceStateName = InsuranceStateName;
        }

        public String getEventContent() {
            return EventContent;
        }

        public void setEventContent(String EventContent) {
            this.EventContent = EventContent;
        }

        /**
         * Returns the stored list itself; null if never set, and adding to it changes this
         * section's attachments.
         */
        public List<DataFilesBean> getDataFiles() {
            return DataFiles;
        }

        public void setDataFiles(List<DataFilesBean> DataFiles) {
            this.DataFiles = DataFiles;
        }

        /**
         * One attachment entry of the site section: a name, a numeric type, a location string and
         * a class name, all stored as given.
         */
        public static class DataFilesBean {

            private String FileName;
            /**
             * Primitive int, so an entry whose type was never set reads 0. That cannot be told
             * apart from an explicit 0.
             */
            private int FileType;
            private String FileUrl;
            private String FileClassName;

            public String getFileName() {
                return FileName;
            }

            public void setFileName(String FileName) {
                this.FileName = FileName;
            }

            public int getFileType() {
                return FileType;
            }

            public void setFileType(int FileType) {
                this.FileType = FileType;
            }

            public String getFileUrl() {
                return FileUrl;
            }

            public void setFileUrl(String FileUrl) {
                this.FileUrl = FileUrl;
            }

            public String getFileClassName() {
                return FileClassName;
            }

            public void setFileClassName(String FileClassName) {
                this.FileClassName = FileClassName;
            }
        }
    }

    /**
     * Upload details section. Every text getter except getUploadDataTitle falls back to 未知 on null
     * or empty text, so display code can use those values without a null check.
     */
    public static class UploadDataBean {

        private String UploadDataTitle;
        private String EventName;
        private String EventUploadUserName;
        private String EventUploadTime;
        private String UploadHurtLevelName;
        private String EventClassName;
        private String EventTypeName;
        private String EventHuman;
        private String EventCar;
        private String ThirdReMark;
        private String UploadContent;
        private List<DataFilesBeanX> DataFiles;

        /**
         * The one text getter in this class without a fallback; it returns null when unset.
         */
        public String getUploadDataTitle() {
            return UploadDataTitle;
        }

        public void setUploadDataTitle(String uploadDataTitle) {
            UploadDataTitle = uploadDataTitle;
        }

        /**
         * Same rule as the other fallback getters: null or "" gives 未知, any other string,
         * including one of only spaces, comes back unchanged.
         */
        public String getEventName() {
            return TextUtils.isEmpty(EventName)?"未知":EventName;
        }

        /**
         * Stores exactly what is passed; an empty name stays empty in the field and is replaced
         * only when read.
         */
        public void setEventName(String EventName) {
            this.EventName = EventName;
        }

        public String getEventUploadUserName() {
            return TextUtils.isEmpty(EventUploadUserName)?"未知":EventUploadUserName;
        }

        public void setEventUploadUserName(String EventUploadUserName) {
            this.EventUploadUserName = EventUploadUserName;
        }

        public String getEventUploadTime() {
            return TextUtils.isEmpty(EventUploadTime)?"未知":EventUploadTime;
        }

        public void setEventUploadTime(String EventUploadTime) {
            this.EventUploadTime = EventUploadTime;
        }

        public String getUploadHurtLevelName() {
            return TextUtils.isEmpty(UploadHurtLevelName)?"未知":UploadHurtLevelName;
        }

        public void setUploadHurtLevelName(String UploadHurtLevelName) {
            this.UploadHurtLevelName = UploadHurtLevelName;
        }

        public String getEventClassName() {
            return TextUtils.isEmpty(EventClassName)?"未知":EventClassName;
        }

        public void setEventClassName(String EventClassName) {
            this.EventClassName = EventClassName;
        }

        public String getEventTypeName() {
            return TextUtils.isEmpty(EventTypeName)?"未知":EventTypeName;
        }

        public void setEventTypeName(String EventTypeName) {
            this.EventTypeName = EventTypeName;
        }

        /**
         * Held as free text, not as a count or a list, so any structure inside it is left to the
         * caller.
         */
        public String getEventHuman() {
            return TextUtils.isEmpty(EventHuman)?"未知":EventHuman;
        }

        public void setEventHuman(String EventHuman) {
            this.EventHuman = EventHuman;
        }

        public String getEventCar() {
            return TextUtils.isEmpty(EventCar)?"未知":EventCar;
        }

        public void setEventCar(String EventCar) {
            this.EventCar = EventCar;
        }

        /**
         * Falls back like its neighbours; the stored field keeps null when nothing was set.
         */
        public String getThirdReMark() {
            return TextUtils.isEmpty(ThirdReMark)?"未知":ThirdReMark;
        }

        public void setThirdReMark(String ThirdReMark) {
            this.ThirdReMark = ThirdReMark;
        }

        /**
         * For long text an empty body also yields 未知, so a caller cannot tell from this getter
         * whether content was missing or empty.
         */
        public String getUploadContent() {
            return TextUtils.isEmpty(UploadContent)?"未知":UploadContent;
        }

        public void setUploadContent(String UploadContent) {
            this.UploadContent = UploadContent;
        }

        /**
         * No fallback for the list: it may be null, and it is the same list object the setter
         * received.
         */
        public List<DataFilesBeanX> getDataFiles() {
            return DataFiles;
        }

        public void setDataFiles(List<DataFilesBeanX> DataFiles) {
            this.DataFiles = DataFiles;
        }

        /**
         * Attachment type for the upload section. Its fields match DataFilesBean, but it is a
         * distinct class, so converting between them means copying the four fields one by one.
         */
        public static class DataFilesBeanX {

            private String FileName;
            /**
             * Primitive int; reads 0 when never set.
             */
            private int FileType;
            private String FileUrl;
            private String FileClassName;

            public String getFileName() {
                return FileName;
            }

            public void setFileName(String FileName) {
                this.FileName = FileName;
            }

            public int getFileType() {
                return FileType;
            }

            public void setFileType(int FileType) {
                this.FileType = FileType;
            }

            public String getFileUrl() {
                return FileUrl;
            }

            public void setFileUrl(String FileUrl) {
                this.FileUrl = FileUrl;
            }

            public String getFileClassName() {
                return FileClassName;
            }

            public void setFileClassName(String FileClassName) {
                this.FileClassName = FileClassName;
            }
        }
    }

    /**
     * Audit record for the upload step. Of its getters, only getUploadAuditTitle applies the
     * fallback.
     */
    public static class UploadAuditBean {

        private String UploadAuditTitle;
        private String CreateUserName;
        private String CreateTime;
        private String DealResultName;
        private String ReMark;

        /**
         * null or "" gives 未知; any other title is returned unchanged.
         */
        public String getUploadAuditTitle() {
            return TextUtils.isEmpty(UploadAuditTitle)?"未知":UploadAuditTitle;
        }

        /**
         * Assigns the field directly because the parameter name differs in case.
         */
        public void setUploadAuditTitle(String uploadAuditTitle) {
            UploadAuditTitle = uploadAuditTitle;
        }

        /**
         * No fallback, so this can return null even though the title getter above never does.
         */
        public String getDealResultName() {
            return DealResultName;
        }

        public void setDealResultName(String DealResultName) {
            this.DealResultName = DealResultName;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * Free-text remark, returned as stored, null included.
         */
        public String getReMark() {
            return ReMark;
        }

        public void setReMark(String ReMark) {
            this.ReMark = ReMark;
        }
    }

    /**
     * Groups five handling sections and holds no text of its own; any of the five may be null
     * independently of the others.
     */
    public static class DealDataBean {

        private EventDutyBean EventDuty;
        private EventDealBean EventDeal;
        private EventPayBean EventPay;
        private EventHandleBean EventHandle;
        private ApplyEndBean ApplyEnd;

        /**
         * Returns the stored section reference; null until setEventDuty is called.
         */
        public EventDutyBean getEventDuty() {
            return EventDuty;
        }

        public void setEventDuty(EventDutyBean EventDuty) {
            this.EventDuty = EventDuty;
        }

        public EventDealBean getEventDeal() {
            return EventDeal;
        }

        public void setEventDeal(EventDealBean EventDeal) {
            this.EventDeal = EventDeal;
        }

        public EventPayBean getEventPay() {
            return EventPay;
        }

        public void setEventPay(EventPayBean EventPay) {
            this.EventPay = EventPay;
        }

        public EventHandleBean getEventHandle() {
            return EventHandle;
        }

        public void setEventHandle(EventHandleBean EventHandle) {
            this.EventHandle = EventHandle;
        }

        public ApplyEndBean getApplyEnd() {
            return ApplyEnd;
        }

        public void setApplyEnd(ApplyEndBean ApplyEnd) {
            this.ApplyEnd = ApplyEnd;
        }

        /**
         * Duty section of the handling data, with its own attachment list type. None of its
         * getters apply a fallback.
         */
        public static class EventDutyBean {

            private String EventDutyTitle;
            private String DutyStateName;
            private String DutyTypeName;
            private String HurtLevelName;
            private String DutyRemark;
            /**
             * May be null; the getter hands back this same list.
             */
            private List<DataFilesBeanXX> DataFiles;

            public String getEventDutyTitle() {
                return EventDutyTitle;
            }

            public void setEventDutyTitle(String eventDutyTitle) {
                EventDutyTitle = eventDutyTitle;
            }

            public String getDutyStateName() {
                return DutyStateName;
            }

            public void setDutyStateName(String DutyStateName) {
                this.DutyStateName = DutyStateName;
            }

            public String getDutyTypeName() {
                return DutyTypeName;
            }

            public void setDutyTypeName(String DutyTypeName) {
                this.DutyTypeName = DutyTypeName;
            }

            public String getHurtLevelName() {
                return HurtLevelName;
            }

            public void setHurtLevelName(String HurtLevelName) {
                this.HurtLevelName = HurtLevelName;
            }

            /**
             * Returned as stored, so callers showing it need their own null handling.
             */
            public String getDutyRemark() {
                return DutyRemark;
            }

            public void setDutyRemark(String DutyRemark) {
                this.DutyRemark = DutyRemark;
            }

            public List<DataFilesBeanXX> getDataFiles() {
                return DataFiles;
            }

            public void setDataFiles(List<DataFilesBeanXX> DataFiles) {
                this.DataFiles = DataFiles;
            }

            /**
             * Attachment type for the duty section. It has the same four fields as the other
             * attachment types but cannot be used in their lists.
             */
            public static class DataFilesBeanXX {

                private String FileName;
                /**
                 * Primitive int; reads 0 when never set.
                 */
                private int FileType;
                private String FileUrl;
                private String FileClassName;

                public String getFileName() {
                    return FileName;
                }

                public void setFileName(String FileName) {
                    this.FileName = FileName;
                }

                public int getFileType() {
                    return FileType;
                }

                public void setFileType(int FileType) {
                    this.FileType = FileType;
                }

                public String getFileUrl() {
                    return FileUrl;
                }

                public void setFileUrl(String FileUrl) {
                    this.FileUrl = FileUrl;
                }

                public String getFileClassName() {
                    return FileClassName;
                }

                public void setFileClassName(String FileClassName) {
                    this.FileClassName = FileClassName;
                }
            }
        }

        /**
         * Handling step details, with one numeric amount and its own attachment type. No fallbacks
         * apply.
         */
        public static class EventDealBean {
            private String EventDealTitle;
            private String DealStateName;
            private String DealTypeName;
            /**
             * Whole-number amount in a primitive int. It reads 0 when unset, and it cannot hold a
             * fractional amount such as 10.5.
             */
            private int CompanyFrontPay;
            private String DealRemark;
            private List<DataFilesBeanXXX> DataFiles;

            public String getEventDealTitle() {
                return EventDealTitle;
            }

            public void setEventDealTitle(String eventDealTitle) {
                EventDealTitle = eventDealTitle;
            }

            public String getDealStateName() {
                return DealStateName;
            }

            public void setDealStateName(String DealStateName) {
                this.DealStateName = DealStateName;
            }

            public String getDealTypeName() {
                return DealTypeName;
            }

            public void setDealTypeName(String DealTypeName) {
                this.DealTypeName = DealTypeName;
            }

            /**
             * Returns 0 both for an explicit zero and for a value never set.
             */
            public int getCompanyFrontPay() {
                return CompanyFrontPay;
            }

            public void setCompanyFrontPay(int CompanyFrontPay) {
                this.CompanyFrontPay = CompanyFrontPay;
            }

            public String getDealRemark() {
                return DealRemark;
            }

            public void setDealRemark(String DealRemark) {
                this.DealRemark = DealRemark;
            }

            public List<DataFilesBeanXXX> getDataFiles() {
                return DataFiles;
            }

            public void setDataFiles(List<DataFilesBeanXXX> DataFiles) {
                this.DataFiles = DataFiles;
            }

            /**
             * Attachment type for the handling step, with fields identical to the other attachment
             * classes.
             */
            public static class DataFilesBeanXXX {

                private String FileName;
                private int FileType;
                private String FileUrl;
                private String FileClassName;

                public String getFileName() {
                    return FileName;
                }

                public void setFileName(String FileName) {
                    this.FileName = FileName;
                }

                public int getFileType() {
                    return FileType;
                }

                public void setFileType(int FileType) {
                    this.FileType = FileType;
                }

                public String getFileUrl() {
                    return FileUrl;
                }

                public void setFileUrl(String FileUrl) {
                    this.FileUrl = FileUrl;
                }

                public String getFileClassName() {
                    return FileClassName;
                }

                public void setFileClassName(String FileClassName) {
                    this.FileClassName = FileClassName;
                }
            }
        }

        /**
         * Payment section with two separate amounts, each with its own type name. The class does
         * not combine them, so a total has to be added up by the caller.
         */
        public static class EventPayBean {
            private String EventPayTitle;
            private String PayStateName;
            private String CompanyPayTypeName;
            /**
             * Int amount, 0 when unset. A caller summing it with InsurancePayFee, for example 1500
             * + 300, gets 1800. Both values and the sum must stay within the int limit of
             * 2147483647.
             */
            private int CompanyPayFee;
            private String InsurancePayTypeName;
            /**
             * Independent of CompanyPayFee; setting one does not affect the other.
             */
            private int InsurancePayFee;
            private String PayRemark;
            private List<DataFilesBeanXXXX> DataFiles;

            public String getEventPayTitle() {
                return EventPayTitle;
            }

            public void setEventPayTitle(String eventPayTitle) {
                EventPayTitle = eventPayTitle;
            }

            public String getPayStateName() {
                return PayStateName;
            }

            public void setPayStateName(String PayStateName) {
                this.PayStateName = PayStateName;
            }

            public String getCompanyPayTypeName() {
                return CompanyPayTypeName;
            }

            public void setCompanyPayTypeName(String CompanyPayTypeName) {
                this.CompanyPayTypeName = CompanyPayTypeName;
            }

            public int getCompanyPayFee() {
                return CompanyPayFee;
            }

            public void setCompanyPayFee(int CompanyPayFee) {
                this.CompanyPayFee = CompanyPayFee;
            }

            public String getInsurancePayTypeName() {
                return InsurancePayTypeName;
            }

            public void setInsurancePayTypeName(String InsurancePayTypeName) {
                this.InsurancePayTypeName = InsurancePayTypeName;
            }

            public int getInsurancePayFee() {
                return InsurancePayFee;
            }

            public void setInsurancePayFee(int InsurancePayFee) {
                this.InsurancePayFee = InsurancePayFee;
            }

            public String getPayRemark() {
                return PayRemark;
            }

            public void setPayRemark(String PayRemark) {
                this.PayRemark = PayRemark;
            }

            /**
             * Returns the stored list or null; no empty list is substituted.
             */
            public List<DataFilesBeanXXXX> getDataFiles() {
                return DataFiles;
            }

            public void setDataFiles(List<DataFilesBeanXXXX> DataFiles) {
                this.DataFiles = DataFiles;
            }
            /**
             * Attachment type for the payment section. It is the only attachment class here whose
             * getFileName falls back to 未知.
             */
            public static class DataFilesBeanXXXX {
                private String FileName;
                private int FileType;
                private String FileUrl;
                private String FileClassName;

                /**
                 * For example, FileName null or "" gives 未知, and "a.jpg" gives "a.jpg". The other
                 * three getters of this class return values unchanged.
                 */
                public String getFileName() {
                    return TextUtils.isEmpty(FileName)?"未知":FileName;
                }

                /**
                 * The lower-case parameter lets the bare assignment target the field.
                 */
                public void setFileName(String fileName) {
                    FileName = fileName;
                }

                public int getFileType() {
                    return FileType;
                }

                public void setFileType(int fileType) {
                    FileType = fileType;
                }

                public String getFileUrl() {
                    return FileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    FileUrl = fileUrl;
                }

                public String getFileClassName() {
                    return FileClassName;
                }

                public void setFileClassName(String fileClassName) {
                    FileClassName = fileClassName;
                }
            }
        }

        /**
         * Handling-result section. The title accessors carry the field's spelling
         * EvnetHandleTitle, so renaming the field and its accessors changes the method names
         * callers use.
         */
        public static class EventHandleBean {
            private String EvnetHandleTitle;
            private String HandleStateName;
            private String HandleRemark;
            private List<DataFilesBeanXXXXX> DataFiles;

            /**
             * No fallback; returns null if never set.
             */
            public String getEvnetHandleTitle() {
                return EvnetHandleTitle;
            }

            public void setEvnetHandleTitle(String evnetHandleTitle) {
                EvnetHandleTitle = evnetHandleTitle;
            }

            public String getHandleStateName() {
                return HandleStateName;
            }

            public void setHandleStateName(String HandleStateName) {
                this.HandleStateName = HandleStateName;
            }

            public String getHandleRemark() {
                return HandleRemark;
            }

            public void setHandleRemark(String HandleRemark) {
                this.HandleRemark = HandleRemark;
            }

            /**
             * Same list object the setter received, or null.
             */
            public List<DataFilesBeanXXXXX> getDataFiles() {
                return DataFiles;
            }

            public void setDataFiles(List<DataFilesBeanXXXXX> DataFiles) {
                this.DataFiles = DataFiles;
            }

            /**
             * Attachment type for the handling-result section, with the same four fields as the
             * others.
             */
            public static class DataFilesBeanXXXXX {

                private String FileName;
                /**
                 * Primitive int; reads 0 when never set.
                 */
                private int FileType;
                private String FileUrl;
                private String FileClassName;

                public String getFileName() {
                    return FileName;
                }

                public void setFileName(String FileName) {
                    this.FileName = FileName;
                }

                public int getFileType() {
                    return FileType;
                }

                public void setFileType(int FileType) {
                    this.FileType = FileType;
                }

                public String getFileUrl() {
                    return FileUrl;
                }

                public void setFileUrl(String FileUrl) {
                    this.FileUrl = FileUrl;
                }

                public String getFileClassName() {
                    return FileClassName;
                }

                public void setFileClassName(String FileClassName) {
                    this.FileClassName = FileClassName;
                }
            }
        }

        /**
         * Request to close the case. It holds only text and has no attachment list.
         */
        public static class ApplyEndBean {

            private String ApplyEndTitle;
            private String ApplyCloseUserName;
            private String ApplyCloseDate;
            private String ApplyCloseRemark;

            public String getApplyEndTitle() {
                return ApplyEndTitle;
            }

            public void setApplyEndTitle(String applyEndTitle) {
                ApplyEndTitle = applyEndTitle;
            }

            public String getApplyCloseUserName() {
                return ApplyCloseUserName;
            }

            public void setApplyCloseUserName(String ApplyCloseUserName) {
                this.ApplyCloseUserName = ApplyCloseUserName;
            }

            /**
             * The date is kept as a plain string and is never parsed here, so its format is
             * whatever was stored.
             */
            public String getApplyCloseDate() {
                return ApplyCloseDate;
            }

            public void setApplyCloseDate(String ApplyCloseDate) {
                this.ApplyCloseDate = ApplyCloseDate;
            }

            public String getApplyCloseRemark() {
                return ApplyCloseRemark;
            }

            public void setApplyCloseRemark(String ApplyCloseRemark) {
                this.ApplyCloseRemark = ApplyCloseRemark;
            }
        }
    }

    /**
     * Audit record with the same five fields as UploadAuditBean, but none of its getters apply a
     * fallback, so the title can be null here.
     */
    public static class LitigationAuditBean {

        private String LitigationAuditTitle;
        private String CreateUserName;
        private String CreateTime;
        private String DealResultName;
        private String ReMark;

        /**
         * Returns null when unset, unlike getUploadAuditTitle.
         */
        public String getLitigationAuditTitle() {
            return LitigationAuditTitle;
        }

        public void setLitigationAuditTitle(String litigationAuditTitle) {
            LitigationAuditTitle = litigationAuditTitle;
        }

        public String getDealResultName() {
            return DealResultName;
        }

        public void setDealResultName(String DealResultName) {
            this.DealResultName = DealResultName;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getReMark() {
            return ReMark;
        }

        public void setReMark(String ReMark) {
            this.ReMark = ReMark;
        }
    }

    /**
     * Payment audit record, shaped like the other audit classes; every getter returns its field as
     * stored.
     */
    public static class PayAuditBean {

        private String PayAuditTitle;
        private String CreateUserName;
        private String CreateTime;
        private String DealResultName;
        private String ReMark;

        /**
         * No fallback; null when the title was never set.
         */
        public String getPayAuditTitle() {
            return PayAuditTitle;
        }

        public void setPayAuditTitle(String payAuditTitle) {
            PayAuditTitle = payAuditTitle;
        }

        public String getDealResultName() {
            return DealResultName;
        }

        public void setDealResultName(String DealResultName) {
            this.DealResultName = DealResultName;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getReMark() {
            return ReMark;
        }

        public void setReMark(String ReMark) {
            this.ReMark = ReMark;
        }
    }

    /**
     * Audit record for the end of handling, with the same field shape as the other audit classes
     * and no fallbacks.
     */
    public static class HandleEndAuditBean {

        private String HandleEndAuditTitle;
        private String CreateUserName;
        private String CreateTime;
        private String DealResultName;
        private String ReMark;

        /**
         * Returned unchanged, null included.
         */
        public String getHandleEndAuditTitle() {
            return HandleEndAuditTitle;
        }

        public void setHandleEndAuditTitle(String handleEndAuditTitle) {
            HandleEndAuditTitle = handleEndAuditTitle;
        }

        public String getDealResultName() {
            return DealResultName;
        }

        public void setDealResultName(String DealResultName) {
            this.DealResultName = DealResultName;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getReMark() {
            return ReMark;
        }

        public void setReMark(String ReMark) {
            this.ReMark = ReMark;
        }
    }

    /**
     * Final handling section. It carries a fee list as well as an attachment list, and both can be
     * null independently.
     */
    public static class EventEndHandleBean {

        private String EventEndHandleTitle;
        private String EventLevelName;
        private String EventEndTypeName;
        private String EventEndUserName;
        private String EventEndDate;
        private String EventEndRemark;
        /**
         * One entry per payer line; the list may be null or empty, and the getter returns this
         * same list.
         */
        private List<HandleFeesBean> HandleFees;
        private List<DataFilesBeanXXXXXX> DataFiles;

        public String getEventEndHandleTitle() {
            return EventEndHandleTitle;
        }

        public void setEventEndHandleTitle(String eventEndHandleTitle) {
            EventEndHandleTitle = eventEndHandleTitle;
        }

        public String getEventLevelName() {
            return EventLevelName;
        }

        public void setEventLevelName(String EventLevelName) {
            this.EventLevelName = EventLevelName;
        }

        public String getEventEndTypeName() {
            return EventEndTypeName;
        }

        public void setEventEndTypeName(String EventEndTypeName) {
            this.EventEndTypeName = EventEndTypeName;
        }

        public String getEventEndUserName() {
            return EventEndUserName;
        }

        public void setEventEndUserName(String EventEndUserName) {
            this.EventEndUserName = EventEndUserName;
        }

        /**
         * Kept as text with no parsing or checking of format.
         */
        public String getEventEndDate() {
            return EventEndDate;
        }

        public void setEventEndDate(String EventEndDate) {
            this.EventEndDate = EventEndDate;
        }

        public String getEventEndRemark() {
            return EventEndRemark;
        }

        public void setEventEndRemark(String EventEndRemark) {
            this.EventEndRemark = EventEndRemark;
        }

        /**
         * Returns the stored fee list itself; code that totals it must handle a null list and int
         * overflow.
         */
        public List<HandleFeesBean> getHandleFees() {
            return HandleFees;
        }

        public void setHandleFees(List<HandleFeesBean> HandleFees) {
            this.HandleFees = HandleFees;
        }

        public List<DataFilesBeanXXXXXX> getDataFiles() {
            return DataFiles;
        }

        public void setDataFiles(List<DataFilesBeanXXXXXX> DataFiles) {
            this.DataFiles = DataFiles;
        }

        /**
         * One fee line naming a user and a company with a whole-number amount. The class does not
         * check that either name is set.
         */
        public static class HandleFeesBean {
            private String UserName;
            private String CompanyName;
            /**
             * Primitive int, so a line never given an amount reads 0 and still counts in any
             * total.
             */
            private int PayFee;

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String companyName) {
                CompanyName = companyName;
            }

            /**
             * Returns 0 for both an unset and an explicit zero fee.
             */
            public int getPayFee() {
                return PayFee;
            }

            public void setPayFee(int payFee) {
                PayFee = payFee;
            }
        }

        /**
         * Attachment type for the closing section. It is nested directly in EventEndHandleBean,
         * beside HandleFeesBean, rather than inside another section.
         */
        public static class DataFilesBeanXXXXXX {
            private String FileName;
            /**
             * Primitive int; reads 0 when never set.
             */
            private int FileType;
            private String FileUrl;
            private String FileClassName;

            /**
             * No fallback here, unlike DataFilesBeanXXXX.getFileName; it returns null when unset.
             */
            public String getFileName() {
                return FileName;
            }

            public void setFileName(String fileName) {
                FileName = fileName;
            }

            public int getFileType() {
                return FileType;
            }

            public void setFileType(int fileType) {
                FileType = fileType;
            }

            public String getFileUrl() {
                return FileUrl;
            }

            public void setFileUrl(String fileUrl) {
                FileUrl = fileUrl;
            }

            public String getFileClassName() {
                return FileClassName;
            }

            public void setFileClassName(String fileClassName) {
                FileClassName = fileClassName;
            }
        }
    }
}
