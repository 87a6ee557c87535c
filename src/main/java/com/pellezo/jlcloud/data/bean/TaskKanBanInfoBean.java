/*
 * Holds task summary figures tied to a user id as plain data. The outer object carries a success
 * flag, a code and a message around a ContentBean. The ContentBean stores a start time, the user
 * id, overall total and completed counts, and total, completed and rate values for four prefixed
 * groups (Zd, Yb, Qt, Ls). It also holds a list of KeyWorkListBean entries, each giving a type
 * name, a title, a second type id, a value, a unit and a completion rate. Every number is stored
 * as a String, and no method computes or checks anything.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class TaskKanBanInfoBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until setContent is called, and nothing requires result to be true before it is read.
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

    public static class ContentBean {

        /**
         * Start time as raw text; this bean stores no end time.
         */
        private String StartTime;
        private String UserId;
        /**
         * Counts are Strings, so arithmetic needs a parse first, and Integer.parseInt throws
         * NumberFormatException on a null or non-numeric value.
         */
        private String TaskCountTotal;
        private String TaskCountComplete;
        private String ZdTaskCountTotal;
        private String ZdTaskCountComplete;
        /**
         * Each group's rate is stored next to its total and completed counts but never derived
         * from them. With a total of "8" and a completed count of "6", the rate holds whatever
         * text was set, not "0.75" unless someone set exactly that.
         */
        private String ZdTaskCountCompleteRate;
        private String YbTaskCountTotal;
        private String YbTaskCountComplete;
        private String YbTaskCountCompleteRate;
        /**
         * The Qt and Ls groups repeat the three-field pattern of Zd and Yb, and each value is set
         * on its own.
         */
        private String QtTaskCountTotal;
        private String QtTaskCountComplete;
        private String QtTaskCountCompleteRate;
        private String LsTaskCountTotal;
        private String LsTaskCountComplete;
        private String LsTaskCountCompleteRate;
        /**
         * Null until set, and getKeyWorkList returns the stored list itself.
         */
        private List<KeyWorkListBean> KeyWorkList;

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        /**
         * The overall totals have no rate field, unlike the four groups below.
         */
        public String getTaskCountTotal() {
            return TaskCountTotal;
        }

        public void setTaskCountTotal(String TaskCountTotal) {
            this.TaskCountTotal = TaskCountTotal;
        }

        public String getTaskCountComplete() {
            return TaskCountComplete;
        }

        public void setTaskCountComplete(String TaskCountComplete) {
            this.TaskCountComplete = TaskCountComplete;
        }

        public String getZdTaskCountTotal() {
            return ZdTaskCountTotal;
        }

        public void setZdTaskCountTotal(String ZdTaskCountTotal) {
            this.ZdTaskCountTotal = ZdTaskCountTotal;
        }

        public String getZdTaskCountComplete() {
            return ZdTaskCountComplete;
        }

        public void setZdTaskCountComplete(String ZdTaskCountComplete) {
            this.ZdTaskCountComplete = ZdTaskCountComplete;
        }

        public String getZdTaskCountCompleteRate() {
            return ZdTaskCountCompleteRate;
        }

        public void setZdTaskCountCompleteRate(String ZdTaskCountCompleteRate) {
            this.ZdTaskCountCompleteRate = ZdTaskCountCompleteRate;
        }

        public String getYbTaskCountTotal() {
            return YbTaskCountTotal;
        }

        public void setYbTaskCountTotal(String YbTaskCountTotal) {
            this.YbTaskCountTotal = YbTaskCountTotal;
        }

        public String getYbTaskCountComplete() {
            return YbTaskCountComplete;
        }

        public void setYbTaskCountComplete(String YbTaskCountComplete) {
            this.YbTaskCountComplete = YbTaskCountComplete;
        }

        public String getYbTaskCountCompleteRate() {
            return YbTaskCountCompleteRate;
        }

        public void setYbTaskCountCompleteRate(String YbTaskCountCompleteRate) {
            this.YbTaskCountCompleteRate = YbTaskCountCompleteRate;
        }

        public String getQtTaskCountTotal() {
            return QtTaskCountTotal;
        }

        public void setQtTaskCountTotal(String QtTaskCountTotal) {
            this.QtTaskCountTotal = QtTaskCountTotal;
        }

        public String getQtTaskCountComplete() {
            return QtTaskCountComplete;
        }

        public void setQtTaskCountComplete(String QtTaskCountComplete) {
            this.QtTaskCountComplete = QtTaskCountComplete;
        }

        public String getQtTaskCountCompleteRate() {
            return QtTaskCountCompleteRate;
        }

        public void setQtTaskCountCompleteRate(String QtTaskCountCompleteRate) {
            this.QtTaskCountCompleteRate = QtTaskCountCompleteRate;
        }

        public String getLsTaskCountTotal() {
            return LsTaskCountTotal;
        }

        public void setLsTaskCountTotal(String LsTaskCountTotal) {
            this.LsTaskCountTotal = LsTaskCountTotal;
        }

        public String getLsTaskCountComplete() {
            return LsTaskCountComplete;
        }

        public void setLsTaskCountComplete(String LsTaskCountComplete) {
            this.LsTaskCountComplete = LsTaskCountComplete;
        }

        public String getLsTaskCountCompleteRate() {
            return LsTaskCountCompleteRate;
        }

        public void setLsTaskCountCompleteRate(String LsTaskCountCompleteRate) {
            this.LsTaskCountCompleteRate = LsTaskCountCompleteRate;
        }

        public List<KeyWorkListBean> getKeyWorkList() {
            return KeyWorkList;
        }

        public void setKeyWorkList(List<KeyWorkListBean> KeyWorkList) {
            this.KeyWorkList = KeyWorkList;
        }
    }

    /**
     * One key work item, with all six fields held as text, including WorkValue, which is a double
     * in TaskDistributeRecordBean.
     */
    public static class KeyWorkListBean {

        private String WorkTypeName1;
        private String WorkTitle;
        /**
         * WorkTypeId2 is the only id here and WorkTypeName1 the only type name; the bean holds no
         * name for the second or id for the first.
         */
        private String WorkTypeId2;
        private String WorkValue;
        private String WorkValueUnit;
        /**
         * Text, so a value such as "50%" or "0.5" passes through unchanged; no format is enforced.
         */
        private String CompleteRate;

        public String getWorkTypeName1() {
            return WorkTypeName1;
        }

        public void setWorkTypeName1(String WorkTypeName1) {
            this.WorkTypeName1 = WorkTypeName1;
        }

        public String getWorkTitle() {
            return WorkTitle;
        }

        public void setWorkTitle(String WorkTitle) {
            this.WorkTitle = WorkTitle;
        }

        public String getWorkTypeId2() {
            return WorkTypeId2;
        }

        public void setWorkTypeId2(String WorkTypeId2) {
            this.WorkTypeId2 = WorkTypeId2;
        }

        public String getWorkValue() {
            return WorkValue;
        }

        /**
         * Accepts any String, so a value such as "12.5" and its unit arrive as two separate fields
         * that nothing combines.
         */
        public void setWorkValue(String WorkValue) {
            this.WorkValue = WorkValue;
        }

        public String getWorkValueUnit() {
            return WorkValueUnit;
        }

        public void setWorkValueUnit(String WorkValueUnit) {
            this.WorkValueUnit = WorkValueUnit;
        }

        public String getCompleteRate() {
            return CompleteRate;
        }

        public void setCompleteRate(String CompleteRate) {
            this.CompleteRate = CompleteRate;
        }
    }
}
