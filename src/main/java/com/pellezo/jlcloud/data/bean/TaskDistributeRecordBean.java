/*
 * Holds a list of distributed work task records as plain data. The outer object carries a success
 * flag, a code, a message, an int total and a list of ContentBean entries. Each ContentBean
 * describes one task through its title, content, type names, handlers, time ranges, values and
 * completed values, plus several state codes each paired with a display name, and a CheckLog list
 * of CheckLogBean entries. Every accessor reads or writes exactly one field with no validation and
 * no derived values, so keeping related fields consistent is left to whoever fills them.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class TaskDistributeRecordBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Separate from content: nothing keeps it equal to content.size(), and as a primitive it reads
     * 0 when never set.
     */
    private int total;
    /**
     * Null until setContent is called. The setter keeps the caller's list reference and the getter
     * returns that same list.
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Its fields are read and written only through the accessors below, which use the standard
     * get, set and is prefixes. Renaming an accessor changes the bean property name that JavaBeans
     * introspection derives, even when the field itself stays the same.
     */
    public static class ContentBean {

        private String Id;
        /**
         * Each state code (WorkState, AllocateState, CompleteState, SubmitState, CheckState) has a
         * matching name String, and the two are set by separate calls. A record given WorkState 2
         * but no WorkStateName returns 2 and null.
         */
        private int WorkState;
        private String WorkStateName;
        /**
         * Six type-name slots, numbered 1 to 6, each an independent String. WorkTypeName6 has its
         * accessors declared ahead of the others but behaves the same.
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
         * Primitive int, so a record that was never scored reads 0, which cannot be told apart
         * from an explicit score of 0.
         */
        private int Score;
        /**
         * The accessors for this flag are isManage and setManage, so introspection sees a property
         * named manage rather than the field name.
         */
        private boolean IsManage;
        /**
         * WorkValue and PbcValue sit beside CompleteWorkValue and CompletePbcValue. Nothing
         * computes or compares one pair from the other, and all four default to 0.0.
         */
        private double WorkValue;
        private double PbcValue;
        private String WorkValueUnit;
        private String StarterName;
        /**
         * Three handler-name slots. Only the third has an id field, HandlerId3, which is declared
         * after the list but has its accessors first.
         */
        private String HandlerName1;
        private String HandlerName2;
        private String HandlerName3;
        /**
         * Two start/end pairs held as raw text. No ordering is checked, either between a start and
         * its end or between pair 1 and pair 2.
         */
        private String StartTime1;
        private String EndTime1;
        private String StartTime2;
        private String EndTime2;
        /**
         * Raw text like the other times, and its accessors come last in the class.
         */
        private String ReadTime;
        private int AllocateState;
        private String AllocateStateName;
        private int CompleteState;
        private String CompleteStateName;
        /**
         * Its setter assigns without this., because the parameter is named completeTime in
         * lowercase and does not shadow the field.
         */
        private String CompleteTime;
        private String CompleteContent;
        private double CompleteWorkValue;
        private double CompletePbcValue;
        private int SubmitState;
        private String SubmitStateName;
        private String SubmitTime;
        private int CheckState;
        private String CheckStateName;
        private String CheckerName;
        private String CheckTime;
        private String CheckRemark;
        private String DepartmentName;
        /**
         * Unlike the other fields, these two flags begin with a lowercase is. Their accessors are
         * isShowCheckTitle/setShowCheckTitle and isShowSecond/setShowSecond, which give the
         * property names showCheckTitle and showSecond.
         */
        private boolean isShowCheckTitle;
        private boolean isShowSecond;
        /**
         * Null until set. The stored list is returned as is, so entries a caller adds after
         * setCheckLog show up through getCheckLog.
         */
        private List<CheckLogBean> CheckLog;
        /**
         * Declared last, yet its accessors open the method list; neither field order nor accessor
         * order carries meaning in this class.
         */
        private String HandlerId3;

        public String getHandlerId3() {
            return HandlerId3;
        }

        public void setHandlerId3(String handlerId3) {
            HandlerId3 = handlerId3;
        }

        public String getHandlerName3() {
            return HandlerName3;
        }

        public void setHandlerName3(String handlerName3) {
            HandlerName3 = handlerName3;
        }

        /**
         * Reads IsManage, which is false by default as a primitive boolean.
         */
        public boolean isManage() {
            return IsManage;
        }

        public void setManage(boolean manage) {
            IsManage = manage;
        }

        public String getWorkTypeName6() {
            return WorkTypeName6;
        }

        public void setWorkTypeName6(String workTypeName6) {
            WorkTypeName6 = workTypeName6;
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

        public int getAllocateState() {
            return AllocateState;
        }

        public void setAllocateState(int AllocateState) {
            this.AllocateState = AllocateState;
        }

        public String getAllocateStateName() {
            return AllocateStateName;
        }

        public void setAllocateStateName(String AllocateStateName) {
            this.AllocateStateName = AllocateStateName;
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

        public void setCompleteTime(String completeTime) {
            CompleteTime = completeTime;
        }

        public String getCompleteContent() {
            return CompleteContent;
        }

        public void setCompleteContent(String CompleteContent) {
            this.CompleteContent = CompleteContent;
        }

        /**
         * Returns 0.0 when never set, which looks the same as a real completed value of zero.
         */
        public double getCompleteWorkValue() {
            return CompleteWorkValue;
        }

        public void setCompleteWorkValue(double CompleteWorkValue) {
            this.CompleteWorkValue = CompleteWorkValue;
        }

        public int getSubmitState() {
            return SubmitState;
        }

        public void setSubmitState(int SubmitState) {
            this.SubmitState = SubmitState;
        }

        public String getSubmitStateName() {
            return SubmitStateName;
        }

        public void setSubmitStateName(String SubmitStateName) {
            this.SubmitStateName = SubmitStateName;
        }

        public String getSubmitTime() {
            return SubmitTime;
        }

        public void setSubmitTime(String SubmitTime) {
            this.SubmitTime = SubmitTime;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int Score) {
            this.Score = Score;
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

        public String getCheckRemark() {
            return CheckRemark;
        }

        public void setCheckRemark(String CheckRemark) {
            this.CheckRemark = CheckRemark;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }


        /**
         * Returns the field isShowCheckTitle, whose name is the same as this getter's, so a search
         * for one finds both.
         */
        public boolean isShowCheckTitle() {
            return isShowCheckTitle;
        }

        public void setShowCheckTitle(boolean showCheckTitle) {
            isShowCheckTitle = showCheckTitle;
        }

        public boolean isShowSecond() {
            return isShowSecond;
        }

        public void setShowSecond(boolean showSecond) {
            isShowSecond = showSecond;
        }

        public List<CheckLogBean> getCheckLog() {
            return CheckLog;
        }

        public void setCheckLog(List<CheckLogBean> CheckLog) {
            this.CheckLog = CheckLog;
        }

        /**
         * The PbcValue accessors sit near the end, apart from WorkValue, and they read and write
         * only PbcValue.
         */
        public double getPbcValue() {
            return PbcValue;
        }

        public void setPbcValue(double pbcValue) {
            PbcValue = pbcValue;
        }

        public double getCompletePbcValue() {
            return CompletePbcValue;
        }

        public void setCompletePbcValue(double completePbcValue) {
            CompletePbcValue = completePbcValue;
        }

        public String getReadTime() {
            return ReadTime;
        }

        public void setReadTime(String readTime) {
            ReadTime = readTime;
        }
    }

    /**
     * One entry of a task's CheckLog: who acted, when (as text), a remark and an int PassState. No
     * field links an entry to its parent task other than its place in that list.
     */
    public static class CheckLogBean {

        private String OperateUserName;
        private String OperateTime;
        private String OperateRemark;
        /**
         * Primitive, so an entry with no pass state set reads 0.
         */
        private int PassState;

        public String getOperateUserName() {
            return OperateUserName;
        }

        public void setOperateUserName(String OperateUserName) {
            this.OperateUserName = OperateUserName;
        }

        /**
         * OperateTime is text, and this class does not sort CheckLog entries by it; they stay in
         * whatever order the list holds.
         */
        public String getOperateTime() {
            return OperateTime;
        }

        public void setOperateTime(String OperateTime) {
            this.OperateTime = OperateTime;
        }

        public String getOperateRemark() {
            return OperateRemark;
        }

        public void setOperateRemark(String OperateRemark) {
            this.OperateRemark = OperateRemark;
        }

        public int getPassState() {
            return PassState;
        }

        public void setPassState(int PassState) {
            this.PassState = PassState;
        }
    }
}
