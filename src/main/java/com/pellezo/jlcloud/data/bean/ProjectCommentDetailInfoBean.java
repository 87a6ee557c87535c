/*
 * Holds a project detail response in which result, code and msg wrap a ContentBean. That
 * ContentBean pairs one SalerProjectListBean.ContentBean project model with a list of
 * ResultKeyWorkWeekListBean entries. Each list entry puts a weekly plan, its completion, deal
 * figures and one set of operation fields (operator, time, name, remark and FlowTip) side by side
 * in a single flat object. Nothing is computed here: callers read result first and then walk
 * getContent().getResultKeyWorkWeekList(), null-checking each step.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class ProjectCommentDetailInfoBean {

    /**
     * result defaults to false and content stays null until set, so a caller that reads
     * getContent() without checking result may get null.
     */
    private boolean result;
    private String code;
    private String msg;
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

    public static class ContentBean {

        /**
         * Reuses the project type nested in SalerProjectListBean instead of declaring its own, so
         * whatever fields that type has are what this model carries.
         */
        private SalerProjectListBean.ContentBean SalerProjectModel;
        /**
         * Null until set. The getter returns this list itself, so edits by a caller change the
         * bean.
         */
        private List<ResultKeyWorkWeekListBean> resultKeyWorkWeekList;

        public SalerProjectListBean.ContentBean getSalerProjectModel() {
            return SalerProjectModel;
        }

        public void setSalerProjectModel(SalerProjectListBean.ContentBean salerProjectModel) {
            SalerProjectModel = salerProjectModel;
        }

        public List<ResultKeyWorkWeekListBean> getResultKeyWorkWeekList() {
            return resultKeyWorkWeekList;
        }

        public void setResultKeyWorkWeekList(List<ResultKeyWorkWeekListBean> resultKeyWorkWeekList) {
            this.resultKeyWorkWeekList = resultKeyWorkWeekList;
        }
    }

    /**
     * Its simple name matches a nested class in ProjectManagementDetailInfoBean that has different
     * fields. Code that uses both must write the outer class name to tell them apart.
     */
    public static class ResultKeyWorkWeekListBean {

        /**
         * Every field is a String, even WeekCount, DealMoney and DealPercentage, so any arithmetic
         * needs parsing first. For example, DealMoney "1000" and DealPercentage "30" must each be
         * parsed, with null or blank text handled, before they can be multiplied.
         */
        private String CompleteContent;
        private String ContentType;
        private String CreateTime;
        private String DealMoney;
        private String DealPercentage;
        /**
         * EndTime and EndTime1, like StartTime and StartTime1, are separate strings with no link
         * kept here, so setting one leaves the other as it was.
         */
        private String EndTime;
        private String EndTime1;
        /**
         * FlowTip and the Operate fields sit directly on each week entry, so one entry holds one
         * set of operation values. ProjectManagementDetailInfoBean instead keeps such values in an
         * OperateList of OperateBean.
         */
        private String FlowTip;
        private String HandlerName1;
        private String HandlerName2;
        private String ManagerName;
        private String OpenBidTime;
        private String OperateName;
        private String OperateRemark;
        private String OperateTime;
        private String OperateUserName;
        /**
         * ProgressState and ProgressStateStr are set independently, and nothing here derives the
         * text from the state.
         */
        private String ProgressState;
        private String ProgressStateStr;
        private String Remark;
        private String StartTime;
        private String StartTime1;
        private String Time;
        private String WeekCount;
        private String WeekPlanContent;
        private String WorkContent;
        private String WorkTitle;

        public String getOperateUserName() {
            return OperateUserName;
        }

        public void setOperateUserName(String operateUserName) {
            OperateUserName = operateUserName;
        }

        public String getOperateTime() {
            return OperateTime;
        }

        public void setOperateTime(String operateTime) {
            OperateTime = operateTime;
        }

        public String getOperateName() {
            return OperateName;
        }

        public void setOperateName(String operateName) {
            OperateName = operateName;
        }

        public String getOperateRemark() {
            return OperateRemark;
        }

        public void setOperateRemark(String operateRemark) {
            OperateRemark = operateRemark;
        }

        public String getFlowTip() {
            return FlowTip;
        }

        public void setFlowTip(String flowTip) {
            FlowTip = flowTip;
        }

        public String getContentType() {
            return ContentType;
        }

        public void setContentType(String contentType) {
            ContentType = contentType;
        }

        public String getWeekCount() {
            return WeekCount;
        }

        public void setWeekCount(String weekCount) {
            WeekCount = weekCount;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getWeekPlanContent() {
            return WeekPlanContent;
        }

        public void setWeekPlanContent(String weekPlanContent) {
            WeekPlanContent = weekPlanContent;
        }

        public String getCompleteContent() {
            return CompleteContent;
        }

        public void setCompleteContent(String completeContent) {
            CompleteContent = completeContent;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getWorkTitle() {
            return WorkTitle;
        }

        public void setWorkTitle(String workTitle) {
            WorkTitle = workTitle;
        }

        public String getHandlerName1() {
            return HandlerName1;
        }

        public void setHandlerName1(String handlerName1) {
            HandlerName1 = handlerName1;
        }

        public String getHandlerName2() {
            return HandlerName2;
        }

        public void setHandlerName2(String handlerName2) {
            HandlerName2 = handlerName2;
        }

        public String getWorkContent() {
            return WorkContent;
        }

        public void setWorkContent(String workContent) {
            WorkContent = workContent;
        }

        public String getStartTime1() {
            return StartTime1;
        }

        public void setStartTime1(String startTime1) {
            StartTime1 = startTime1;
        }

        public String getEndTime1() {
            return EndTime1;
        }

        public void setEndTime1(String endTime1) {
            EndTime1 = endTime1;
        }

        public String getProgressState() {
            return ProgressState;
        }

        public void setProgressState(String progressState) {
            ProgressState = progressState;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public String getOpenBidTime() {
            return OpenBidTime;
        }

        public void setOpenBidTime(String openBidTime) {
            OpenBidTime = openBidTime;
        }

        public String getDealPercentage() {
            return DealPercentage;
        }

        public void setDealPercentage(String dealPercentage) {
            DealPercentage = dealPercentage;
        }

        public String getDealMoney() {
            return DealMoney;
        }

        public void setDealMoney(String dealMoney) {
            DealMoney = dealMoney;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String managerName) {
            ManagerName = managerName;
        }

        public String getProgressStateStr() {
            return ProgressStateStr;
        }

        public void setProgressStateStr(String progressStateStr) {
            ProgressStateStr = progressStateStr;
        }
    }
}
