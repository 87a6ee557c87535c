/*
 * Models a filing-record list response: a status envelope wraps a list of ContentBean records,
 * each holding its own list of RelationListBean entries. Only ContentBean's type can be changed
 * after filling, through setType; every other field has a getter alone.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class FilingRecordListBean {

    private boolean result;
    private String code;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String Id;
        private String CreateUserName;
        private String CooperationTime;
        private String CheckStateStr;
        private String ProjectName;
        private String Content;
        /**
         * Returned as the same list object, so callers who edit it change this record; it is null
         * when the record came without relations.
         */
        private List<RelationListBean> RelationList;
        /**
         * The one field with a setter, so code using these records can set it after they are
         * filled; it reads 0 until then.
         */
        private int type;

        public String getId() {
            return Id;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public String getCooperationTime() {
            return CooperationTime;
        }

        public String getCheckStateStr() {
            return CheckStateStr;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public String getContent() {
            return Content;
        }

        public List<RelationListBean> getRelationList() {
            return RelationList;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One entry per related department, keeping a numeric CheckState and a text CheckStateStr that
     * are filled separately and never converted here; ContentBean carries its own CheckStateStr as
     * well.
     */
    public static class RelationListBean {

        private String DepartmentAliasName;
        private int CheckState;
        private String CheckStateStr;
        private String CommentContent;
        private String CommentFromUserName;
        private String CommentDate;

        public String getDepartmentAliasName() {
            return DepartmentAliasName;
        }

        public int getCheckState() {
            return CheckState;
        }

        public String getCheckStateStr() {
            return CheckStateStr;
        }

        public String getCommentContent() {
            return CommentContent;
        }

        public String getCommentFromUserName() {
            return CommentFromUserName;
        }

        public String getCommentDate() {
            return CommentDate;
        }
    }
}
