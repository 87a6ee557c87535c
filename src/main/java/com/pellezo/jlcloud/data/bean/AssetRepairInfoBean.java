/*
 * Holds an asset repair record as plain mutable objects. An outer envelope carries a success flag,
 * a code and a message, and wraps one ContentBean. That ContentBean holds the request's own fields
 * plus lists of rejected earlier submissions, approval rounds, registrations, images, rule entries
 * and part entries. Approval and registration entries each hold their own image and check-step
 * lists, so callers reach the data by walking down from getContent(). Setters store their argument
 * as given and getters return it unchanged, except ContentBean.getHappenTime, which substitutes
 * placeholder text. No call order is required, but every object field and list is null until
 * something sets it.
 */
package com.pellezo.jlcloud.data.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The outer envelope has no constructor logic and no validation. A new instance has result false,
 * code and msg null, and content null until the setters fill them, in any order.
 */
public class AssetRepairInfoBean {

    /**
     * This is a primitive boolean, so it reads false when never set. A caller cannot tell an
     * envelope that was never filled apart from one that reported failure.
     */
    private boolean result;
    /**
     * code and msg are free strings. Nothing in this class ties them to result, so a true result
     * with a non-null msg, or the reverse, is stored without complaint.
     */
    private String code;
    private String msg;
    /**
     * content stays null until setContent is called. Callers must check it before calling any
     * ContentBean getter, or they get a NullPointerException.
     */
    private ContentBean content;

    /**
     * Because the getter for the boolean uses the "is" prefix, the JavaBean property name is
     * "result". That matches the field name here, unlike the tire-mending flag further down.
     */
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
     * ContentBean is the main record. It mixes scalar fields with lists of the sibling nested
     * types and of two types defined elsewhere. Field declarations are scattered between accessor
     * groups, which Java allows; declaration order has no effect on behaviour, so new fields can
     * go anywhere. Every scalar is stored as given with no trimming or parsing.
     */
    public static class ContentBean {
        /**
         * Field names start with a capital letter, while the accessors use the usual get/set camel
         * case. Code that maps by field name and code that maps by accessor therefore see
         * different spellings. Renaming either side changes only the one that uses it.
         */
        private String AssetTypeId;
        private String AssetTypeName;
        private String AssetId;
        private String FaultRemark;
        private String FirstPlaneRepairType;
        private String FirstRepairType;
        private String Remark;
        private String ApplyRecordCode;
        private String ApplyStateName;
        private String AssetName;
        /**
         * Mileage and LastMileage are strings. Nothing here parses or compares them, so any
         * difference between the two readings must be computed by the caller, who also has to
         * handle null or non-numeric text.
         */
        private String Mileage;
        private String LastMileage;
        private String MaintainRuleNames;
        private String IsTireMendingName;
        private String UserName;
        private String CreateTime;
        private String CreateUserName;
        private String LeaderId;
        private String AnalyReasonStr;
        private String AnalyTime;
        private String AnalyRemark;
        private String AnalyStateStr;
        private String AnalyUserName;
        private String UserId;
        private String LeaderName;
        /**
         * Code/name pairs such as FirstRepairType with FirstRepairTypeName are set by separate
         * setters. Nothing keeps them consistent, so updating one without the other leaves a
         * mismatched pair.
         */
        private String FirstRepairTypeName;//一阶段维修方案
        private String FirstReplaceParts;//一阶段更换配件
        private String FirstNeedTime;//一阶段所需时间
        private String FirstPlaneRepairTypeName;//首期修复类型名称
        /**
         * AppletType is a primitive int, so a never-set value reads 0. This class gives no meaning
         * to any particular number.
         */
        private int AppletType;
        /**
         * The raw field can hold null or the empty string. Only the getter of this class turns
         * those into placeholder text; the field itself keeps what was set.
         */
        private String HappenTime;
        /**
         * Lat and Lng are primitive doubles that default to 0.0. An unset coordinate is therefore
         * indistinguishable from a real position at 0.0, and callers that place a map marker
         * cannot detect absence here.
         */
        private double Lat;
        private double Lng;
        private String FirstJudge;
        private String FirstNeedTimeUnit;
        private String FirstNeedTimeUnitName;
        /**
         * IsCanRegistCheck and IsCanApplyCheck are held as int, not boolean, so any value is
         * accepted. Callers decide which numbers mean permission, and both read 0 when never set.
         */
        private int IsCanRegistCheck;
        private int IsCanApplyCheck;
        private String FirstRepairCompanyUserName;//一阶段维修人员姓名
        private String FirstRepairCompanyUserPhone;//一阶段维修人员电话

        /**
         * These accessors sit between field declarations. The fields they read are the private
         * strings declared just above, and each setter overwrites the previous value with no null
         * check.
         */
        public String getFirstRepairCompanyUserName() {
            return FirstRepairCompanyUserName;
        }

        public void setFirstRepairCompanyUserName(String firstRepairCompanyUserName) {
            FirstRepairCompanyUserName = firstRepairCompanyUserName;
        }

        public String getFirstRepairCompanyUserPhone() {
            return FirstRepairCompanyUserPhone;
        }

        public void setFirstRepairCompanyUserPhone(String firstRepairCompanyUserPhone) {
            FirstRepairCompanyUserPhone = firstRepairCompanyUserPhone;
        }

        public int getIsCanApplyCheck() {
            return IsCanApplyCheck;
        }

        public void setIsCanApplyCheck(int isCanApplyCheck) {
            IsCanApplyCheck = isCanApplyCheck;
        }

        public int getIsCanRegistCheck() {
            return IsCanRegistCheck;
        }

        public void setIsCanRegistCheck(int isCanRegistCheck) {
            IsCanRegistCheck = isCanRegistCheck;
        }

        /**
         * FirstCost1 and FirstCost2 are kept as text. No sum or numeric check happens here, so
         * totals must be parsed and added by the caller, and "12.50" and "12.5" are stored as
         * different strings.
         */
        private String FirstCost1;
        private String FirstCost2;
        private String HappenAddress;
        private String CompanyId;
        private String CompanyName;
        /**
         * ReasourceApplyId is kept with this spelling in the field and both accessors. Nothing
         * links it to Id or ApplyRecordCode; each is set on its own.
         */
        private String ReasourceApplyId;//申请单id
        private String CreateUserId;
        private String AnalyUserId;
        private String AnalyReason;
        private String AnalyState;
        private String MaintainRuleIds;
        /**
         * The flag IsTireMending and the display text IsTireMendingName are independent fields.
         * Setting the boolean does not change the name string, and a never-set flag reads false.
         */
        private boolean IsTireMending;
        private String AssetSpecs;

        /**
         * MaintainRuleList sits beside the string fields MaintainRuleIds and MaintainRuleNames.
         * The class does not derive the strings from the list or the list from the strings, so
         * each must be set separately and may disagree.
         */
        private List<MaintainRuleListBean.ContentBean> MaintainRuleList;
        /**
         * appletPartList and registPartList start with a lowercase letter, unlike most fields
         * here. Both hold elements of the same part type and stay null until set.
         */
        private List<RepairAddProjectBean> appletPartList;
        private List<RepairAddProjectBean> registPartList;//登记预估涉及配件数组

        /**
         * ContentBean and RegistListBean each have their own registPartList field. Setting one
         * does not touch the other, and the getter returns the stored list itself, so changes made
         * through it show up in this object.
         */
        public List<RepairAddProjectBean> getRegistPartList() {
            return registPartList;
        }

        public void setRegistPartList(List<RepairAddProjectBean> registPartList) {
            this.registPartList = registPartList;
        }

        public String getAssetSpecs() {
            return AssetSpecs;
        }

        public void setAssetSpecs(String assetSpecs) {
            AssetSpecs = assetSpecs;
        }

        /**
         * The boolean accessors are isTireMending and setTireMending. Their JavaBean property name
         * is "tireMending", while the field is named IsTireMending. Accessor-based mapping and
         * field-based mapping therefore use different names for the same value.
         */
        public boolean isTireMending() {
            return IsTireMending;
        }

        public void setTireMending(boolean tireMending) {
            IsTireMending = tireMending;
        }

        public String getIsTireMendingName() {
            return IsTireMendingName;
        }

        public void setIsTireMendingName(String isTireMendingName) {
            IsTireMendingName = isTireMendingName;
        }

        public List<RepairAddProjectBean> getAppletPartList() {
            return appletPartList;
        }

        public void setAppletPartList(List<RepairAddProjectBean> appletPartList) {
            this.appletPartList = appletPartList;
        }

        public List<MaintainRuleListBean.ContentBean> getMaintainRuleList() {
            return MaintainRuleList;
        }

        public void setMaintainRuleList(List<MaintainRuleListBean.ContentBean> maintainRuleList) {
            MaintainRuleList = maintainRuleList;
        }

        public String getLastMileage() {
            return LastMileage;
        }

        public void setLastMileage(String lastMileage) {
            LastMileage = lastMileage;
        }

        public String getMaintainRuleIds() {
            return MaintainRuleIds;
        }

        public void setMaintainRuleIds(String maintainRuleIds) {
            MaintainRuleIds = maintainRuleIds;
        }

        public String getMaintainRuleNames() {
            return MaintainRuleNames;
        }

        public void setMaintainRuleNames(String maintainRuleNames) {
            MaintainRuleNames = maintainRuleNames;
        }

        /**
         * appletNoPassList holds whole earlier submissions as AppletNoPassListBean entries. It is
         * null until set, and an empty list is stored just as it is given.
         */
        private List<AppletNoPassListBean> appletNoPassList;//申请单被驳回

        /**
         * getId reads Id, which is declared lower in the class together with ApplyState and
         * AssetFlowCode. Java resolves fields regardless of where they are declared in the class
         * body.
         */
        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getApplyRecordCode() {
            return ApplyRecordCode;
        }

        public void setApplyRecordCode(String applyRecordCode) {
            ApplyRecordCode = applyRecordCode;
        }

        /**
         * ApplyState is an int, while ApplyStateName is a separate string. A state of 0 is also
         * what a never-set value reads, and the name is not derived from the number.
         */
        public int getApplyState() {
            return ApplyState;
        }

        public void setApplyState(int applyState) {
            ApplyState = applyState;
        }

        public String getApplyStateName() {
            return ApplyStateName;
        }

        public void setApplyStateName(String applyStateName) {
            ApplyStateName = applyStateName;
        }

        public String getAssetTypeId() {
            return AssetTypeId;
        }

        public void setAssetTypeId(String assetTypeId) {
            AssetTypeId = assetTypeId;
        }

        public String getAssetTypeName() {
            return AssetTypeName;
        }

        public void setAssetTypeName(String assetTypeName) {
            AssetTypeName = assetTypeName;
        }

        public String getAssetId() {
            return AssetId;
        }

        public void setAssetId(String assetId) {
            AssetId = assetId;
        }

        /**
         * AssetFlowCode is returned exactly as stored. Like the other identifiers here, it has no
         * format check and may be null.
         */
        public String getAssetFlowCode() {
            return AssetFlowCode;
        }

        public void setAssetFlowCode(String assetFlowCode) {
            AssetFlowCode = assetFlowCode;
        }

        public String getMileage() {
            return Mileage;
        }

        public void setMileage(String mileage) {
            Mileage = mileage;
        }

        public String getAssetName() {
            return AssetName;
        }

        public void setAssetName(String assetName) {
            AssetName = assetName;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getLeaderId() {
            return LeaderId;
        }

        public void setLeaderId(String leaderId) {
            LeaderId = leaderId;
        }

        public String getLeaderName() {
            return LeaderName;
        }

        public void setLeaderName(String leaderName) {
            LeaderName = leaderName;
        }

        /**
         * These three fields back getId, getApplyState and getAssetFlowCode, defined earlier.
         * Moving them next to their accessors would not change behaviour.
         */
        private String Id;
        private int ApplyState;
        private String AssetFlowCode;

        public int getAppletType() {
            return AppletType;
        }

        public void setAppletType(int appletType) {
            AppletType = appletType;
        }

        /**
         * The getter returns placeholder text instead of an empty value. A stored null or "" gives
         * the fixed text 未知, while "2020" gives "2020" and " " gives " ", because
         * TextUtils.isEmpty does not trim. Callers therefore cannot use this getter to learn
         * whether the time was missing.
         */
        public String getHappenTime() {
            return TextUtils.isEmpty(HappenTime) ? "未知" : HappenTime;
        }

        /**
         * The setter stores null or "" as given. Calling setHappenTime(null) and then
         * getHappenTime() returns the placeholder rather than null, so a get after a set does not
         * return the same value.
         */
        public void setHappenTime(String happenTime) {
            HappenTime = happenTime;
        }

        /**
         * The getter returns the primitive value directly. Copying Lat and Lng from one bean to
         * another also copies a 0.0 default as if it were a real coordinate.
         */
        public double getLat() {
            return Lat;
        }

        public void setLat(double lat) {
            Lat = lat;
        }

        public double getLng() {
            return Lng;
        }

        public void setLng(double lng) {
            Lng = lng;
        }

        public String getHappenAddress() {
            return HappenAddress;
        }

        public void setHappenAddress(String happenAddress) {
            HappenAddress = happenAddress;
        }

        public String getFirstJudge() {
            return FirstJudge;
        }

        public void setFirstJudge(String firstJudge) {
            FirstJudge = firstJudge;
        }

        public String getFaultRemark() {
            return FaultRemark;
        }

        public void setFaultRemark(String faultRemark) {
            FaultRemark = faultRemark;
        }

        public String getFirstPlaneRepairType() {
            return FirstPlaneRepairType;
        }

        public void setFirstPlaneRepairType(String firstPlaneRepairType) {
            FirstPlaneRepairType = firstPlaneRepairType;
        }

        public String getFirstPlaneRepairTypeName() {
            return FirstPlaneRepairTypeName;
        }

        public void setFirstPlaneRepairTypeName(String firstPlaneRepairTypeName) {
            FirstPlaneRepairTypeName = firstPlaneRepairTypeName;
        }

        /**
         * This accessor reads FirstRepairCompanyId, which is declared near the end of ContentBean
         * together with FirstRepairCompanyName.
         */
        public String getFirstRepairCompanyId() {
            return FirstRepairCompanyId;
        }

        public void setFirstRepairCompanyId(String firstRepairCompanyId) {
            FirstRepairCompanyId = firstRepairCompanyId;
        }

        public String getFirstRepairCompanyName() {
            return FirstRepairCompanyName;
        }

        public void setFirstRepairCompanyName(String firstRepairCompanyName) {
            FirstRepairCompanyName = firstRepairCompanyName;
        }

        public String getFirstRepairType() {
            return FirstRepairType;
        }

        public void setFirstRepairType(String firstRepairType) {
            FirstRepairType = firstRepairType;
        }

        public String getFirstRepairTypeName() {
            return FirstRepairTypeName;
        }

        public void setFirstRepairTypeName(String firstRepairTypeName) {
            FirstRepairTypeName = firstRepairTypeName;
        }

        public String getFirstReplaceParts() {
            return FirstReplaceParts;
        }

        public void setFirstReplaceParts(String firstReplaceParts) {
            FirstReplaceParts = firstReplaceParts;
        }

        public String getFirstNeedTime() {
            return FirstNeedTime;
        }

        public void setFirstNeedTime(String firstNeedTime) {
            FirstNeedTime = firstNeedTime;
        }

        public String getFirstNeedTimeUnit() {
            return FirstNeedTimeUnit;
        }

        public void setFirstNeedTimeUnit(String firstNeedTimeUnit) {
            FirstNeedTimeUnit = firstNeedTimeUnit;
        }

        public String getFirstNeedTimeUnitName() {
            return FirstNeedTimeUnitName;
        }

        public void setFirstNeedTimeUnitName(String firstNeedTimeUnitName) {
            FirstNeedTimeUnitName = firstNeedTimeUnitName;
        }

        /**
         * The cost is returned as text with no formatting or currency handling. A null return
         * means the value was never set or was set to null.
         */
        public String getFirstCost1() {
            return FirstCost1;
        }

        public void setFirstCost1(String firstCost1) {
            FirstCost1 = firstCost1;
        }

        public String getFirstCost2() {
            return FirstCost2;
        }

        public void setFirstCost2(String firstCost2) {
            FirstCost2 = firstCost2;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getReasourceApplyId() {
            return ReasourceApplyId;
        }

        public void setReasourceApplyId(String reasourceApplyId) {
            ReasourceApplyId = reasourceApplyId;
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

        public String getAnalyUserId() {
            return AnalyUserId;
        }

        public void setAnalyUserId(String analyUserId) {
            AnalyUserId = analyUserId;
        }

        public String getAnalyUserName() {
            return AnalyUserName;
        }

        public void setAnalyUserName(String analyUserName) {
            AnalyUserName = analyUserName;
        }

        public String getAnalyTime() {
            return AnalyTime;
        }

        public void setAnalyTime(String analyTime) {
            AnalyTime = analyTime;
        }

        public String getAnalyRemark() {
            return AnalyRemark;
        }

        public void setAnalyRemark(String analyRemark) {
            AnalyRemark = analyRemark;
        }

        public String getAnalyReason() {
            return AnalyReason;
        }

        public void setAnalyReason(String analyReason) {
            AnalyReason = analyReason;
        }

        public String getAnalyReasonStr() {
            return AnalyReasonStr;
        }

        public void setAnalyReasonStr(String analyReasonStr) {
            AnalyReasonStr = analyReasonStr;
        }

        public String getAnalyState() {
            return AnalyState;
        }

        public void setAnalyState(String analyState) {
            AnalyState = analyState;
        }

        public String getAnalyStateStr() {
            return AnalyStateStr;
        }

        public void setAnalyStateStr(String analyStateStr) {
            AnalyStateStr = analyStateStr;
        }

        /**
         * getImageList returns the stored list reference, not a copy. Adding or removing items
         * through it changes this bean's images, and a null return means no list was set.
         */
        public List<ImageListBean> getImageList() {
            return ImageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            ImageList = imageList;
        }

        /**
         * The rejected-submission list is exposed by reference. Replacing it through the setter
         * discards the old list object held here.
         */
        public List<AppletNoPassListBean> getAppletNoPassList() {
            return appletNoPassList;
        }

        public void setAppletNoPassList(List<AppletNoPassListBean> appletNoPassList) {
            this.appletNoPassList = appletNoPassList;
        }

        /**
         * The approval entries are ApproveListBean objects, kept in the order the list was built.
         * This class neither sorts them nor removes duplicates.
         */
        public List<ApproveListBean> getApproveList() {
            return approveList;
        }

        public void setApproveList(List<ApproveListBean> approveList) {
            this.approveList = approveList;
        }

        /**
         * The registration entries are RegistListBean objects. Each one carries its own check
         * steps and images, separate from this bean's ImageList.
         */
        public List<RegistListBean> getRegistList() {
            return registList;
        }

        public void setRegistList(List<RegistListBean> registList) {
            this.registList = registList;
        }

        /**
         * Fields declared at the end of the class work the same as those at the top.
         * FirstRepairCompanyName pairs with FirstRepairCompanyId, but the two are not kept in
         * sync.
         */
        private String FirstRepairCompanyId;
        private String FirstRepairCompanyName;//一阶段维修公司名字

        /**
         * These three lists are declared last but read by getImageList, getApproveList and
         * getRegistList above. All are null until set.
         */
        private List<ImageListBean> ImageList;
        private List<ApproveListBean> approveList;
        private List<RegistListBean> registList;
    }

    /**
     * AppletNoPassListBean repeats many ContentBean fields and adds leader approval fields. It
     * does not extend ContentBean, so a field added to one class must be added to the other by
     * hand. Its getHappenTime also has no placeholder fallback.
     */
    public static class AppletNoPassListBean {
        private String ApplyRecordCode;
        private int ApplyState;
        private String ApplyStateName;
        private String AssetFlowCode;
        private String AssetId;
        private String AssetName;
        private String AssetTypeId;
        private String AssetTypeName;
        private String CreateTime;
        private String CreateUserId;
        private String CreateUserName;
        private String FaultRemark;
        private String FirstCost1;
        private String FirstCost2;
        private String FirstJudge;
        private String FirstNeedTime;
        private String FirstNeedTimeUnit;
        private String FirstNeedTimeUnitName;
        private String FirstPlaneRepairType;
        private String FirstPlaneRepairTypeName;
        private String FirstRepairCompanyId;
        private String FirstRepairCompanyName;
        private String FirstRepairType;
        private String FirstRepairTypeName;
        private String FirstReplaceParts;
        private String HappenAddress;
        private String HappenTime;
        private String Id;
        /**
         * The name LeaderApproveReamrk is used as it stands in the field and its accessors. Any
         * mapping by name must use this exact spelling.
         */
        private String LeaderApproveReamrk;
        /**
         * LeaderApproveState is a primitive int that reads 0 when unset. Its display text lives
         * separately in LeaderApproveStateStr, and nothing keeps the two consistent.
         */
        private int LeaderApproveState;
        private String LeaderApproveStateStr;
        private String LeaderApproveTime;
        private String LeaderId;
        private String LeaderName;
        private String Mileage;
        private String Remark;
        private String UserId;
        private String UserName;
        private double Lat;
        private double Lng;
        /**
         * This bean keeps its own image list, separate from the enclosing ContentBean's list. Like
         * that one, it is returned by reference.
         */
        private List<ImageListBean> ImageList;
        private String LastMileage;
        private String MaintainRuleIds;
        private String MaintainRuleNames;
        /**
         * As in ContentBean, the accessors for IsTireMending use the property name "tireMending",
         * and the name string alongside it is stored independently.
         */
        private boolean IsTireMending;
        private String IsTireMendingName;

        /**
         * The boolean getter reads false both when the flag was set false and when it was never
         * set.
         */
        public boolean isTireMending() {
            return IsTireMending;
        }

        public void setTireMending(boolean tireMending) {
            IsTireMending = tireMending;
        }

        public String getIsTireMendingName() {
            return IsTireMendingName;
        }

        public void setIsTireMendingName(String isTireMendingName) {
            IsTireMendingName = isTireMendingName;
        }

        public String getLastMileage() {
            return LastMileage;
        }

        public void setLastMileage(String lastMileage) {
            LastMileage = lastMileage;
        }

        public String getMaintainRuleIds() {
            return MaintainRuleIds;
        }

        public void setMaintainRuleIds(String maintainRuleIds) {
            MaintainRuleIds = maintainRuleIds;
        }

        public String getMaintainRuleNames() {
            return MaintainRuleNames;
        }

        public void setMaintainRuleNames(String maintainRuleNames) {
            MaintainRuleNames = maintainRuleNames;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getApplyRecordCode() {
            return ApplyRecordCode;
        }

        public void setApplyRecordCode(String applyRecordCode) {
            ApplyRecordCode = applyRecordCode;
        }

        public int getApplyState() {
            return ApplyState;
        }

        public void setApplyState(int applyState) {
            ApplyState = applyState;
        }

        public String getApplyStateName() {
            return ApplyStateName;
        }

        public void setApplyStateName(String applyStateName) {
            ApplyStateName = applyStateName;
        }

        public String getAssetTypeId() {
            return AssetTypeId;
        }

        public void setAssetTypeId(String assetTypeId) {
            AssetTypeId = assetTypeId;
        }

        public String getAssetTypeName() {
            return AssetTypeName;
        }

        public void setAssetTypeName(String assetTypeName) {
            AssetTypeName = assetTypeName;
        }

        public String getAssetId() {
            return AssetId;
        }

        public void setAssetId(String assetId) {
            AssetId = assetId;
        }

        public String getAssetFlowCode() {
            return AssetFlowCode;
        }

        public void setAssetFlowCode(String assetFlowCode) {
            AssetFlowCode = assetFlowCode;
        }

        public String getMileage() {
            return Mileage;
        }

        public void setMileage(String mileage) {
            Mileage = mileage;
        }

        public String getAssetName() {
            return AssetName;
        }

        public void setAssetName(String assetName) {
            AssetName = assetName;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        /**
         * Unlike ContentBean.getHappenTime, this getter returns the stored value as it is, so null
         * or "" reaches the caller unchanged. Display code that relies on the placeholder must add
         * its own fallback for these entries.
         */
        public String getHappenTime() {
            return HappenTime;
        }

        public void setHappenTime(String happenTime) {
            HappenTime = happenTime;
        }

        /**
         * Lat and Lng default to 0.0 here as well, so a rejected submission with no location reads
         * as coordinates 0.0, 0.0.
         */
        public double getLat() {
            return Lat;
        }

        public void setLat(double lat) {
            Lat = lat;
        }

        public double getLng() {
            return Lng;
        }

        public void setLng(double lng) {
            Lng = lng;
        }

        public String getHappenAddress() {
            return HappenAddress;
        }

        public void setHappenAddress(String happenAddress) {
            HappenAddress = happenAddress;
        }

        public String getFirstJudge() {
            return FirstJudge;
        }

        public void setFirstJudge(String firstJudge) {
            FirstJudge = firstJudge;
        }

        public String getFaultRemark() {
            return FaultRemark;
        }

        public void setFaultRemark(String faultRemark) {
            FaultRemark = faultRemark;
        }

        public String getFirstPlaneRepairType() {
            return FirstPlaneRepairType;
        }

        public void setFirstPlaneRepairType(String firstPlaneRepairType) {
            FirstPlaneRepairType = firstPlaneRepairType;
        }

        public String getFirstPlaneRepairTypeName() {
            return FirstPlaneRepairTypeName;
        }

        public void setFirstPlaneRepairTypeName(String firstPlaneRepairTypeName) {
            FirstPlaneRepairTypeName = firstPlaneRepairTypeName;
        }

        public String getFirstRepairCompanyId() {
            return FirstRepairCompanyId;
        }

        public void setFirstRepairCompanyId(String firstRepairCompanyId) {
            FirstRepairCompanyId = firstRepairCompanyId;
        }

        public String getFirstRepairCompanyName() {
            return FirstRepairCompanyName;
        }

        public void setFirstRepairCompanyName(String firstRepairCompanyName) {
            FirstRepairCompanyName = firstRepairCompanyName;
        }

        public String getFirstRepairType() {
            return FirstRepairType;
        }

        public void setFirstRepairType(String firstRepairType) {
            FirstRepairType = firstRepairType;
        }

        public String getFirstRepairTypeName() {
            return FirstRepairTypeName;
        }

        public void setFirstRepairTypeName(String firstRepairTypeName) {
            FirstRepairTypeName = firstRepairTypeName;
        }

        public String getFirstReplaceParts() {
            return FirstReplaceParts;
        }

        public void setFirstReplaceParts(String firstReplaceParts) {
            FirstReplaceParts = firstReplaceParts;
        }

        public String getFirstNeedTime() {
            return FirstNeedTime;
        }

        public void setFirstNeedTime(String firstNeedTime) {
            FirstNeedTime = firstNeedTime;
        }

        public String getFirstNeedTimeUnit() {
            return FirstNeedTimeUnit;
        }

        public void setFirstNeedTimeUnit(String firstNeedTimeUnit) {
            FirstNeedTimeUnit = firstNeedTimeUnit;
        }

        public String getFirstNeedTimeUnitName() {
            return FirstNeedTimeUnitName;
        }

        public void setFirstNeedTimeUnitName(String firstNeedTimeUnitName) {
            FirstNeedTimeUnitName = firstNeedTimeUnitName;
        }

        public String getFirstCost1() {
            return FirstCost1;
        }

        public void setFirstCost1(String firstCost1) {
            FirstCost1 = firstCost1;
        }

        public String getFirstCost2() {
            return FirstCost2;
        }

        public void setFirstCost2(String firstCost2) {
            FirstCost2 = firstCost2;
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

        /**
         * The getter keeps the LeaderApproveReamrk spelling, so callers refer to it by that exact
         * name.
         */
        public String getLeaderApproveReamrk() {
            return LeaderApproveReamrk;
        }

        public void setLeaderApproveReamrk(String leaderApproveReamrk) {
            LeaderApproveReamrk = leaderApproveReamrk;
        }

        public String getLeaderApproveTime() {
            return LeaderApproveTime;
        }

        public void setLeaderApproveTime(String leaderApproveTime) {
            LeaderApproveTime = leaderApproveTime;
        }

        public int getLeaderApproveState() {
            return LeaderApproveState;
        }

        public void setLeaderApproveState(int leaderApproveState) {
            LeaderApproveState = leaderApproveState;
        }

        public String getLeaderApproveStateStr() {
            return LeaderApproveStateStr;
        }

        public void setLeaderApproveStateStr(String leaderApproveStateStr) {
            LeaderApproveStateStr = leaderApproveStateStr;
        }

        public String getLeaderId() {
            return LeaderId;
        }

        public void setLeaderId(String leaderId) {
            LeaderId = leaderId;
        }

        public String getLeaderName() {
            return LeaderName;
        }

        public void setLeaderName(String leaderName) {
            LeaderName = leaderName;
        }

        public List<ImageListBean> getImageList() {
            return ImageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            ImageList = imageList;
        }

    }

    /**
     * ImageListBean is the only Serializable type in this class. It declares no serialVersionUID,
     * so the JVM computes one from the class shape, and adding or removing a field changes that
     * computed value. Data serialized before the change then no longer deserializes.
     */
    public static class ImageListBean implements Serializable {
        /**
         * Both fields are plain strings. ResourceUrl is not parsed or checked as a URL here, and
         * ResourceRelationId is not matched against any other identifier.
         */
        private String ResourceRelationId;
        private String ResourceUrl;

        public String getResourceRelationId() {
            return ResourceRelationId;
        }

        public void setResourceRelationId(String resourceRelationId) {
            ResourceRelationId = resourceRelationId;
        }

        public String getResourceUrl() {
            return ResourceUrl;
        }

        public void setResourceUrl(String resourceUrl) {
            ResourceUrl = resourceUrl;
        }
    }

    /**
     * ApproveListBean describes one approval round: cost, repair plan, time needed, parts, the
     * repair company, the registering user, and the leader's decision. It also holds its own
     * images and check steps. All values are stored independently, with no cross-field checks.
     */
    public static class ApproveListBean {
        /**
         * Cost1 and Cost2 are text with no numeric handling. Any sum or comparison must parse them
         * and deal with null or malformed input in the caller.
         */
        private String Cost1;
        private String Cost2;
        private String LeaderApproveReamrk;
        private String LeaderApproveTime;
        private int LeaderApproveState;
        private String LeaderApproveStateStr;
        private String LeaderId;
        private String LeaderName;
        private String RepairTypeName;
        /**
         * RepairType is an int here, while the matching FirstRepairType in ContentBean is a
         * String. Code that copies between the two must convert, for example turning "3" into 3,
         * and handle text that is not a number.
         */
        private int RepairType;
        private String NeedTime;
        /**
         * NeedTimeUnit is an int in this type but a String as FirstNeedTimeUnit and
         * RegistNeedTimeUnit elsewhere. NeedTimeUnitName is a separate display string that is not
         * derived from the number.
         */
        private int NeedTimeUnit;
        private String NeedTimeUnitName;
        private String ReplaceParts;//更换配件
        /**
         * The registering user's id, name and phone are three free strings. The class does not
         * check that they refer to the same person or that the phone has any particular format.
         */
        private String RegisterUserId;
        private String RegisterUserName;
        private String RegisterUserPhone;
        private String RepairCompanyId;//维修单位id
        private String RepairCompanyName;//维修单位名字
        /**
         * PlaneRepairType is an int that defaults to 0. PlaneRepairTypeName is set separately, so
         * the two can disagree.
         */
        private int PlaneRepairType;
        private String PlaneRepairTypeName;

        public int getPlaneRepairType() {
            return PlaneRepairType;
        }

        public void setPlaneRepairType(int planeRepairType) {
            PlaneRepairType = planeRepairType;
        }

        public String getPlaneRepairTypeName() {
            return PlaneRepairTypeName;
        }

        public void setPlaneRepairTypeName(String planeRepairTypeName) {
            PlaneRepairTypeName = planeRepairTypeName;
        }

        public String getRepairCompanyId() {
            return RepairCompanyId;
        }

        public void setRepairCompanyId(String repairCompanyId) {
            RepairCompanyId = repairCompanyId;
        }

        public String getRepairCompanyName() {
            return RepairCompanyName;
        }

        public void setRepairCompanyName(String repairCompanyName) {
            RepairCompanyName = repairCompanyName;
        }

        public String getRegisterUserId() {
            return RegisterUserId;
        }

        public void setRegisterUserId(String registerUserId) {
            RegisterUserId = registerUserId;
        }

        public String getRegisterUserName() {
            return RegisterUserName;
        }

        public void setRegisterUserName(String registerUserName) {
            RegisterUserName = registerUserName;
        }

        public String getRegisterUserPhone() {
            return RegisterUserPhone;
        }

        public void setRegisterUserPhone(String registerUserPhone) {
            RegisterUserPhone = registerUserPhone;
        }

        public int getRepairType() {
            return RepairType;
        }

        public void setRepairType(int repairType) {
            RepairType = repairType;
        }

        public String getRepairTypeName() {
            return RepairTypeName;
        }

        public void setRepairTypeName(String repairTypeName) {
            RepairTypeName = repairTypeName;
        }

        public String getReplaceParts() {
            return ReplaceParts;
        }

        public void setReplaceParts(String replaceParts) {
            ReplaceParts = replaceParts;
        }

        public String getNeedTime() {
            return NeedTime;
        }

        public void setNeedTime(String needTime) {
            NeedTime = needTime;
        }

        public int getNeedTimeUnit() {
            return NeedTimeUnit;
        }

        public void setNeedTimeUnit(int needTimeUnit) {
            NeedTimeUnit = needTimeUnit;
        }

        public String getNeedTimeUnitName() {
            return NeedTimeUnitName;
        }

        public void setNeedTimeUnitName(String needTimeUnitName) {
            NeedTimeUnitName = needTimeUnitName;
        }

        public String getCost1() {
            return Cost1;
        }

        public void setCost1(String cost1) {
            Cost1 = cost1;
        }

        public String getCost2() {
            return Cost2;
        }

        public void setCost2(String cost2) {
            Cost2 = cost2;
        }

        public String getLeaderApproveReamrk() {
            return LeaderApproveReamrk;
        }

        public void setLeaderApproveReamrk(String leaderApproveReamrk) {
            LeaderApproveReamrk = leaderApproveReamrk;
        }

        public String getLeaderApproveTime() {
            return LeaderApproveTime;
        }

        public void setLeaderApproveTime(String leaderApproveTime) {
            LeaderApproveTime = leaderApproveTime;
        }

        public int getLeaderApproveState() {
            return LeaderApproveState;
        }

        public void setLeaderApproveState(int leaderApproveState) {
            LeaderApproveState = leaderApproveState;
        }

        public String getLeaderApproveStateStr() {
            return LeaderApproveStateStr;
        }

        public void setLeaderApproveStateStr(String leaderApproveStateStr) {
            LeaderApproveStateStr = leaderApproveStateStr;
        }

        public String getLeaderId() {
            return LeaderId;
        }

        public void setLeaderId(String leaderId) {
            LeaderId = leaderId;
        }

        public String getLeaderName() {
            return LeaderName;
        }

        public void setLeaderName(String leaderName) {
            LeaderName = leaderName;
        }

        public List<ImageListBean> getImageList() {
            return ImageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            ImageList = imageList;
        }

        /**
         * The check steps are returned by reference. The order of the list is whatever order it
         * was given in, and this class does not sort it by OperateTime.
         */
        public List<CheckListBean> getCheckList() {
            return CheckList;
        }

        public void setCheckList(List<CheckListBean> checkList) {
            CheckList = checkList;
        }

        /**
         * ImageList and CheckList are declared after all the accessors that use them. They stay
         * null until their setters run.
         */
        private List<ImageListBean> ImageList;
        private List<CheckListBean> CheckList;
    }

    /**
     * RegistListBean describes one repair registration: repair type, replaced and returned parts,
     * time needed, a cost breakdown, and the leader's decision on it. It also holds its own part
     * list, check steps and images.
     */
    public static class RegistListBean {
        /**
         * LeaderRegistApproveState is a primitive int and reads 0 when never set. Its text form
         * LeaderRegistApproveStateStr is kept separately.
         */
        private int LeaderRegistApproveState;
        private String RegisterTrueUserName;
        private String RegisterTrueTime;
        private String RegistRepairType;
        private String RegistRepairTypeName;
        private String RegistReplaceParts;//更换配件
        private String RegistNeedTime;
        private String RegistRetrunParts;//返还配件
        private String RegistNeedTimeUnitName;
        /**
         * Here the time unit is a String, unlike the int NeedTimeUnit in ApproveListBean. Code
         * that moves data between the two types must convert it.
         */
        private String RegistNeedTimeUnit;
        /**
         * The people, parts and other costs and the total RegistCost are four separate strings.
         * The total is not computed from the parts: setting "100", "50" and "10" leaves RegistCost
         * unchanged until it is set itself.
         */
        private String RegistPeopleCost;
        private String RegistPartsCost;
        private String RegistOtherCost;
        private String RegistCost;
        private String RegistTime;
        private String RegistRemark;
        private String LeaderId;
        private String LeaderName;
        private String LeaderRegistApproveStateStr;
        private String LeaderRegistApproveReamrk;
        private String LeaderRegistApproveTime;
        /**
         * This part list belongs to one registration only. It is separate from ContentBean's
         * registPartList, even though both use the same element type and name.
         */
        private List<RepairAddProjectBean> registPartList;//登记预估涉及配件数组

        public int getLeaderRegistApproveState() {
            return LeaderRegistApproveState;
        }

        public void setLeaderRegistApproveState(int leaderRegistApproveState) {
            LeaderRegistApproveState = leaderRegistApproveState;
        }

        public String getLeaderId() {
            return LeaderId;
        }

        public void setLeaderId(String leaderId) {
            LeaderId = leaderId;
        }

        public String getLeaderName() {
            return LeaderName;
        }

        public void setLeaderName(String leaderName) {
            LeaderName = leaderName;
        }

        public String getLeaderRegistApproveStateStr() {
            return LeaderRegistApproveStateStr;
        }

        public void setLeaderRegistApproveStateStr(String leaderRegistApproveStateStr) {
            LeaderRegistApproveStateStr = leaderRegistApproveStateStr;
        }

        public String getLeaderRegistApproveReamrk() {
            return LeaderRegistApproveReamrk;
        }

        public void setLeaderRegistApproveReamrk(String leaderRegistApproveReamrk) {
            LeaderRegistApproveReamrk = leaderRegistApproveReamrk;
        }

        public String getLeaderRegistApproveTime() {
            return LeaderRegistApproveTime;
        }

        public void setLeaderRegistApproveTime(String leaderRegistApproveTime) {
            LeaderRegistApproveTime = leaderRegistApproveTime;
        }

        public List<RepairAddProjectBean> getRegistPartList() {
            return registPartList;
        }

        public void setRegistPartList(List<RepairAddProjectBean> registPartList) {
            this.registPartList = registPartList;
        }

        /**
         * CheckList and ImageList sit in the middle of the class but behave like the other fields.
         * Both are returned by reference by their getters.
         */
        private List<CheckListBean> CheckList;
        private List<ImageListBean> ImageList;

        public String getRegisterTrueUserName() {
            return RegisterTrueUserName;
        }

        public void setRegisterTrueUserName(String registerTrueUserName) {
            RegisterTrueUserName = registerTrueUserName;
        }

        public String getRegisterTrueTime() {
            return RegisterTrueTime;
        }

        public void setRegisterTrueTime(String registerTrueTime) {
            RegisterTrueTime = registerTrueTime;
        }

        public String getRegistRepairType() {
            return RegistRepairType;
        }

        public void setRegistRepairType(String registRepairType) {
            RegistRepairType = registRepairType;
        }

        public String getRegistRepairTypeName() {
            return RegistRepairTypeName;
        }

        public void setRegistRepairTypeName(String registRepairTypeName) {
            RegistRepairTypeName = registRepairTypeName;
        }

        public String getRegistReplaceParts() {
            return RegistReplaceParts;
        }

        public void setRegistReplaceParts(String registReplaceParts) {
            RegistReplaceParts = registReplaceParts;
        }

        public String getRegistRetrunParts() {
            return RegistRetrunParts;
        }

        public void setRegistRetrunParts(String registRetrunParts) {
            RegistRetrunParts = registRetrunParts;
        }

        public String getRegistNeedTime() {
            return RegistNeedTime;
        }

        public void setRegistNeedTime(String registNeedTime) {
            RegistNeedTime = registNeedTime;
        }

        public String getRegistNeedTimeUnit() {
            return RegistNeedTimeUnit;
        }

        public void setRegistNeedTimeUnit(String registNeedTimeUnit) {
            RegistNeedTimeUnit = registNeedTimeUnit;
        }

        public String getRegistNeedTimeUnitName() {
            return RegistNeedTimeUnitName;
        }

        public void setRegistNeedTimeUnitName(String registNeedTimeUnitName) {
            RegistNeedTimeUnitName = registNeedTimeUnitName;
        }

        public String getRegistPeopleCost() {
            return RegistPeopleCost;
        }

        public void setRegistPeopleCost(String registPeopleCost) {
            RegistPeopleCost = registPeopleCost;
        }

        public String getRegistPartsCost() {
            return RegistPartsCost;
        }

        public void setRegistPartsCost(String registPartsCost) {
            RegistPartsCost = registPartsCost;
        }

        public String getRegistOtherCost() {
            return RegistOtherCost;
        }

        public void setRegistOtherCost(String registOtherCost) {
            RegistOtherCost = registOtherCost;
        }

        public String getRegistCost() {
            return RegistCost;
        }

        public void setRegistCost(String registCost) {
            RegistCost = registCost;
        }

        public String getRegistTime() {
            return RegistTime;
        }

        public void setRegistTime(String registTime) {
            RegistTime = registTime;
        }

        public String getRegistRemark() {
            return RegistRemark;
        }

        public void setRegistRemark(String registRemark) {
            RegistRemark = registRemark;
        }

        public List<ImageListBean> getImageList() {
            return ImageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            ImageList = imageList;
        }

        public List<CheckListBean> getCheckList() {
            return CheckList;
        }

        public void setCheckList(List<CheckListBean> checkList) {
            CheckList = checkList;
        }
    }

    /**
     * CheckListBean records one step of a check history: when it happened, who acted, a flow note
     * and a remark. OperateTime is text and is not parsed, so any ordering by time is up to the
     * caller.
     */
    public static class CheckListBean {
        private String OperateTime;
        private String OperateUserName;
        private String FlowTip;
        private String OperateRemark;

        public String getOperateTime() {
            return OperateTime;
        }

        public void setOperateTime(String operateTime) {
            OperateTime = operateTime;
        }

        public String getOperateUserName() {
            return OperateUserName;
        }

        public void setOperateUserName(String operateUserName) {
            OperateUserName = operateUserName;
        }

        public String getFlowTip() {
            return FlowTip;
        }

        public void setFlowTip(String flowTip) {
            FlowTip = flowTip;
        }

        public String getOperateRemark() {
            return OperateRemark;
        }

        public void setOperateRemark(String operateRemark) {
            OperateRemark = operateRemark;
        }
    }
}
