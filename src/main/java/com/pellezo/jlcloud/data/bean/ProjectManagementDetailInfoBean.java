/*
 * Holds a project detail response in which result, code and msg wrap a ContentBean. That
 * ContentBean pairs one SalerProjectListBean.ContentBean project model with a list of
 * ResultKeyWorkWeekListBean weekly entries. Each weekly entry keeps plan, completion and deal
 * fields as strings and links two further lists: ResourceList of ResourceBean file links and
 * OperateList of OperateBean operation records, so one entry can carry any number of files and
 * operations. Setters store values as given, and list getters return the stored list rather than a
 * copy. A caller checks result, then walks content, the week list and each entry's two lists,
 * null-checking every level because any of them may never have been set.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class ProjectManagementDetailInfoBean {

    /**
     * result defaults to false and content to null, so an unfilled bean reads as failed with no
     * content.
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
         * Typed with SalerProjectListBean's nested ContentBean, so that class's fields define what
         * the project model holds here.
         */
        private SalerProjectListBean.ContentBean SalerProjectModel;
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
     * Shares its simple name with the week entry in ProjectCommentDetailInfoBean, but this one has
     * no flat Operate or FlowTip fields and adds the two lists. The two types are not
     * interchangeable, and code that uses both needs the outer class name.
     */
    public static class ResultKeyWorkWeekListBean {

        /**
         * WeekCount, DealMoney and DealPercentage are Strings like the rest. A caller doing
         * arithmetic must parse them and handle null or blank text, since nothing here checks
         * their format.
         */
        private String CompleteContent;
        private String ContentType;
        private String CreateTime;
        private String DealMoney;
        private String DealPercentage;
        /**
         * EndTime/EndTime1 and StartTime/StartTime1 are independent pairs, and no setter touches
         * the other member of its pair.
         */
        private String EndTime;
        private String EndTime1;
        private String HandlerName1;
        private String HandlerName2;
        private String ManagerName;
        private String OpenBidTime;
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
        /**
         * Both lists stay null until set, so an entry with no files or no operations may return
         * null rather than an empty list. Callers should test for both.
         */
        private List<ResourceBean> ResourceList;
        private List<OperateBean> OperateList;

        public List<OperateBean> getOperateList() {
            return OperateList;
        }

        public void setOperateList(List<OperateBean> operateList) {
            OperateList = operateList;
        }

        public List<ResourceBean> getResourceList() {
            return ResourceList;
        }

        public void setResourceList(List<ResourceBean> resourceList) {
            ResourceList = resourceList;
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

    /**
     * One operation on a weekly entry: who acted, when, what was done, a remark and FlowTip, all
     * as text. Nothing here imposes an order on OperateList, so any order comes from how the list
     * was filled.
     */
    public static class OperateBean {
        private String OperateUserName;
        private String OperateTime;
        private String OperateName;
        private String OperateRemark;
        private String FlowTip;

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
    }

    /**
     * One attached file: fileName plus two links, fileURL and androidfileURL, stored separately.
     * Nothing here picks between the links or derives one from the other, so the caller chooses
     * which to open.
     */
    public static class ResourceBean {
        private String androidfileURL;
        private String fileURL;
        private String fileName;

        public String getAndroidfileURL() {
            return androidfileURL;
        }

        public void setAndroidfileURL(String androidfileURL) {
            this.androidfileURL = androidfileURL;
        }

        public String getFileURL() {
            return fileURL;
        }

        public void setFileURL(String fileURL) {
            this.fileURL = fileURL;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
