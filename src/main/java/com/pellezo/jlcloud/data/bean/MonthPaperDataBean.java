/*
 * Holds a monthly report response: a success flag, code and message wrap one ContentBean. That
 * ContentBean groups a department report model, a set of other monthly counters and a list of key
 * work items. The key work items and the check log entries reuse nested types declared in
 * WeeklyMeetingKeyTaskListBean, so changing those types changes what this bean carries. Every
 * accessor simply reads or overwrites a field, nothing is validated or derived, and unset fields
 * keep Java defaults (null, 0, false).
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class MonthPaperDataBean {

    /**
     * False unless set, so an instance whose result was never filled reads as unsuccessful.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * A single object here, unlike MenuBean's list. It is null until setContent runs, so check it
     * for null before reaching into its parts.
     */
    private ContentBean content;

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
     * Holds three independent parts, and any of them may be null on its own, since no constructor
     * or setter fills the others.
     */
    public static class ContentBean {

        private DepartmentMonthReportModelBean DepartmentMonthReportModel;
        private OtherMonthDataBean OtherMonthData;
        /**
         * Typed with a model class nested four levels deep in WeeklyMeetingKeyTaskListBean, so
         * items here are that same type and can be passed between the two beans without
         * conversion.
         */
        private List<WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean.KeyWorkModelBean> KeyWorkList;

        public DepartmentMonthReportModelBean getDepartmentMonthReportModel() {
            return DepartmentMonthReportModel;
        }

        public void setDepartmentMonthReportModel(DepartmentMonthReportModelBean departmentMonthReportModel) {
            this.DepartmentMonthReportModel = departmentMonthReportModel;
        }

        /**
         * Returns the stored list reference, so edits by the caller change this bean's contents as
         * well.
         */
        public List<WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean.KeyWorkModelBean> getKeyWorkList() {
            return KeyWorkList;
        }

        public void setKeyWorkList(List<WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean.KeyWorkModelBean> keyWorkList) {
            this.KeyWorkList = keyWorkList;
        }

        public OtherMonthDataBean getOtherMonthData() {
            return OtherMonthData;
        }

        public void setOtherMonthData(OtherMonthDataBean otherMonthData) {
            this.OtherMonthData = otherMonthData;
        }
    }

    /**
     * Declared directly in MonthPaperDataBean rather than inside ContentBean, so it is named
     * MonthPaperDataBean.DepartmentMonthReportModelBean.
     */
    public static class DepartmentMonthReportModelBean {

        private String Id;
        private String DepartmentId;
        private String DepartmentName;
        private String ManagerName;
        private String PlanContent;
        /**
         * State values come in pairs of an int code and a matching Name string (RecordState,
         * AppealState, CheckState). The bean does not keep a pair in step: setting the int leaves
         * the Name unchanged, so update both together.
         */
        private int RecordState;
        private String RecordStateName;
        /**
         * Times are kept as strings exactly as set, with no parsing or format check, so callers
         * that compare or sort them must parse them first.
         */
        private String StartTime;
        private String EndTime;
        private String CreateTime;
        private String UpdateTime;
        /**
         * Under the JavaBeans naming rules its accessors isCreater and setCreater form a boolean
         * property named creater, not IsCreater.
         */
        private boolean IsCreater;
        private int AppealState;
        private String AppealStateName;
        private String AppealContent;
        private String CheckRemark;
        private int CheckState;
        private String CheckStateName;
        /**
         * Score is an int while CheckScore below is a String, each with its own name field. They
         * are separate values, and neither is computed from the other.
         */
        private int Score;
        private String ScoreName;
        private String CheckerName;
        private String MonthPlanContent;
        private String MonthPlanTime;
        private String CompleteContent;
        /**
         * The element type is the check log type nested in
         * WeeklyMeetingKeyTaskListBean.ContentBean, so the same log objects fit both beans.
         */
        private List<WeeklyMeetingKeyTaskListBean.ContentBean.CheckLogBean> CheckLogList;
        private String CheckTime;
        /**
         * Kept as a String, unlike the int Score, so a missing value reads as null rather than 0.
         */
        private String CheckScore;
        private String CheckScoreName;

        public String getCheckScore() {
            return CheckScore;
        }

        public void setCheckScore(String value) {
            this.CheckScore = value;
        }

        public String getCheckScoreName() {
            return CheckScoreName;
        }

        public void setCheckScoreName(String value) {
            this.CheckScoreName = value;
        }

        public List<WeeklyMeetingKeyTaskListBean.ContentBean.CheckLogBean> getCheckLogList() {
            return CheckLogList;
        }

        public void setCheckLogList(List<WeeklyMeetingKeyTaskListBean.ContentBean.CheckLogBean> checkLogList) {
            this.CheckLogList = checkLogList;
        }

        public int getAppealState() {
            return AppealState;
        }

        public void setAppealState(int value) {
            this.AppealState = value;
        }

        public String getAppealStateName() {
            return AppealStateName;
        }

        public void setAppealStateName(String value) {
            this.AppealStateName = value;
        }

        public String getAppealContent() {
            return AppealContent;
        }

        public void setAppealContent(String value) {
            this.AppealContent = value;
        }

        public boolean isCreater() {
            return IsCreater;
        }

        /**
         * Assigns without this because the parameter creater differs from the field IsCreater in
         * case, so the parameter does not shadow the field.
         */
        public void setCreater(boolean creater) {
            IsCreater = creater;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String value) {
            this.CreateTime = value;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String value) {
            this.UpdateTime = value;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public String getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.DepartmentId = departmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.DepartmentName = departmentName;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String managerName) {
            this.ManagerName = managerName;
        }

        public int getRecordState() {
            return RecordState;
        }

        public void setRecordState(int recordState) {
            this.RecordState = recordState;
        }

        public String getRecordStateName() {
            return RecordStateName;
        }

        public void setRecordStateName(String recordStateName) {
            this.RecordStateName = recordStateName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            this.StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            this.EndTime = endTime;
        }

        public int getCheckState() {
            return CheckState;
        }

        public void setCheckState(int checkState) {
            this.CheckState = checkState;
        }

        public String getCheckStateName() {
            return CheckStateName;
        }

        public void setCheckStateName(String checkStateName) {
            this.CheckStateName = checkStateName;
        }

        public String getCheckerName() {
            return CheckerName;
        }

        public void setCheckerName(String checkerName) {
            this.CheckerName = checkerName;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String value) {
            this.CheckTime = value;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int score) {
            this.Score = score;
        }

        public String getScoreName() {
            return ScoreName;
        }

        public void setScoreName(String scoreName) {
            this.ScoreName = scoreName;
        }

        public String getCheckRemark() {
            return CheckRemark;
        }

        public void setCheckRemark(String value) {
            this.CheckRemark = value;
        }

        public String getMonthPlanContent() {
            return MonthPlanContent;
        }

        public void setMonthPlanContent(String value) {
            this.MonthPlanContent = value;
        }

        public String getMonthPlanTime() {
            return MonthPlanTime;
        }

        public void setMonthPlanTime(String value) {
            this.MonthPlanTime = value;
        }

        public String getCompleteContent() {
            return CompleteContent;
        }

        public void setCompleteContent(String value) {
            this.CompleteContent = value;
        }

        public String getPlanContent() {
            return PlanContent;
        }

        public void setPlanContent(String value) {
            this.PlanContent = value;
        }
    }

    /**
     * Each count is kept as a string, so a caller needing arithmetic must parse it and handle null
     * or non-numeric text itself.
     */
    public static class OtherMonthDataBean {

        /**
         * A plain string with no date parsing; it may be null when never set.
         */
        private String ReportDate;
        private String DayWorkReportCount;
        private String ApplySignCount;
        private String DayOffCount;
        private String EntertainCount;
        private String DayTravelCount;

        public String getDayTravelCount() {
            return DayTravelCount;
        }

        public void setDayTravelCount(String value) {
            this.DayTravelCount = value;
        }

        public String getEntertainCount() {
            return EntertainCount;
        }

        public void setEntertainCount(String value) {
            this.EntertainCount = value;
        }

        public String getDayOffCount() {
            return DayOffCount;
        }

        public void setDayOffCount(String value) {
            this.DayOffCount = value;
        }

        public String getApplySignCount() {
            return ApplySignCount;
        }

        public void setApplySignCount(String value) {
            this.ApplySignCount = value;
        }

        public String getDayWorkReportCount() {
            return DayWorkReportCount;
        }

        public void setDayWorkReportCount(String value) {
            this.DayWorkReportCount = value;
        }

        public String getReportDate() {
            return ReportDate;
        }

        public void setReportDate(String reportDate) {
            this.ReportDate = reportDate;
        }
    }
}
