/*
 * Holds an appeal list response: a success flag, code and message wrap a list of ContentBean
 * appeals, and each appeal keeps a list of SalerAppealRecordsBean records. The appeal type and the
 * two check states are each stored twice, as an int and as a matching string, and the bean never
 * keeps a pair in step. Every method reads or overwrites one field with no checks, and unset
 * fields keep Java defaults.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class MyAppealListBean {

    /**
     * False unless set, so a never-filled instance reads as a failure.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until setContent is called; a null list and an empty list are different cases that a
     * caller must both handle.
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

    /**
     * Every field name here starts with a capital letter except salerAppealRecords. The getter and
     * setter names follow the same pattern either way, so only the field spelling differs.
     */
    public static class ContentBean {

        private String Id;
        private String CreateUserId;
        private String CreateUserName;
        private String CreateTime;
        private String AppealTime;
        private String AppealRemark;
        private String CompanyId;
        private String CompanyName;
        private String DepartmentId;
        private String DepartmentName;
        /**
         * The int code and its text form are separate fields; setting one leaves the other as it
         * was.
         */
        private int AppealType;
        private String AppealTypeStr;
        /**
         * CheckState and CheckStateFlow are two independent ints, each with its own string.
         * Nothing here derives one from the other, and both read 0 when never set.
         */
        private int CheckState;
        private String CheckStateStr;
        private int CheckStateFlow;
        private String CheckStateFlowStr;
        /**
         * Null until set. getSalerAppealRecords returns this same list, so callers that change it
         * change the bean.
         */
        private List<SalerAppealRecordsBean> salerAppealRecords;

        public String getAppealRemark() {
            return AppealRemark;
        }

        public void setAppealRemark(String value) {
            this.AppealRemark = value;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String createUserId) {
            this.CreateUserId = createUserId;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.CreateUserName = createUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            this.CreateTime = createTime;
        }

        public String getAppealTime() {
            return AppealTime;
        }

        public void setAppealTime(String appealTime) {
            this.AppealTime = appealTime;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String companyId) {
            this.CompanyId = companyId;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            this.CompanyName = companyName;
        }

        public String getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.DepartmentId = departmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.DepartmentName = departmentName;
        }

        public int getCheckState() {
            return CheckState;
        }

        public void setCheckState(int checkState) {
            this.CheckState = checkState;
        }

        public String getCheckStateStr() {
            return CheckStateStr;
        }

        public void setCheckStateStr(String checkStateStr) {
            this.CheckStateStr = checkStateStr;
        }

        public int getCheckStateFlow() {
            return CheckStateFlow;
        }

        public void setCheckStateFlow(int checkStateFlow) {
            this.CheckStateFlow = checkStateFlow;
        }

        public String getCheckStateFlowStr() {
            return CheckStateFlowStr;
        }

        public void setCheckStateFlowStr(String checkStateFlowStr) {
            this.CheckStateFlowStr = checkStateFlowStr;
        }

        public int getAppealType() {
            return AppealType;
        }

        public void setAppealType(int value) {
            this.AppealType = value;
        }

        public String getAppealTypeStr() {
            return AppealTypeStr;
        }

        public void setAppealTypeStr(String value) {
            this.AppealTypeStr = value;
        }

        public List<SalerAppealRecordsBean> getSalerAppealRecords() {
            return salerAppealRecords;
        }

        public void setSalerAppealRecords(List<SalerAppealRecordsBean> salerAppealRecords) {
            this.salerAppealRecords = salerAppealRecords;
        }

        /**
         * Nested in ContentBean, so it is named
         * MyAppealListBean.ContentBean.SalerAppealRecordsBean. One appeal holds a list of these
         * that may be null, empty or longer.
         */
        public static class SalerAppealRecordsBean {

            private String Id;
            /**
             * Kept as a plain string; nothing in this bean checks it against any other Id.
             */
            private String RelationId;
            /**
             * Dates and times in this record are strings stored exactly as given, with no parsing.
             */
            private String CommentDate;
            private String CommentContent;
            private String CommentFromUserId;
            private String CreateTime;
            private String CreateUserId;
            private String CreateUserName;
            /**
             * Create and update details are three separate strings each (time, user id, user
             * name), all null until set.
             */
            private String UpdateTime;
            private String UpdateUserId;
            private String UpdateUserName;
            /**
             * This record's own CheckState, separate from the appeal's CheckState. Changing one
             * does not touch the other, and it reads 0 when never set.
             */
            private int CheckState;
            /**
             * Separate from the parent appeal's DepartmentName; nothing copies or compares the
             * two.
             */
            private String DepartmentAliasName;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                this.Id = id;
            }

            public String getRelationId() {
                return RelationId;
            }

            public void setRelationId(String relationId) {
                this.RelationId = relationId;
            }

            public String getCommentDate() {
                return CommentDate;
            }

            public void setCommentDate(String commentDate) {
                this.CommentDate = commentDate;
            }

            public String getCommentContent() {
                return CommentContent;
            }

            public void setCommentContent(String commentContent) {
                this.CommentContent = commentContent;
            }

            public String getCommentFromUserId() {
                return CommentFromUserId;
            }

            public void setCommentFromUserId(String commentFromUserId) {
                this.CommentFromUserId = commentFromUserId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                this.CreateTime = createTime;
            }

            public String getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(String createUserId) {
                this.CreateUserId = createUserId;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public void setCreateUserName(String createUserName) {
                this.CreateUserName = createUserName;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.UpdateTime = updateTime;
            }

            public String getUpdateUserId() {
                return UpdateUserId;
            }

            public void setUpdateUserId(String updateUserId) {
                this.UpdateUserId = updateUserId;
            }

            public String getUpdateUserName() {
                return UpdateUserName;
            }

            public void setUpdateUserName(String updateUserName) {
                this.UpdateUserName = updateUserName;
            }

            public int getCheckState() {
                return CheckState;
            }

            public void setCheckState(int checkState) {
                this.CheckState = checkState;
            }

            public String getDepartmentAliasName() {
                return DepartmentAliasName;
            }

            public void setDepartmentAliasName(String departmentAliasName) {
                this.DepartmentAliasName = departmentAliasName;
            }
        }
    }
}
