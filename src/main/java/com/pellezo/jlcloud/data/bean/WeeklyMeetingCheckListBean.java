/*
 * Holds a reply that lists weekly meeting records: a success flag, a code, a message and a List of
 * ContentBean rows. Each row has an Id, manager and department names, an int week count and four
 * time strings. The rows are plain holders: nothing here sorts, filters or checks the list.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class WeeklyMeetingCheckListBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until setContent runs. The list passed in is stored as is, not copied.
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

    public static class ContentBean {

        private String Id;
        private String ManagerName;
        private String DepartmentName;
        /**
         * Unlike the water beans, WeekCount is a primitive int, so a row whose setter never ran
         * reads 0 rather than null.
         */
        private int WeekCount;
        /**
         * The four times are kept as text. Nothing parses them or checks that StartTime comes
         * before EndTime or that UpdateTime follows CreateTime.
         */
        private String CreateTime;
        private String UpdateTime;
        private String StartTime;
        private String EndTime;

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

        public int getWeekCount() {
            return WeekCount;
        }

        public void setWeekCount(int WeekCount) {
            this.WeekCount = WeekCount;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String ManagerName) {
            this.ManagerName = ManagerName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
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
    }
}
