/*
 * Holds one daily paper reply as a tree of beans: an outer wrapper with a result flag, code and
 * message, and a ContentBean that groups the paper itself (DailyPaperContent), one PiShiObjBean, a
 * list of RePiShiBean entries, a CostObjBean, a visit list and a kaoqingObj taken from other bean
 * classes. Every class here is a plain field holder: each getter returns the field as stored and
 * each setter assigns it, with no checks, conversion or copying. Nothing is computed or
 * cross-checked between the parts. Any part that was never set reads as null, 0 or false, so
 * callers must handle that.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class DailyPaperBean {

    /**
     * Defaults to false on a new bean, so an unfilled reply reads the same as one whose result was
     * set to false; nothing here ties it to code or msg.
     */
    private boolean result;
    /**
     * Stays null until setContent is called; getContent does not create an empty ContentBean, so
     * callers walking into content must check for null first.
     */
    private ContentBean content;
    /**
     * Kept as a String, so any comparison with a numeric status is left to the caller.
     */
    private String code;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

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
     * Groups the parts of one paper; each field is set on its own and may be null on its own, so
     * if only setContentObj was called, getCostObj still returns null.
     */
    public static class ContentBean {

        /**
         * pishiObj holds a single PiShiObjBean while rePishiList holds many RePiShiBean entries;
         * the two are separate fields and nothing copies data between them.
         */
        private PiShiObjBean pishiObj;
        private DailyPaperContent contentObj;
        private CostObjBean costObj;
        /**
         * Held by reference: setRePishiList stores the caller's list and getRePishiList hands back
         * that same object, so adding to the returned list changes this bean.
         */
        private List<RePiShiBean> rePishiList;
        /**
         * Reuses the nested ContentBean of CustomerSignInRecordBean, so any change to that class
         * also changes the shape of each entry here.
         */
        private List<CustomerSignInRecordBean.ContentBean> visitList;
        /**
         * Reuses the nested ContentBean of TodayDakaInfoBean, so this field follows any change
         * made to that class.
         */
        private TodayDakaInfoBean.ContentBean kaoqingObj;

        public TodayDakaInfoBean.ContentBean getKaoqingObj() {
            return kaoqingObj;
        }

        public void setKaoqingObj(TodayDakaInfoBean.ContentBean kaoqingObj) {
            this.kaoqingObj = kaoqingObj;
        }

        public List<RePiShiBean> getRePishiList() {
            return rePishiList;
        }

        public void setRePishiList(List<RePiShiBean> rePishiList) {
            this.rePishiList = rePishiList;
        }

        public PiShiObjBean getPishiObj() {
            return pishiObj;
        }

        public void setPishiObj(PiShiObjBean pishiObj) {
            this.pishiObj = pishiObj;
        }

        public CostObjBean getCostObj() {
            return costObj;
        }

        public void setCostObj(CostObjBean costObj) {
            this.costObj = costObj;
        }

        public DailyPaperContent getContentObj() {
            return contentObj;
        }

        public void setContentObj(DailyPaperContent contentObj) {
            this.contentObj = contentObj;
        }

        /**
         * Returns the stored list itself, or null if none was set; there is no empty-list
         * fallback.
         */
        public List<CustomerSignInRecordBean.ContentBean> getVisitList() {
            return visitList;
        }

        public void setVisitList(List<CustomerSignInRecordBean.ContentBean> visitList) {
            this.visitList = visitList;
        }
    }


    /**
     * One entry of rePishiList. It carries a numeric TripState and WorkRating next to their String
     * forms, which are set separately and never derived from each other, so setTripState(2) leaves
     * TripStateStr unchanged.
     */
    public static class RePiShiBean {

        private String CommentContent;
        private String Id;
        /**
         * Reads as 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int TripState;
        private String TripStateStr;
        private int WorkRating;
        private String WorkRatingStr;
        private String CheckerId;
        private String CheckerName;
        /**
         * Kept as a String with no date parsing, so its format is whatever the setter received.
         */
        private String checkTime;

        public String getCommentContent() {
            return CommentContent;
        }

        /**
         * The parameter is lower-case while the field is capitalised, so the plain assignment
         * writes the field without needing this.
         */
        public void setCommentContent(String commentContent) {
            CommentContent = commentContent;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public int getTripState() {
            return TripState;
        }

        public void setTripState(int tripState) {
            TripState = tripState;
        }

        public String getTripStateStr() {
            return TripStateStr;
        }

        public void setTripStateStr(String tripStateStr) {
            TripStateStr = tripStateStr;
        }

        public int getWorkRating() {
            return WorkRating;
        }

        public void setWorkRating(int workRating) {
            WorkRating = workRating;
        }

        public String getWorkRatingStr() {
            return WorkRatingStr;
        }

        public void setWorkRatingStr(String workRatingStr) {
            WorkRatingStr = workRatingStr;
        }

        public String getCheckerId() {
            return CheckerId;
        }

        public void setCheckerId(String checkerId) {
            CheckerId = checkerId;
        }

        public String getCheckerName() {
            return CheckerName;
        }

        public void setCheckerName(String checkerName) {
            CheckerName = checkerName;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }
    }

    /**
     * Holds the single pishiObj of a paper. Beside the fields it shares with RePiShiBean it adds
     * creator fields, a commentTime and three appeal fields, and it keeps the same
     * numeric-plus-String pairs with no link between them.
     */
    public static class PiShiObjBean {

        private String CommentContent;

        private String Id;
        private String CreateUserId;
        private String CreateUserName;
        private int TripState;
        /**
         * Stored apart from TripState, so the two can disagree, for example TripState 1 while
         * TripStateStr is still null.
         */
        private String TripStateStr;
        private int WorkRating;
        private String WorkRatingStr;
        private String commentTime;
        /**
         * Plain int that defaults to 0; AppealStateName is a separate field and is not looked up
         * from this value.
         */
        private int AppealState;
        private String AppealContent;
        private String AppealStateName;

        public String getAppealStateName() {
            return AppealStateName;
        }

        public void setAppealStateName(String appealStateName) {
            AppealStateName = appealStateName;
        }

        public int getAppealState() {
            return AppealState;
        }

        public void setAppealState(int appealState) {
            AppealState = appealState;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getCommentContent() {
            return CommentContent;
        }

        public void setCommentContent(String commentContent) {
            CommentContent = commentContent;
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

        public int getTripState() {
            return TripState;
        }

        public void setTripState(int tripState) {
            TripState = tripState;
        }

        public String getTripStateStr() {
            return TripStateStr;
        }

        public void setTripStateStr(String tripStateStr) {
            TripStateStr = tripStateStr;
        }

        public int getWorkRating() {
            return WorkRating;
        }

        public void setWorkRating(int workRating) {
            WorkRating = workRating;
        }

        public String getWorkRatingStr() {
            return WorkRatingStr;
        }

        public void setWorkRatingStr(String workRatingStr) {
            WorkRatingStr = workRatingStr;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public String getAppealContent() {
            return AppealContent;
        }

        public void setAppealContent(String appealContent) {
            AppealContent = appealContent;
        }
    }

    /**
     * The paper body itself. Here TripState and WorkRating are Strings while AuditState and
     * FirstCheckState are ints, the reverse of PiShiObjBean and RePiShiBean for the first two, so
     * values moved between these classes must be converted by the caller.
     */
    public static class DailyPaperContent {

        /**
         * CreateTime and ReportDate are separate Strings; neither is derived from the other, and
         * neither is parsed.
         */
        private String CreateTime;
        private int AuditState;
        private String CreateUserId;
        private String CreateUserName;
        private String ReportDate;
        private String TomorrowPlanWorkContent;
        private String AuditStateStr;
        /**
         * A String here but an int in the other rating holders. For example, copying "3" into
         * PiShiObjBean.setWorkRating needs Integer.parseInt, which throws on null or non-numeric
         * text.
         */
        private String WorkRating;
        private String TripStateStr;
        private String TripState;
        private String WorkRatingStr;
        private String WorkContent;
        private String UserId;
        private String UserName;
        private String Id;
        private String WorkPlanWorkContent;
        /**
         * Stored as a String with no parsing, so its format is whatever the setter received.
         */
        private String yesterdayWorkPlanCreateTime;
        /**
         * Int that defaults to 0 when never set, the same as AuditState.
         */
        private int FirstCheckState;
        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getFirstCheckState() {
            return FirstCheckState;
        }

        public void setFirstCheckState(int firstCheckState) {
            FirstCheckState = firstCheckState;
        }

        public String getAuditStateStr() {
            return AuditStateStr;
        }

        public void setAuditStateStr(String auditStateStr) {
            AuditStateStr = auditStateStr;
        }

        public String getTripStateStr() {
            return TripStateStr;
        }

        public void setTripStateStr(String tripStateStr) {
            TripStateStr = tripStateStr;
        }

        public String getWorkRatingStr() {
            return WorkRatingStr;
        }

        public void setWorkRatingStr(String workRatingStr) {
            WorkRatingStr = workRatingStr;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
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

        public String getWorkPlanWorkContent() {
            return WorkPlanWorkContent;
        }

        public void setWorkPlanWorkContent(String workPlanWorkContent) {
            WorkPlanWorkContent = workPlanWorkContent;
        }

        public String getYesterdayWorkPlanCreateTime() {
            return yesterdayWorkPlanCreateTime;
        }

        public void setYesterdayWorkPlanCreateTime(String yesterdayWorkPlanCreateTime) {
            this.yesterdayWorkPlanCreateTime = yesterdayWorkPlanCreateTime;
        }

        public String getWorkContent() {
            return WorkContent;
        }

        public void setWorkContent(String workContent) {
            WorkContent = workContent;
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

        public String getReportDate() {
            return ReportDate;
        }

        public void setReportDate(String reportDate) {
            ReportDate = reportDate;
        }

        public String getTomorrowPlanWorkContent() {
            return TomorrowPlanWorkContent;
        }

        public void setTomorrowPlanWorkContent(String tomorrowPlanWorkContent) {
            TomorrowPlanWorkContent = tomorrowPlanWorkContent;
        }

        public int getAuditState() {
            return AuditState;
        }

        public void setAuditState(int auditState) {
            AuditState = auditState;
        }

        public String getWorkRating() {
            return WorkRating;
        }

        public void setWorkRating(String workRating) {
            WorkRating = workRating;
        }

        public String getTripState() {
            return TripState;
        }

        public void setTripState(String tripState) {
            TripState = tripState;
        }

    }

    /**
     * Costs are held as Strings and nothing here parses or totals them. TodayAllCoust is a
     * separate stored value, so setting EatCost does not change what getTodayAllCoust returns.
     */
    public static class CostObjBean {

        private String OtherCost;
        private String StayCost;
        /**
         * Both accessors use this spelling as it stands, so renaming the field alone would leave
         * getTodayAllCoust and setTodayAllCoust unchanged.
         */
        private String TodayAllCoust;
        private String EatCost;
        private String TripCost;

        public String getOtherCost() {
            return OtherCost;
        }

        public void setOtherCost(String otherCost) {
            OtherCost = otherCost;
        }

        public String getStayCost() {
            return StayCost;
        }

        public void setStayCost(String stayCost) {
            StayCost = stayCost;
        }

        public String getEatCost() {
            return EatCost;
        }

        public void setEatCost(String eatCost) {
            EatCost = eatCost;
        }

        public String getTripCost() {
            return TripCost;
        }

        public void setTripCost(String tripCost) {
            TripCost = tripCost;
        }

        public String getTodayAllCoust() {
            return TodayAllCoust;
        }

        public void setTodayAllCoust(String todayAllCoust) {
            TodayAllCoust = todayAllCoust;
        }
    }
}
