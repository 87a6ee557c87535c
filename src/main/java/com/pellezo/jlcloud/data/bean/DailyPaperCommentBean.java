/*
 * Holds a reply whose content is a list of comment entries. Each entry is a ContentBean of String
 * fields giving the text, the users it comes from and goes to, the record it relates to, and
 * create and update details. The wrapper and the entries are plain holders: getters return fields
 * as stored and setters assign them, with no checks or conversion.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class DailyPaperCommentBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until setContent is called; the list passed in is stored by reference, and getContent
     * returns that same object.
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
     * Every field is a String, including the times and the date, so this class does no parsing and
     * no ordering by time; each field stays null until set.
     */
    public static class ContentBean {

        private String CommentContent;
        /**
         * CommentToUserId and CommentFromUserId are stored apart from CreateUserId, and nothing
         * here requires them to match.
         */
        private String CommentToUserId;
        private String CreateTime;
        /**
         * A plain String; this class does not look up or check the record it refers to.
         */
        private String RelationId;
        private String UpdateTime;
        private String CreateUserId;
        private String UpdateUserId;
        private String Id;
        private String CreateUserName;
        private String CommentDate;
        private String CommentFromUserId;
        private String UpdateUserName;


        public String getCommentFromUserId() {
            return CommentFromUserId;
        }

        public void setCommentFromUserId(String commentFromUserId) {
            CommentFromUserId = commentFromUserId;
        }

        public String getUpdateUserName() {
            return UpdateUserName;
        }

        public void setUpdateUserName(String updateUserName) {
            UpdateUserName = updateUserName;
        }

        public String getCommentContent() {
            return CommentContent;
        }

        public void setCommentContent(String commentContent) {
            CommentContent = commentContent;
        }

        public String getCommentToUserId() {
            return CommentToUserId;
        }

        public void setCommentToUserId(String commentToUserId) {
            CommentToUserId = commentToUserId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getRelationId() {
            return RelationId;
        }

        public void setRelationId(String relationId) {
            RelationId = relationId;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String createUserId) {
            CreateUserId = createUserId;
        }

        public String getUpdateUserId() {
            return UpdateUserId;
        }

        public void setUpdateUserId(String updateUserId) {
            UpdateUserId = updateUserId;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public String getCommentDate() {
            return CommentDate;
        }

        public void setCommentDate(String commentDate) {
            CommentDate = commentDate;
        }
    }
}
