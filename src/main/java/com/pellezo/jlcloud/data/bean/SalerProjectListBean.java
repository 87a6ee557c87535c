/*
 * Wraps a list of project entries with a success flag, message and code. Each entry carries
 * project code, name and type fields, a deal amount and percentage, an open bid time and a
 * manager, and a parallel group of Progress-prefixed fields for the same facts plus state, check
 * state and remark. ResourceList reuses the resource type nested in
 * ProjectManagementDetailInfoBean. Every scalar field is a string, flags and amounts included.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class SalerProjectListBean {

    private boolean result;
    private List<ContentBean> content;
    private String msg;
    private String code;

    public boolean isResult() {
        return result;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public static class ContentBean {

        private String CreateTime;
        /**
         * DealMoney and DealPercentage are strings, so sums or comparisons need a null check and
         * parsing first.
         */
        private String DealMoney;
        private String DealPercentage;
        private String DepartmentName;
        private String Id;
        /**
         * A string, not a boolean, so a test on it must compare the text; a missing value reads as
         * null rather than false.
         */
        private String IsShowCheck;
        private String ManagerName;
        private String OpenBidTime;
        private String ProgressCheckStateStr;
        /**
         * The Progress fields sit beside the plain ones with no link between them, so DealMoney
         * and ProgressDealMoney can differ and callers must pick which one to show.
         */
        private String ProgressDealMoney;
        private String ProgressDealPercentage;
        private String ProgressManagerName;
        private String ProgressOpenBidTime;
        private String ProgressProgressState;
        private String ProgressProgressStateStr;
        private String ProgressRemark;
        private String ProgressState;
        private String ProgressStateStr;
        private String ProgressTime;
        private String ProjectCode;
        private String ProjectName;
        /**
         * ProjectType, like several fields here, has a Str-suffixed twin; nothing here keeps each
         * pair consistent.
         */
        private String ProjectType;
        private String ProjectTypeStr;
        /**
         * Null when the data has no list; the element type is nested in another bean, so editing
         * that type changes this list too.
         */
        private List<ProjectManagementDetailInfoBean.ResourceBean> ResourceList;

        public String getCreateTime() {
            return CreateTime;
        }

        public String getDealMoney() {
            return DealMoney;
        }

        public String getDealPercentage() {
            return DealPercentage;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public String getId() {
            return Id;
        }

        public String getIsShowCheck() {
            return IsShowCheck;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public String getOpenBidTime() {
            return OpenBidTime;
        }

        public String getProgressCheckStateStr() {
            return ProgressCheckStateStr;
        }

        public String getProgressDealMoney() {
            return ProgressDealMoney;
        }

        public String getProgressDealPercentage() {
            return ProgressDealPercentage;
        }

        public String getProgressManagerName() {
            return ProgressManagerName;
        }

        public String getProgressOpenBidTime() {
            return ProgressOpenBidTime;
        }

        public String getProgressProgressState() {
            return ProgressProgressState;
        }

        public String getProgressProgressStateStr() {
            return ProgressProgressStateStr;
        }

        public String getProgressRemark() {
            return ProgressRemark;
        }

        public String getProgressState() {
            return ProgressState;
        }

        public String getProgressStateStr() {
            return ProgressStateStr;
        }

        public String getProgressTime() {
            return ProgressTime;
        }

        public String getProjectCode() {
            return ProjectCode;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public String getProjectType() {
            return ProjectType;
        }

        public String getProjectTypeStr() {
            return ProjectTypeStr;
        }

        public List<ProjectManagementDetailInfoBean.ResourceBean> getResourceList() {
            return ResourceList;
        }
    }
}
