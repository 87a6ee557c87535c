/*
 * Wraps a list of entries with a success flag, code and message; each entry names a department, a
 * manager with an id, a start time, an entry id and a CanReport flag.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class MonthPaperListBean {

    private boolean result;
    private String code;
    private List<ContentBean> content;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public static class ContentBean {

        private String DepartmentName;
        private String ManagerName;
        private String StartTime;
        /**
         * A boolean, so a missing value reads as false; its getter is isCanReport, following the
         * is prefix for boolean properties.
         */
        private boolean CanReport;
        private String Id;
        private String ManagerId;

        public String getDepartmentName() {
            return DepartmentName;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public boolean isCanReport() {
            return CanReport;
        }

        public String getId() {
            return Id;
        }

        public String getManagerId() {
            return ManagerId;
        }
    }
}
