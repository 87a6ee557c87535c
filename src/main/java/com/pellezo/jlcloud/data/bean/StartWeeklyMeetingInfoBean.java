/*
 * Holds the result of starting a weekly meeting as plain data. The outer object carries a success
 * flag, a code and a message around a ContentBean. The ContentBean holds a week number, start and
 * end dates as text, a name, a department name and a list of UserListBean entries, each of which
 * holds only a name. Nothing here fetches, parses or validates data: every accessor reads or
 * writes one field directly, so each value is whatever the last setter call stored.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class StartWeeklyMeetingInfoBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Stays null until setContent is called, and nothing ties it to result, so a caller reading
     * content when result is false can still get null.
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

        private String Id;
        /**
         * Primitive, so it reads 0 when never set rather than null.
         */
        private int WeekCount;
        private String WeekStartDate;
        private String WeekEndDate;
        private String RealName;
        private String DepartmentName;
        /**
         * Kept by reference: setUserList stores the caller's list and getUserList returns that
         * same list, so changes made through either side are seen by both.
         */
        private List<UserListBean> UserList;

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String realName) {
            RealName = realName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public int getWeekCount() {
            return WeekCount;
        }

        public void setWeekCount(int weekCount) {
            WeekCount = weekCount;
        }

        public String getWeekStartDate() {
            return WeekStartDate;
        }

        public void setWeekStartDate(String weekStartDate) {
            WeekStartDate = weekStartDate;
        }

        public String getWeekEndDate() {
            return WeekEndDate;
        }

        public void setWeekEndDate(String weekEndDate) {
            WeekEndDate = weekEndDate;
        }

        public List<UserListBean> getUserList() {
            return UserList;
        }

        public void setUserList(List<UserListBean> userList) {
            UserList = userList;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

    }

    public static class UserListBean {

        private String RealName;

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }
    }
}
