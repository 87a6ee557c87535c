/*
 * Holds a code, message, result flag and one content record. The record gives a person's company,
 * department id and name, job, position, phone and real name. It also lists PartTimeList entries,
 * each repeating the company, job and position trio. Every field is read-only here, and unassigned
 * objects and lists are null.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class UserInfoByTokenBean {

    private String code;
    /**
     * A single record, null when unassigned, so getContent() needs a check first.
     */
    private ContentBean content;
    private String msg;
    private boolean result;

    public String getCode() {
        return code;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isResult() {
        return result;
    }

    public static class ContentBean {

        private String CompanyName;
        private String DepartmentId;
        private String DepartmentName;
        private String JobName;
        /**
         * Each entry carries only company, job and position names. None of them has ids.
         */
        private List<PartTimeListBean> PartTimeList;
        private String PhoneNumber;
        private String PositionName;
        private String RealName;

        public String getCompanyName() {
            return CompanyName;
        }

        public String getDepartmentId() {
            return DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public String getJobName() {
            return JobName;
        }

        public List<PartTimeListBean> getPartTimeList() {
            return PartTimeList;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public String getPositionName() {
            return PositionName;
        }

        public String getRealName() {
            return RealName;
        }

        public static class PartTimeListBean {

            private String CompanyName;
            private String JobName;
            private String PositionName;

            public String getCompanyName() {
                return CompanyName;
            }

            public String getJobName() {
                return JobName;
            }

            public String getPositionName() {
                return PositionName;
            }
        }
    }
}
