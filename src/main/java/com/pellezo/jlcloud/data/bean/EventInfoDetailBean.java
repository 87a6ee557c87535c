/*
 * Carries a boolean result, a code string, a message string and one ContentBean holding the
 * details of a single event. ContentBean nests four lists: BeginImageListBean and EndImageListBean
 * entries, HandhistoryListBean entries, and RewardListBean entries. Each history entry carries its
 * own image and reward lists, so the same reward type appears at two levels. Every method only
 * reads or writes one field and nothing is derived or checked, so the field names and types are
 * the whole contract. HandhistoryListBean implements the adapter library's MultiItemEntity, so
 * history entries can feed a multi-type list adapter once each one's itemType is set.
 */
package com.pellezo.jlcloud.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Top-level wrapper whose fields start at Java defaults (false, null) until a setter runs. A
 * caller therefore cannot tell an unset result from a false one.
 */
public class EventInfoDetailBean {

    private boolean result;
    /**
     * Stays null until setContent runs. Code that reads event fields through getContent() must
     * check for null first, or it will throw NullPointerException on a reply that carried no
     * content.
     */
    private ContentBean content;
    /**
     * Both code and msg are plain strings with no parsing or validation here. Any meaning attached
     * to particular values lives with the caller.
     */
    private String code;
    private String msg;

    /**
     * Uses the JavaBean "is" prefix because the field is a primitive boolean. The accessor pair is
     * isResult/setResult, not getResult.
     */
    public boolean isResult() {
        return result;
    }

    /**
     * The parameter shares the field's name, so the "this." qualifier is what makes the assignment
     * reach the field. Without it the parameter would be assigned to itself and the field would
     * keep its old value. The same holds for every setter below that uses "this.".
     */
    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Returns the stored reference itself, not a copy. Changes made through the returned object
     * are visible to everyone holding this wrapper.
     */
    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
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

    /**
     * Flat record of one event, made of dozens of fields with matching getter and setter pairs.
     * Field names are kept with a leading capital letter, and accessor names are built from them
     * as they stand, which gives forms such as getIsAppeal and isIsPunish. The order of the
     * accessors below does not follow the field order, so search by name when changing a field.
     */
    public static class ContentBean {

        /**
         * Flags in this class such as IsAppeal, IsPass, IsNeedType, IsHandled, IsChaoshi and
         * IsYouxiao are ints, not booleans. Any value can be stored, and nothing here limits them
         * to 0 and 1. An unset flag reads as 0.
         */
        private int IsAppeal;
        private String AppealCheckUserId;
        private String AppealCheckUserName;
        private String AppealCheckTime;
        private String AppealCheckRemark;
        /**
         * The identifier fields (GroupId, GridId, CityId, ProviceId, CompanyId and the rest) are
         * all Strings. They are compared and passed on as text, never as numbers.
         */
        private String GroupId;
        private String GridId;
        private String Problem;
        /**
         * Each place level has a name field beside its id field, for example CityName with CityId.
         * The class does not keep the two in step, so setting one leaves the other unchanged.
         */
        private String CityName;
        private String ProviceName;
        private String CompanyName;
        private String CityId;
        private String ProviceId;
        private String CompanyId;
        private String GroupName;
        private String GridName;
        /**
         * All time fields are Strings, and no date parsing or formatting happens in this class.
         * ExpectEndTime and ExpectEndTimeStr are separate fields, and each is set and read on its
         * own.
         */
        private String DistributionTime;
        private String CheckTime;
        private String HandleTime;
        private String AppealTime;
        private String CheckRemark;
        private String HandleRemark;
        private String CreateUserName;
        private String HandlerName;
        private String CheckerName;
        private String GpsAddress;
        private String ExpectEndTime;
        private String AppealRemark;
        /**
         * Id is only a String with no uniqueness rule enforced here. Two ContentBean objects with
         * the same Id are still distinct objects, since equals and hashCode are not overridden.
         */
        private String Id;
        private String RelationId;
        private String RelationTable;
        private String CreateUserId;
        private String CreateTime;
        private String CreateUserJob;
        private String CreateUserParment;
        private String VillageId;
        private String TownId;
        private String CountyId;
        private String AreaId;
        private String WorkAreaId;
        private String DistributionUserId;
        private String HandleUserJob;
        private String HandleUserParment;
        private String CheckUserJob;
        private String CheckUserParment;
        private String HandlerPhone;
        /**
         * AppealTypeId is an int while most other ids are Strings. Callers must pass a number
         * here, and an unset value reads as 0.
         */
        private int AppealTypeId;
        private String AppealUserName;
        private String HandlerId;
        private String CheckerId;
        /**
         * GetScore keeps its capitalised name, so the accessors come out as getGetScore and
         * setGetScore.
         */
        private int GetScore;
        private String DutyId;
        /**
         * ReportFrom is held twice: as the int ReportFrom and as the String ReportFromStr.
         * EventState pairs with EventStateStr in the same way, and DistributionRemark pairs with
         * DistributionRemarkName. Nothing here derives one from the other, so a caller that
         * changes one must set its partner too if both are shown.
         */
        private int ReportFrom;
        private String DutyName;
        private String AppealUserId;
        private String ReportFromStr;
        private int IsPass;
        private int IsNeedType;
        private int IsHandled;
        /**
         * DelayTime is a plain int with no unit stated anywhere in this class. It is separate from
         * the boolean IsDelay and from the String LastExpectEndTimeAfterDelay, and setting one
         * does not change the others.
         */
        private int DelayTime;
        private int IsChaoshi;
        /**
         * IsDelay, IsChecked and IsPunish are real booleans, unlike the int flags above. Their
         * getters are therefore isIsDelay, isIsChecked and isIsPunish.
         */
        private boolean IsDelay;
        private int HandleCount;
        private String DistributionUserName;
        private String VillageName;
        private String TownName;
        private String CountyName;
        private String WorkAreaName;
        private String DistributionRemarkName;
        /**
         * EventState is an int code and EventStateStr is its text form. No mapping between them
         * exists in this class.
         */
        private int EventState;
        private int DistributionRemark;
        /**
         * Lng and Lat are primitive doubles, so an unset coordinate reads as 0.0. That is the same
         * as a real point at 0.0, 0.0. HandleLng and HandleLat form a second, independent pair.
         */
        private double Lng;
        private double Lat;
        private double HandleLng;
        private double HandleLat;
        private int IsYouxiao;
        private int ReportChannel;
        private String HandleAddress;
        private boolean IsChecked;
        private String EventStateStr;
        private String EventNo;
        private String ProblemTypeId2;
        private String ProblemTypeId1;
        private String ProblemGroupId;
        private String ExpectEndTimeStr;
        private boolean IsPunish;
        private String LastExpectEndTimeAfterDelay;
        /**
         * AuditStar is a plain int with no range check. Any value, including negative ones, is
         * stored as given.
         */
        private int AuditStar;
        /**
         * The event-level reward list reuses the RewardListBean type nested inside
         * HandhistoryListBean. The same type therefore describes rewards both on the event and on
         * each history entry.
         */
        private List<HandhistoryListBean.RewardListBean>RewardList;
        /**
         * The four list fields start as null, not empty, until their setters run. Loops over them
         * need a null check.
         */
        private List<BeginImageListBean> BeginImageList;
        /**
         * The history entries here are HandhistoryListBean objects. Their itemType must be set
         * before a multi-type adapter shows them, or every entry reports type 0.
         */
        private List<HandhistoryListBean> HandhistoryList;
        private List<EndImageListBean> EndImageList;



        public int getIsAppeal() {
            return IsAppeal;
        }

        public void setIsAppeal(int IsAppeal) {
            this.IsAppeal = IsAppeal;
        }

        public String getAppealCheckUserId() {
            return AppealCheckUserId;
        }

        public void setAppealCheckUserId(String AppealCheckUserId) {
            this.AppealCheckUserId = AppealCheckUserId;
        }

        public String getAppealCheckUserName() {
            return AppealCheckUserName;
        }

        public void setAppealCheckUserName(String AppealCheckUserName) {
            this.AppealCheckUserName = AppealCheckUserName;
        }

        public String getAppealCheckTime() {
            return AppealCheckTime;
        }

        public void setAppealCheckTime(String AppealCheckTime) {
            this.AppealCheckTime = AppealCheckTime;
        }

        public String getAppealCheckRemark() {
            return AppealCheckRemark;
        }

        public void setAppealCheckRemark(String AppealCheckRemark) {
            this.AppealCheckRemark = AppealCheckRemark;
        }

        /**
         * Returns the live list reference. Adding or removing entries through it changes this
         * bean's list.
         */
        public List<HandhistoryListBean.RewardListBean> getRewardList() {
            return RewardList;
        }

        /**
         * The parameter name starts lower-case, so the bare assignment reaches the field without
         * "this.". If the parameter were renamed to RewardList, this line would assign the
         * parameter to itself and the field would stay unchanged.
         */
        public void setRewardList(List<HandhistoryListBean.RewardListBean> rewardList) {
            RewardList = rewardList;
        }

        public int getIsNeedType() {
            return IsNeedType;
        }

        public void setIsNeedType(int IsNeedType) {
            this.IsNeedType = IsNeedType;
        }

        public String getGroupId() {
            return GroupId;
        }

        public void setGroupId(String GroupId) {
            this.GroupId = GroupId;
        }

        public String getDistributionUserId() {
            return DistributionUserId;
        }

        public void setDistributionUserId(String DistributionUserId) {
            this.DistributionUserId = DistributionUserId;
        }

        public String getHandleUserParment() {
            return HandleUserParment;
        }

        public void setHandleUserParment(String HandleUserParment) {
            this.HandleUserParment = HandleUserParment;
        }

        public String getGridId() {
            return GridId;
        }

        public void setGridId(String GridId) {
            this.GridId = GridId;
        }

        public String getRelationTable() {
            return RelationTable;
        }

        public void setRelationTable(String RelationTable) {
            this.RelationTable = RelationTable;
        }

        public String getProviceId() {
            return ProviceId;
        }

        public void setProviceId(String ProviceId) {
            this.ProviceId = ProviceId;
        }

        public String getVillageId() {
            return VillageId;
        }

        public void setVillageId(String VillageId) {
            this.VillageId = VillageId;
        }

        public String getProblem() {
            return Problem;
        }

        public void setProblem(String Problem) {
            this.Problem = Problem;
        }

        public String getExpectEndTimeStr() {
            return ExpectEndTimeStr;
        }

        public void setExpectEndTimeStr(String ExpectEndTimeStr) {
            this.ExpectEndTimeStr = ExpectEndTimeStr;
        }

        public String getCountyId() {
            return CountyId;
        }

        public void setCountyId(String CountyId) {
            this.CountyId = CountyId;
        }

        /**
         * HandleLng belongs to the handling position and is independent of the event's own Lng. An
         * unset value reads as 0.0.
         */
        public double getHandleLng() {
            return HandleLng;
        }

        public void setHandleLng(double HandleLng) {
            this.HandleLng = HandleLng;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String CityId) {
            this.CityId = CityId;
        }

        public int getDelayTime() {
            return DelayTime;
        }

        public void setDelayTime(int DelayTime) {
            this.DelayTime = DelayTime;
        }

        /**
         * The "is" prefix comes from the primitive boolean type combined with the field's own "Is"
         * prefix.
         */
        public boolean isIsPunish() {
            return IsPunish;
        }

        public void setIsPunish(boolean IsPunish) {
            this.IsPunish = IsPunish;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getCheckerName() {
            return CheckerName;
        }

        public void setCheckerName(String CheckerName) {
            this.CheckerName = CheckerName;
        }

        public int getReportFrom() {
            return ReportFrom;
        }

        public void setReportFrom(int ReportFrom) {
            this.ReportFrom = ReportFrom;
        }

        public String getDutyName() {
            return DutyName;
        }

        public void setDutyName(String DutyName) {
            this.DutyName = DutyName;
        }

        public String getDistributionUserName() {
            return DistributionUserName;
        }

        public void setDistributionUserName(String DistributionUserName) {
            this.DistributionUserName = DistributionUserName;
        }

        /**
         * Returns the stored double directly, with no range check on longitude values.
         */
        public double getLng() {
            return Lng;
        }

        public void setLng(double Lng) {
            this.Lng = Lng;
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

        public String getProblemTypeId2() {
            return ProblemTypeId2;
        }

        public void setProblemTypeId2(String ProblemTypeId2) {
            this.ProblemTypeId2 = ProblemTypeId2;
        }

        public String getRelationId() {
            return RelationId;
        }

        public void setRelationId(String RelationId) {
            this.RelationId = RelationId;
        }

        public String getProviceName() {
            return ProviceName;
        }

        public void setProviceName(String ProviceName) {
            this.ProviceName = ProviceName;
        }

        public String getProblemGroupId() {
            return ProblemGroupId;
        }

        public void setProblemGroupId(String ProblemGroupId) {
            this.ProblemGroupId = ProblemGroupId;
        }

        public int getHandleCount() {
            return HandleCount;
        }

        public void setHandleCount(int HandleCount) {
            this.HandleCount = HandleCount;
        }

        public int getReportChannel() {
            return ReportChannel;
        }

        public void setReportChannel(int ReportChannel) {
            this.ReportChannel = ReportChannel;
        }

        public String getDistributionTime() {
            return DistributionTime;
        }

        public void setDistributionTime(String DistributionTime) {
            this.DistributionTime = DistributionTime;
        }

        public String getHandlerPhone() {
            return HandlerPhone;
        }

        public void setHandlerPhone(String HandlerPhone) {
            this.HandlerPhone = HandlerPhone;
        }

        public int getIsYouxiao() {
            return IsYouxiao;
        }

        public void setIsYouxiao(int IsYouxiao) {
            this.IsYouxiao = IsYouxiao;
        }

        public int getAppealTypeId() {
            return AppealTypeId;
        }

        public void setAppealTypeId(int AppealTypeId) {
            this.AppealTypeId = AppealTypeId;
        }

        public String getCountyName() {
            return CountyName;
        }

        public void setCountyName(String CountyName) {
            this.CountyName = CountyName;
        }

        public String getGroupName() {
            return GroupName;
        }

        public void setGroupName(String GroupName) {
            this.GroupName = GroupName;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public String getGpsAddress() {
            return GpsAddress;
        }

        public void setGpsAddress(String GpsAddress) {
            this.GpsAddress = GpsAddress;
        }

        public String getEventNo() {
            return EventNo;
        }

        public void setEventNo(String EventNo) {
            this.EventNo = EventNo;
        }

        public String getTownId() {
            return TownId;
        }

        public void setTownId(String TownId) {
            this.TownId = TownId;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getAppealUserName() {
            return AppealUserName;
        }

        public void setAppealUserName(String AppealUserName) {
            this.AppealUserName = AppealUserName;
        }

        public String getProblemTypeId1() {
            return ProblemTypeId1;
        }

        public void setProblemTypeId1(String ProblemTypeId1) {
            this.ProblemTypeId1 = ProblemTypeId1;
        }

        public String getWorkAreaName() {
            return WorkAreaName;
        }

        public void setWorkAreaName(String WorkAreaName) {
            this.WorkAreaName = WorkAreaName;
        }

        public String getDutyId() {
            return DutyId;
        }

        public void setDutyId(String DutyId) {
            this.DutyId = DutyId;
        }

        public String getAreaId() {
            return AreaId;
        }

        public void setAreaId(String AreaId) {
            this.AreaId = AreaId;
        }

        public double getHandleLat() {
            return HandleLat;
        }

        public void setHandleLat(double HandleLat) {
            this.HandleLat = HandleLat;
        }

        public String getCreateUserJob() {
            return CreateUserJob;
        }

        public void setCreateUserJob(String CreateUserJob) {
            this.CreateUserJob = CreateUserJob;
        }

        public String getLastExpectEndTimeAfterDelay() {
            return LastExpectEndTimeAfterDelay;
        }

        public void setLastExpectEndTimeAfterDelay(String LastExpectEndTimeAfterDelay) {
            this.LastExpectEndTimeAfterDelay = LastExpectEndTimeAfterDelay;
        }

        public int getIsChaoshi() {
            return IsChaoshi;
        }

        public void setIsChaoshi(int IsChaoshi) {
            this.IsChaoshi = IsChaoshi;
        }

        public String getAppealTime() {
            return AppealTime;
        }

        public void setAppealTime(String AppealTime) {
            this.AppealTime = AppealTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getVillageName() {
            return VillageName;
        }

        public void setVillageName(String VillageName) {
            this.VillageName = VillageName;
        }

        public String getCheckUserJob() {
            return CheckUserJob;
        }

        public void setCheckUserJob(String CheckUserJob) {
            this.CheckUserJob = CheckUserJob;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getExpectEndTime() {
            return ExpectEndTime;
        }

        public void setExpectEndTime(String ExpectEndTime) {
            this.ExpectEndTime = ExpectEndTime;
        }

        public int getIsHandled() {
            return IsHandled;
        }

        public void setIsHandled(int IsHandled) {
            this.IsHandled = IsHandled;
        }

        /**
         * Reads the boolean IsDelay, which is set separately from the int DelayTime.
         */
        public boolean isIsDelay() {
            return IsDelay;
        }

        public void setIsDelay(boolean IsDelay) {
            this.IsDelay = IsDelay;
        }

        public String getHandleRemark() {
            return HandleRemark;
        }

        public void setHandleRemark(String HandleRemark) {
            this.HandleRemark = HandleRemark;
        }

        /**
         * IsChecked defaults to false until setIsChecked runs.
         */
        public boolean isIsChecked() {
            return IsChecked;
        }

        public void setIsChecked(boolean IsChecked) {
            this.IsChecked = IsChecked;
        }

        /**
         * DistributionRemark is an int, while DistributionRemarkName is its String partner with a
         * separate accessor pair.
         */
        public int getDistributionRemark() {
            return DistributionRemark;
        }

        public void setDistributionRemark(int DistributionRemark) {
            this.DistributionRemark = DistributionRemark;
        }

        public String getCheckRemark() {
            return CheckRemark;
        }

        public void setCheckRemark(String CheckRemark) {
            this.CheckRemark = CheckRemark;
        }

        public String getAppealRemark() {
            return AppealRemark;
        }

        public void setAppealRemark(String AppealRemark) {
            this.AppealRemark = AppealRemark;
        }

        public String getHandleUserJob() {
            return HandleUserJob;
        }

        public void setHandleUserJob(String HandleUserJob) {
            this.HandleUserJob = HandleUserJob;
        }

        public String getHandlerName() {
            return HandlerName;
        }

        public void setHandlerName(String HandlerName) {
            this.HandlerName = HandlerName;
        }

        public String getReportFromStr() {
            return ReportFromStr;
        }

        public void setReportFromStr(String ReportFromStr) {
            this.ReportFromStr = ReportFromStr;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getIsPass() {
            return IsPass;
        }

        public void setIsPass(int IsPass) {
            this.IsPass = IsPass;
        }

        public String getWorkAreaId() {
            return WorkAreaId;
        }

        public void setWorkAreaId(String WorkAreaId) {
            this.WorkAreaId = WorkAreaId;
        }

        public String getCreateUserParment() {
            return CreateUserParment;
        }

        public void setCreateUserParment(String CreateUserParment) {
            this.CreateUserParment = CreateUserParment;
        }

        public String getHandlerId() {
            return HandlerId;
        }

        public void setHandlerId(String HandlerId) {
            this.HandlerId = HandlerId;
        }

        public int getEventState() {
            return EventState;
        }

        public void setEventState(int EventState) {
            this.EventState = EventState;
        }

        public String getCheckerId() {
            return CheckerId;
        }

        public void setCheckerId(String CheckerId) {
            this.CheckerId = CheckerId;
        }

        public String getHandleAddress() {
            return HandleAddress;
        }

        public void setHandleAddress(String HandleAddress) {
            this.HandleAddress = HandleAddress;
        }

        public String getHandleTime() {
            return HandleTime;
        }

        public void setHandleTime(String HandleTime) {
            this.HandleTime = HandleTime;
        }

        public String getGridName() {
            return GridName;
        }

        public void setGridName(String GridName) {
            this.GridName = GridName;
        }

        public String getEventStateStr() {
            return EventStateStr;
        }

        public void setEventStateStr(String EventStateStr) {
            this.EventStateStr = EventStateStr;
        }

        public String getDistributionRemarkName() {
            return DistributionRemarkName;
        }

        public void setDistributionRemarkName(String DistributionRemarkName) {
            this.DistributionRemarkName = DistributionRemarkName;
        }

        public String getAppealUserId() {
            return AppealUserId;
        }

        public void setAppealUserId(String AppealUserId) {
            this.AppealUserId = AppealUserId;
        }

        /**
         * The getter name doubles "Get" because the field itself is named GetScore.
         */
        public int getGetScore() {
            return GetScore;
        }

        public void setGetScore(int GetScore) {
            this.GetScore = GetScore;
        }

        public String getCheckUserParment() {
            return CheckUserParment;
        }

        public void setCheckUserParment(String CheckUserParment) {
            this.CheckUserParment = CheckUserParment;
        }

        public String getTownName() {
            return TownName;
        }

        public void setTownName(String TownName) {
            this.TownName = TownName;
        }

        public int getAuditStar() {
            return AuditStar;
        }

        public void setAuditStar(int AuditStar) {
            this.AuditStar = AuditStar;
        }

        /**
         * May return null when no begin-image list was set. Callers that bind images should treat
         * null and an empty list alike.
         */
        public List<BeginImageListBean> getBeginImageList() {
            return BeginImageList;
        }

        public void setBeginImageList(List<BeginImageListBean> BeginImageList) {
            this.BeginImageList = BeginImageList;
        }

        /**
         * Returns the stored history list, which may be null. Entries keep whatever itemType was
         * last given to each of them.
         */
        public List<HandhistoryListBean> getHandhistoryList() {
            return HandhistoryList;
        }

        public void setHandhistoryList(List<HandhistoryListBean> HandhistoryList) {
            this.HandhistoryList = HandhistoryList;
        }

        /**
         * May return null in the same way as getBeginImageList.
         */
        public List<EndImageListBean> getEndImageList() {
            return EndImageList;
        }

        public void setEndImageList(List<EndImageListBean> EndImageList) {
            this.EndImageList = EndImageList;
        }

        /**
         * Holds a single resource URL string and does no URL checking. It has the same shape as
         * BeginImageListBean and ImageListBean, yet it is a separate type, so these types are not
         * interchangeable in lists.
         */
        public static class EndImageListBean {

            private String ResourceUrl;

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }
        }

        /**
         * Same one-field shape as EndImageListBean, declared as its own type.
         */
        public static class BeginImageListBean {

            private String ResourceUrl;

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }
        }

        /**
         * One step in the event's handling history. Many field names match ContentBean's handling
         * and checking fields, but the values live on each entry and are not copied from or to the
         * parent. Implementing MultiItemEntity lets an adapter ask each entry for its row type
         * through getItemType().
         */
        public static class HandhistoryListBean implements MultiItemEntity {

            private int IsChaoshi;
            private String ExpectEndTimeStr;
            private String CheckUserJob;
            private String CheckRemark;
            private String DutyId;
            private int IsHandled;
            private int HandleCount;
            private int IsPass;
            private String CheckUserParment;
            private String CheckerName;
            private String HandleTime;
            private String ExpectEndTime;
            private String HandleUserJob;
            private double HandleLng;
            private String HandleUserParment;
            private String HandlerId;
            private String DutyName;
            private boolean IsChecked;
            private String Id;
            private String HandlerName;
            private String HandleAddress;
            private String HandlerPhone;
            private String HandleRemark;
            private String CheckerId;
            /**
             * ResourceList is a single String, unlike ImageList, which is a list of ImageListBean.
             * The two are separate fields, and neither is filled from the other here.
             */
            private String ResourceList;
            /**
             * EventId is stored as text. No check ties it to the parent ContentBean's Id.
             */
            private String EventId;
            private double HandleLat;
            private String CheckTime;
            /**
             * ImageList and RewardList both start as null for each entry until their setters run.
             */
            private List<ImageListBean> ImageList;
            private List<RewardListBean>RewardList;

            /**
             * itemType defaults to 0 when it is never set. It is the value the adapter uses to
             * choose a row layout, so every entry that needs a different layout must have
             * setItemType called before the list reaches the adapter.
             */
            private int itemType;

            public int getIsChaoshi() {
                return IsChaoshi;
            }

            public void setIsChaoshi(int IsChaoshi) {
                this.IsChaoshi = IsChaoshi;
            }

            public String getExpectEndTimeStr() {
                return ExpectEndTimeStr;
            }

            public void setExpectEndTimeStr(String ExpectEndTimeStr) {
                this.ExpectEndTimeStr = ExpectEndTimeStr;
            }

            public String getCheckUserJob() {
                return CheckUserJob;
            }

            public void setCheckUserJob(String CheckUserJob) {
                this.CheckUserJob = CheckUserJob;
            }

            public String getCheckRemark() {
                return CheckRemark;
            }

            public void setCheckRemark(String CheckRemark) {
                this.CheckRemark = CheckRemark;
            }

            public String getDutyId() {
                return DutyId;
            }

            public void setDutyId(String DutyId) {
                this.DutyId = DutyId;
            }

            public int getIsHandled() {
                return IsHandled;
            }

            public void setIsHandled(int IsHandled) {
                this.IsHandled = IsHandled;
            }

            public int getHandleCount() {
                return HandleCount;
            }

            public void setHandleCount(int HandleCount) {
                this.HandleCount = HandleCount;
            }

            public int getIsPass() {
                return IsPass;
            }

            public void setIsPass(int IsPass) {
                this.IsPass = IsPass;
            }

            public String getCheckUserParment() {
                return CheckUserParment;
            }

            public void setCheckUserParment(String CheckUserParment) {
                this.CheckUserParment = CheckUserParment;
            }

            public String getCheckerName() {
                return CheckerName;
            }

            public void setCheckerName(String CheckerName) {
                this.CheckerName = CheckerName;
            }

            public String getHandleTime() {
                return HandleTime;
            }

            public void setHandleTime(String HandleTime) {
                this.HandleTime = HandleTime;
            }

            public String getExpectEndTime() {
                return ExpectEndTime;
            }

            public void setExpectEndTime(String ExpectEndTime) {
                this.ExpectEndTime = ExpectEndTime;
            }

            public String getHandleUserJob() {
                return HandleUserJob;
            }

            public void setHandleUserJob(String HandleUserJob) {
                this.HandleUserJob = HandleUserJob;
            }

            public double getHandleLng() {
                return HandleLng;
            }

            public void setHandleLng(double HandleLng) {
                this.HandleLng = HandleLng;
            }

            public String getHandleUserParment() {
                return HandleUserParment;
            }

            public void setHandleUserParment(String HandleUserParment) {
                this.HandleUserParment = HandleUserParment;
            }

            public String getHandlerId() {
                return HandlerId;
            }

            public void setHandlerId(String HandlerId) {
                this.HandlerId = HandlerId;
            }

            public String getDutyName() {
                return DutyName;
            }

            public void setDutyName(String DutyName) {
                this.DutyName = DutyName;
            }

            public boolean isIsChecked() {
                return IsChecked;
            }

            public void setIsChecked(boolean IsChecked) {
                this.IsChecked = IsChecked;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getHandlerName() {
                return HandlerName;
            }

            public void setHandlerName(String HandlerName) {
                this.HandlerName = HandlerName;
            }

            public String getHandleAddress() {
                return HandleAddress;
            }

            public void setHandleAddress(String HandleAddress) {
                this.HandleAddress = HandleAddress;
            }

            public String getHandlerPhone() {
                return HandlerPhone;
            }

            public void setHandlerPhone(String HandlerPhone) {
                this.HandlerPhone = HandlerPhone;
            }

            public String getHandleRemark() {
                return HandleRemark;
            }

            public void setHandleRemark(String HandleRemark) {
                this.HandleRemark = HandleRemark;
            }

            public String getCheckerId() {
                return CheckerId;
            }

            public void setCheckerId(String CheckerId) {
                this.CheckerId = CheckerId;
            }

            public String getResourceList() {
                return ResourceList;
            }

            public void setResourceList(String ResourceList) {
                this.ResourceList = ResourceList;
            }

            public String getEventId() {
                return EventId;
            }

            public void setEventId(String EventId) {
                this.EventId = EventId;
            }

            public double getHandleLat() {
                return HandleLat;
            }

            public void setHandleLat(double HandleLat) {
                this.HandleLat = HandleLat;
            }

            public String getCheckTime() {
                return CheckTime;
            }

            public void setCheckTime(String CheckTime) {
                this.CheckTime = CheckTime;
            }

            /**
             * Returns the entry's own image list reference, which may be null.
             */
            public List<ImageListBean> getImageList() {
                return ImageList;
            }

            public void setImageList(List<ImageListBean> ImageList) {
                this.ImageList = ImageList;
            }

            /**
             * Returns this entry's rewards, kept apart from the event-level RewardList on
             * ContentBean.
             */
            public List<RewardListBean> getRewardList() {
                return RewardList;
            }

            public void setRewardList(List<RewardListBean> RewardList) {
                this.RewardList = RewardList;
            }

            /**
             * Required by MultiItemEntity. It only returns the stored itemType and never derives
             * it from the entry's other fields such as IsPass or IsHandled.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            /**
             * Not part of the interface. It is the only way to change what getItemType reports.
             * Calling it twice keeps the last value.
             */
            public  void setItemType(int itemType){
                this.itemType=itemType;
            }

            /**
             * Reward record with a user name, an amount and a remark. It is nested here yet also
             * used by ContentBean's event-level RewardList, so a change to its fields affects both
             * levels.
             */
            public static class RewardListBean {
                private String UserName;
                /**
                 * Amount is a double, so sums of many amounts can pick up binary rounding error.
                 * For example, 0.1 + 0.2 gives 0.30000000000000004.
                 */
                private double Amount;
                private String Remark;

                public String getUserName() {
                    return UserName;
                }

                /**
                 * The parameters of all three setters start lower-case, which is why the bare
                 * assignments reach the fields. Renaming a parameter to match its field would turn
                 * the line into a self-assignment.
                 */
                public void setUserName(String userName) {
                    UserName = userName;
                }

                public double getAmount() {
                    return Amount;
                }

                public void setAmount(double amount) {
                    Amount = amount;
                }

                public String getRemark() {
                    return Remark;
                }

                public void setRemark(String remark) {
                    Remark = remark;
                }
            }

            /**
             * One-field image entry for a history step. It has the same shape as the event-level
             * image types but is a distinct type.
             */
            public static class ImageListBean {

                private String ResourceUrl;

                public String getResourceUrl() {
                    return ResourceUrl;
                }

                public void setResourceUrl(String ResourceUrl) {
                    this.ResourceUrl = ResourceUrl;
                }
            }
        }
    }

}
