/*
 * Holds a task detail response: a success flag, code and message wrap one Content object. That
 * Content pairs a key work model, typed as TaskDistributeRecordBean.ContentBean, with a list of
 * WeekReportBean weekly reports. Getters and setters only read or overwrite fields, and unset
 * fields keep Java defaults.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class MyTaskDetailBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * A single object whose class is named Content, not ContentBean as in the other beans here; it
     * is null until setContent runs.
     */
    private Content content;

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

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {

        /**
         * Reuses the content type of TaskDistributeRecordBean, so changes to that class change
         * what this detail carries.
         */
        private TaskDistributeRecordBean.ContentBean KeyWorkModel;
        /**
         * Null until set, and the getter returns this same list rather than a copy.
         */
        private List<WeekReportBean> WeekReportList;

        public TaskDistributeRecordBean.ContentBean getKeyWorkModel() {
            return KeyWorkModel;
        }

        public void setKeyWorkModel(TaskDistributeRecordBean.ContentBean keyWorkModel) {
            this.KeyWorkModel = keyWorkModel;
        }

        public List<WeekReportBean> getWeekReportList() {
            return WeekReportList;
        }

        public void setWeekReportList(List<WeekReportBean> weekReportList) {
            this.WeekReportList = weekReportList;
        }

    }

    /**
     * Declared directly in MyTaskDetailBean, so outside code names it
     * MyTaskDetailBean.WeekReportBean.
     */
    public static class WeekReportBean {

        private String Id;
        /**
         * Start and end times are strings stored as given, with no parsing and no check that start
         * comes before end.
         */
        private String StartTime;
        private String EndTime;
        private String CompleteContent;
        /**
         * An int that defaults to 0 when unset; nothing here computes it from StartTime or
         * EndTime.
         */
        private int WeekCount;
        private String CreateTime;
        private String UpdateTime;
        private String CreateUserName;

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.CreateUserName = createUserName;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public String getCompleteContent() {
            return CompleteContent;
        }

        public void setCompleteContent(String completeContent) {
            this.CompleteContent = completeContent;
        }

        public int getWeekCount() {
            return WeekCount;
        }

        public void setWeekCount(int weekCount) {
            this.WeekCount = weekCount;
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

    }
}
