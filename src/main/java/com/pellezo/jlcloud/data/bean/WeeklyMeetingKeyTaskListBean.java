/*
 * Holds one response in memory as plain data: a result flag, a code, a message and a list of
 * department-week entries, each nested several levels deep. A caller reads it top-down: content,
 * then each entry's DepartmentWeekReportModel and KeyWorkList, then for each key work item its
 * KeyWorkModel and WeekReportModel. Every method is a bare getter or setter with no checks,
 * conversion or copying, so nested objects and lists are shared by reference with whoever holds
 * them. No call order is needed, but each reference reads null until its setter runs.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class WeeklyMeetingKeyTaskListBean {

    /**
     * The result, code and msg fields make up the outer envelope and are not linked to content:
     * result starts false and code and msg start null, and setting one changes none of the others.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * The getter hands back this same list object, not a copy, so adding to or removing from the
     * returned list changes this bean; it stays null until setContent runs, so callers that
     * iterate need a null check.
     */
    private List<ContentBean> content;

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

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One department-week entry: a single summary model plus the list of key work items that
     * belong to it; the two fields are set separately and nothing here ties one to the other.
     */
    public static class ContentBean {

        /**
         * The field names start with capitals, while the accessors use the usual get and set
         * prefixes; renaming a field does not break the accessors but does change the name
         * anything reading fields directly would see.
         */
        private DepartmentWeekReportModelBean DepartmentWeekReportModel;
        /**
         * Either this list or any of its elements may be null, since setKeyWorkList stores
         * whatever it is given, null included.
         */
        private List<KeyWorkListBean> KeyWorkList;

        public DepartmentWeekReportModelBean getDepartmentWeekReportModel() {
            return DepartmentWeekReportModel;
        }

        public void setDepartmentWeekReportModel(DepartmentWeekReportModelBean DepartmentWeekReportModel) {
            this.DepartmentWeekReportModel = DepartmentWeekReportModel;
        }

        public List<KeyWorkListBean> getKeyWorkList() {
            return KeyWorkList;
        }

        public void setKeyWorkList(List<KeyWorkListBean> KeyWorkList) {
            this.KeyWorkList = KeyWorkList;
        }

        /**
         * Summary of one department's week: identifiers, names, a week number, time strings and
         * several states, each kept as an int code next to a separately stored display name.
         */
        public static class DepartmentWeekReportModelBean {

            private String Id;
            private String DepartmentId;
            private String DepartmentName;
            private String ManagerName;
            /**
             * RecordState and RecordStateName are independent fields: setting the int code to 2
             * leaves the name string as it was, so a caller changing one must set the other
             * itself.
             */
            private int RecordState;
            private String RecordStateName;
            /**
             * WeekCount is a primitive int, so an object whose setter never ran reads 0, and that
             * 0 cannot be told apart from a week number of 0 that was really set.
             */
            private int WeekCount;
            /**
             * StartTime, EndTime and CheckTime are kept as raw strings with no parsing, so sorting
             * or comparing them as dates is left to the caller.
             */
            private String StartTime;
            private String EndTime;
            private int CheckState;
            private String CheckStateName;
            private String CheckerName;
            private String CheckTime;
            /**
             * Score is an int while CheckScore further down is a String, and the CheckLogBean
             * Score is a String too; moving a value between them needs explicit parsing or
             * formatting.
             */
            private int Score;
            private String ScoreName;
            private String CheckRemark;
            private int AppealState;
            private String AppealStateName;
            private String AppealContent;
            private String MeetingId;
            private String CheckScore;
            private String CheckScoreName;
            /**
             * The log entries live in a sibling nested class, CheckLogBean, reached only through
             * this list; it stays null until setCheckLogList runs.
             */
            private List<CheckLogBean> CheckLogList;

            public String getCheckScore() {
                return CheckScore;
            }

            public void setCheckScore(String CheckScore) {
                this.CheckScore = CheckScore;
            }

            public String getCheckScoreName() {
                return CheckScoreName;
            }

            public void setCheckScoreName(String CheckScoreName) {
                this.CheckScoreName = CheckScoreName;
            }

            public String getMeetingId() {
                return MeetingId;
            }

            public void setMeetingId(String MeetingId) {
                this.MeetingId = MeetingId;
            }

            public int getAppealState() {
                return AppealState;
            }

            public void setAppealState(int AppealState) {
                this.AppealState = AppealState;
            }

            public String getAppealStateName() {
                return AppealStateName;
            }

            public void setAppealStateName(String AppealStateName) {
                this.AppealStateName = AppealStateName;
            }

            public String getAppealContent() {
                return AppealContent;
            }

            public void setAppealContent(String AppealContent) {
                this.AppealContent = AppealContent;
            }

            public List<CheckLogBean> getCheckLogList() {
                return CheckLogList;
            }

            public void setCheckLogList(List<CheckLogBean> CheckLogList) {
                this.CheckLogList = CheckLogList;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getDepartmentId() {
                return DepartmentId;
            }

            public void setDepartmentId(String DepartmentId) {
                this.DepartmentId = DepartmentId;
            }

            public String getDepartmentName() {
                return DepartmentName;
            }

            public void setDepartmentName(String DepartmentName) {
                this.DepartmentName = DepartmentName;
            }

            public String getManagerName() {
                return ManagerName;
            }

            public void setManagerName(String ManagerName) {
                this.ManagerName = ManagerName;
            }

            public int getRecordState() {
                return RecordState;
            }

            public void setRecordState(int RecordState) {
                this.RecordState = RecordState;
            }

            public String getRecordStateName() {
                return RecordStateName;
            }

            public void setRecordStateName(String RecordStateName) {
                this.RecordStateName = RecordStateName;
            }

            public int getWeekCount() {
                return WeekCount;
            }

            public void setWeekCount(int WeekCount) {
                this.WeekCount = WeekCount;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String StartTime) {
                this.StartTime = StartTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public int getCheckState() {
                return CheckState;
            }

            public void setCheckState(int CheckState) {
                this.CheckState = CheckState;
            }

            public String getCheckStateName() {
                return CheckStateName;
            }

            public void setCheckStateName(String CheckStateName) {
                this.CheckStateName = CheckStateName;
            }

            public String getCheckerName() {
                return CheckerName;
            }

            public void setCheckerName(String CheckerName) {
                this.CheckerName = CheckerName;
            }

            public String getCheckTime() {
                return CheckTime;
            }

            public void setCheckTime(String CheckTime) {
                this.CheckTime = CheckTime;
            }

            public int getScore() {
                return Score;
            }

            public void setScore(int Score) {
                this.Score = Score;
            }

            public String getScoreName() {
                return ScoreName;
            }

            public void setScoreName(String ScoreName) {
                this.ScoreName = ScoreName;
            }

            public String getCheckRemark() {
                return CheckRemark;
            }

            public void setCheckRemark(String CheckRemark) {
                this.CheckRemark = CheckRemark;
            }
        }

        /**
         * One entry of a check log: checker name, time, remark and a score kept as two strings,
         * Score and ScoreStr, which are stored independently and never derived from each other.
         */
        public static class CheckLogBean {

            private String CheckerName;
            private String CheckTime;
            private String CheckRemark;
            private String ScoreStr;
            /**
             * Unlike DepartmentWeekReportModelBean.Score, this Score is a String, so a value such
             * as "85" must be parsed before any arithmetic.
             */
            private String Score;

            public String getCheckerName() {
                return CheckerName;
            }

            public void setCheckerName(String CheckerName) {
                this.CheckerName = CheckerName;
            }

            public String getCheckTime() {
                return CheckTime;
            }

            public void setCheckTime(String CheckTime) {
                this.CheckTime = CheckTime;
            }

            public String getCheckRemark() {
                return CheckRemark;
            }

            public void setCheckRemark(String CheckRemark) {
                this.CheckRemark = CheckRemark;
            }

            public String getScoreStr() {
                return ScoreStr;
            }

            public void setScoreStr(String ScoreStr) {
                this.ScoreStr = ScoreStr;
            }

            public String getScore() {
                return Score;
            }

            public void setScore(String Score) {
                this.Score = Score;
            }
        }

        /**
         * Pairs one key work item with the week report written for it; either part may be null,
         * since each setter stores its argument unchecked.
         */
        public static class KeyWorkListBean {

            private KeyWorkModelBean KeyWorkModel;
            private WeekReportModelBean WeekReportModel;
            /**
             * The two flags start false on every new object and, unlike the capitalised fields
             * around them, are spelled in lower case.
             */
            private boolean isSave;
            private boolean isEdit;

            /**
             * Under JavaBeans naming, isSave() with setSave(boolean) forms a boolean property
             * called save, not isSave; tools that go by accessor names will see save and edit.
             */
            public boolean isSave() {
                return isSave;
            }

            public void setSave(boolean save) {
                isSave = save;
            }

            public boolean isEdit() {
                return isEdit;
            }

            public void setEdit(boolean edit) {
                isEdit = edit;
            }

            public KeyWorkModelBean getKeyWorkModel() {
                return KeyWorkModel;
            }

            public void setKeyWorkModel(KeyWorkModelBean KeyWorkModel) {
                this.KeyWorkModel = KeyWorkModel;
            }

            public WeekReportModelBean getWeekReportModel() {
                return WeekReportModel;
            }

            public void setWeekReportModel(WeekReportModelBean WeekReportModel) {
                this.WeekReportModel = WeekReportModel;
            }

            /**
             * Data for one key work item: titles, contents, up to six type names, several handler
             * names, two pairs of start and end times, numeric amounts and completion details.
             */
            public static class KeyWorkModelBean {

                private String Id;
                private int WorkState;
                private String WorkStateName;
                /**
                 * The six type names are separate fields, not an array, so code that handles them
                 * in a loop has to call each getter on its own.
                 */
                private String WorkTypeName1;
                private String WorkTypeName2;
                private String WorkTypeName3;
                private String WorkTypeName4;
                private String WorkTypeName5;
                private String WorkTypeName6;
                private String ProjectName;
                private String WorkTitle;
                private String WorkContent;
                private String WorkContentRemark;
                /**
                 * The numeric amounts are primitive doubles that start at 0.0; for example a
                 * WorkValue of 0.0 with CompleteWorkValue 0.0 looks the same whether or not either
                 * setter ran.
                 */
                private double WorkValue;
                private String WorkValueUnit;
                private String StarterName;
                /**
                 * HandlerName1, HandlerName2 and HandlerName3 are unrelated fields; only the third
                 * has a matching id field, HandlerId3.
                 */
                private String HandlerName1;
                private String HandlerName2;
                /**
                 * StartTime1/EndTime1 and StartTime2/EndTime2 form two pairs of raw strings;
                 * nothing here checks that a start comes before its end.
                 */
                private String StartTime1;
                private String EndTime1;
                private String StartTime2;
                private String EndTime2;
                private int CompleteState;
                private String CompleteStateName;
                private String CompleteTime;
                private String ReadTime;
                private double CompleteWorkValue;
                private String CompleteContent;
                private String HandlerId3;
                private String HandlerName3;
                /**
                 * IsManage starts false; its accessors are isManage() and setManage(boolean), so
                 * under JavaBeans naming the property is manage.
                 */
                private boolean IsManage;
                private double PbcValue;
                private double CompletePbcValue;
                private String DepartmentName;

                public double getCompleteWorkValue() {
                    return CompleteWorkValue;
                }

                public void setCompleteWorkValue(double CompleteWorkValue) {
                    this.CompleteWorkValue = CompleteWorkValue;
                }

                public String getCompleteContent() {
                    return CompleteContent;
                }

                public void setCompleteContent(String CompleteContent) {
                    this.CompleteContent = CompleteContent;
                }

                public String getHandlerId3() {
                    return HandlerId3;
                }

                public void setHandlerId3(String HandlerId3) {
                    this.HandlerId3 = HandlerId3;
                }

                public String getHandlerName3() {
                    return HandlerName3;
                }

                public void setHandlerName3(String HandlerName3) {
                    this.HandlerName3 = HandlerName3;
                }

                public boolean isManage() {
                    return IsManage;
                }

                public void setManage(boolean manage) {
                    IsManage = manage;
                }

                public String getWorkTypeName6() {
                    return WorkTypeName6;
                }

                public void setWorkTypeName6(String WorkTypeName6) {
                    this.WorkTypeName6 = WorkTypeName6;
                }

                public double getPbcValue() {
                    return PbcValue;
                }

                public void setPbcValue(double PbcValue) {
                    this.PbcValue = PbcValue;
                }

                public double getCompletePbcValue() {
                    return CompletePbcValue;
                }

                public void setCompletePbcValue(double CompletePbcValue) {
                    this.CompletePbcValue = CompletePbcValue;
                }

                public String getReadTime() {
                    return ReadTime;
                }

                public void setReadTime(String ReadTime) {
                    this.ReadTime = ReadTime;
                }

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public int getWorkState() {
                    return WorkState;
                }

                public void setWorkState(int WorkState) {
                    this.WorkState = WorkState;
                }

                public String getWorkStateName() {
                    return WorkStateName;
                }

                public void setWorkStateName(String WorkStateName) {
                    this.WorkStateName = WorkStateName;
                }

                public String getWorkTypeName1() {
                    return WorkTypeName1;
                }

                public void setWorkTypeName1(String WorkTypeName1) {
                    this.WorkTypeName1 = WorkTypeName1;
                }

                public String getWorkTypeName2() {
                    return WorkTypeName2;
                }

                public void setWorkTypeName2(String WorkTypeName2) {
                    this.WorkTypeName2 = WorkTypeName2;
                }

                public String getWorkTypeName3() {
                    return WorkTypeName3;
                }

                public void setWorkTypeName3(String WorkTypeName3) {
                    this.WorkTypeName3 = WorkTypeName3;
                }

                public String getWorkTypeName4() {
                    return WorkTypeName4;
                }

                public void setWorkTypeName4(String WorkTypeName4) {
                    this.WorkTypeName4 = WorkTypeName4;
                }

                public String getWorkTypeName5() {
                    return WorkTypeName5;
                }

                public void setWorkTypeName5(String WorkTypeName5) {
                    this.WorkTypeName5 = WorkTypeName5;
                }

                public String getProjectName() {
                    return ProjectName;
                }

                public void setProjectName(String ProjectName) {
                    this.ProjectName = ProjectName;
                }

                public String getWorkTitle() {
                    return WorkTitle;
                }

                public void setWorkTitle(String WorkTitle) {
                    this.WorkTitle = WorkTitle;
                }

                public String getWorkContent() {
                    return WorkContent;
                }

                public void setWorkContent(String WorkContent) {
                    this.WorkContent = WorkContent;
                }

                public String getWorkContentRemark() {
                    return WorkContentRemark;
                }

                public void setWorkContentRemark(String WorkContentRemark) {
                    this.WorkContentRemark = WorkContentRemark;
                }

                public double getWorkValue() {
                    return WorkValue;
                }

                public void setWorkValue(double WorkValue) {
                    this.WorkValue = WorkValue;
                }

                public String getWorkValueUnit() {
                    return WorkValueUnit;
                }

                public void setWorkValueUnit(String WorkValueUnit) {
                    this.WorkValueUnit = WorkValueUnit;
                }

                public String getStarterName() {
                    return StarterName;
                }

                public void setStarterName(String StarterName) {
                    this.StarterName = StarterName;
                }

                public String getHandlerName1() {
                    return HandlerName1;
                }

                public void setHandlerName1(String HandlerName1) {
                    this.HandlerName1 = HandlerName1;
                }

                public String getHandlerName2() {
                    return HandlerName2;
                }

                public void setHandlerName2(String HandlerName2) {
                    this.HandlerName2 = HandlerName2;
                }

                public String getStartTime1() {
                    return StartTime1;
                }

                public void setStartTime1(String StartTime1) {
                    this.StartTime1 = StartTime1;
                }

                public String getEndTime1() {
                    return EndTime1;
                }

                public void setEndTime1(String EndTime1) {
                    this.EndTime1 = EndTime1;
                }

                public String getStartTime2() {
                    return StartTime2;
                }

                public void setStartTime2(String StartTime2) {
                    this.StartTime2 = StartTime2;
                }

                public String getEndTime2() {
                    return EndTime2;
                }

                public void setEndTime2(String EndTime2) {
                    this.EndTime2 = EndTime2;
                }

                public int getCompleteState() {
                    return CompleteState;
                }

                public void setCompleteState(int CompleteState) {
                    this.CompleteState = CompleteState;
                }

                public String getCompleteStateName() {
                    return CompleteStateName;
                }

                public void setCompleteStateName(String CompleteStateName) {
                    this.CompleteStateName = CompleteStateName;
                }

                public String getCompleteTime() {
                    return CompleteTime;
                }

                public void setCompleteTime(String CompleteTime) {
                    this.CompleteTime = CompleteTime;
                }

                public String getDepartmentName() {
                    return DepartmentName;
                }

                public void setDepartmentName(String DepartmentName) {
                    this.DepartmentName = DepartmentName;
                }
            }

            /**
             * The week report written for one key work item, carrying its own id, id strings that
             * point to other records, planned and completed text, a week number and time strings.
             */
            public static class WeekReportModelBean {

                private String Id;
                /**
                 * DepartmentWeekId and KeyworkId are plain strings; nothing here checks that they
                 * match the Id of a DepartmentWeekReportModelBean or a KeyWorkModelBean.
                 */
                private String DepartmentWeekId;
                private String KeyworkId;
                private String WeekPlanTime;
                private String WeekPlanContent;
                /**
                 * This CompleteContent is separate from the field of the same name in
                 * KeyWorkModelBean; setting one does not touch the other.
                 */
                private String CompleteContent;
                private String PlanContent;
                /**
                 * WeekCount starts at 0, like the department-level WeekCount, and the two are
                 * never compared or kept in step here.
                 */
                private int WeekCount;
                private String StartTime;
                private String EndTime;
                /**
                 * CreateTime and UpdateTime are raw strings, kept as given with no parsing.
                 */
                private String CreateTime;
                private String UpdateTime;

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getDepartmentWeekId() {
                    return DepartmentWeekId;
                }

                public void setDepartmentWeekId(String DepartmentWeekId) {
                    this.DepartmentWeekId = DepartmentWeekId;
                }

                public String getKeyworkId() {
                    return KeyworkId;
                }

                public void setKeyworkId(String KeyworkId) {
                    this.KeyworkId = KeyworkId;
                }

                public String getWeekPlanTime() {
                    return WeekPlanTime;
                }

                public void setWeekPlanTime(String WeekPlanTime) {
                    this.WeekPlanTime = WeekPlanTime;
                }

                public String getWeekPlanContent() {
                    return WeekPlanContent;
                }

                public void setWeekPlanContent(String WeekPlanContent) {
                    this.WeekPlanContent = WeekPlanContent;
                }

                public String getCompleteContent() {
                    return CompleteContent;
                }

                public void setCompleteContent(String CompleteContent) {
                    this.CompleteContent = CompleteContent;
                }

                public String getPlanContent() {
                    return PlanContent;
                }

                public void setPlanContent(String PlanContent) {
                    this.PlanContent = PlanContent;
                }

                public int getWeekCount() {
                    return WeekCount;
                }

                public void setWeekCount(int WeekCount) {
                    this.WeekCount = WeekCount;
                }

                public String getStartTime() {
                    return StartTime;
                }

                public void setStartTime(String StartTime) {
                    this.StartTime = StartTime;
                }

                public String getEndTime() {
                    return EndTime;
                }

                public void setEndTime(String EndTime) {
                    this.EndTime = EndTime;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public String getUpdateTime() {
                    return UpdateTime;
                }

                public void setUpdateTime(String UpdateTime) {
                    this.UpdateTime = UpdateTime;
                }
            }
        }
    }
}
