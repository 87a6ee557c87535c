/*
 * Holds one person record as plain text fields plus a nested list of grouped image files, read and
 * written only through getters and setters. Two getters, for the department and the position,
 * substitute a fixed placeholder text when the stored value is null or empty. Every other getter
 * returns the stored value unchanged, null included. Image data nests two levels: each
 * ImgageListBean groups a list of FileListBean entries under a RelationType. No method validates,
 * copies or links values, so any consistency between fields is up to whoever fills the object.
 */
package com.pellezo.jlcloud.entitys;

import android.text.TextUtils;

import java.util.List;

public class PersonManagerEntity {

    private String Id;
    private String RealName;
    private String PhoneNumber;
    private String SexName;
    /**
     * Age is kept as a String alongside BirthDate, and nothing here parses either one or derives
     * one from the other. Callers doing arithmetic must convert the text and handle non-numeric
     * values themselves.
     */
    private String Age;
    private String BirthDate;
    private String ParentUserName;
    private String DepartmentName;
    private String JobName;
    private String PositionName;
    private String WorkRegionName;
    private String UserStatusName;
    private String UserTypeName;
    private String EntryDate;
    private String FormalDate;
    private String CreateUserName;
    private String CreateTime;
    private String UpdateUserName;
    private String UpdateTime;
    /**
     * This stays null until setImgageList is called. The getter hands back the same list
     * reference, so adding to or clearing the returned list changes this entity.
     */
    private List<ImgageListBean> ImgageList;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public String getSexName() {
        return SexName;
    }

    public void setSexName(String SexName) {
        this.SexName = SexName;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String Age) {
        this.Age = Age;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(String BirthDate) {
        this.BirthDate = BirthDate;
    }

    public String getParentUserName() {
        return ParentUserName;
    }

    public void setParentUserName(String ParentUserName) {
        this.ParentUserName = ParentUserName;
    }

    /**
     * TextUtils.isEmpty treats both null and a zero-length string as empty, so null or "" yields
     * the placeholder text. A string of one space has length 1 and is returned as is. Callers
     * therefore never see null here but can still see blank text.
     */
    public String getDepartmentName() {

        return TextUtils.isEmpty(DepartmentName) ? "未知" :DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getJobName() {
        return JobName;
    }

    public void setJobName(String JobName) {
        this.JobName = JobName;
    }

    /**
     * This uses the same fallback rule as getDepartmentName. setPositionName stores null or empty
     * values unchanged, so the placeholder appears only on read and the field keeps the original
     * value.
     */
    public String getPositionName() {

        return TextUtils.isEmpty(PositionName) ? "未知" :PositionName;
    }

    public void setPositionName(String PositionName) {
        this.PositionName = PositionName;
    }

    public String getWorkRegionName() {
        return WorkRegionName;
    }

    public void setWorkRegionName(String WorkRegionName) {
        this.WorkRegionName = WorkRegionName;
    }

    public String getUserStatusName() {
        return UserStatusName;
    }

    public void setUserStatusName(String UserStatusName) {
        this.UserStatusName = UserStatusName;
    }

    public String getUserTypeName() {
        return UserTypeName;
    }

    public void setUserTypeName(String UserTypeName) {
        this.UserTypeName = UserTypeName;
    }

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String EntryDate) {
        this.EntryDate = EntryDate;
    }

    public String getFormalDate() {
        return FormalDate;
    }

    public void setFormalDate(String FormalDate) {
        this.FormalDate = FormalDate;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getUpdateUserName() {
        return UpdateUserName;
    }

    public void setUpdateUserName(String UpdateUserName) {
        this.UpdateUserName = UpdateUserName;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public List<ImgageListBean> getImgageList() {
        return ImgageList;
    }

    public void setImgageList(List<ImgageListBean> ImgageList) {
        this.ImgageList = ImgageList;
    }

    /**
     * Represents one group of files sharing a RelationType value. The outer ImgageList can hold
     * several groups, and nothing here prevents two groups from having the same RelationType.
     */
    public static class ImgageListBean {

        private String RelationType;
        private List<FileListBean> FileList;

        public String getRelationType() {
            return RelationType;
        }

        public void setRelationType(String RelationType) {
            this.RelationType = RelationType;
        }

        public List<FileListBean> getFileList() {
            return FileList;
        }

        public void setFileList(List<FileListBean> FileList) {
            this.FileList = FileList;
        }

        /**
         * Describes one stored file. It repeats RelationType from its enclosing group and adds
         * RelationId and ResourceRelationId. No code ties these to the group's value, so they can
         * differ if set separately. Because it is a static nested class, it can be created without
         * any ImgageListBean instance.
         */
        public static class FileListBean {

            private String ResourceId;
            private String VirtualPath;
            private String OldResourceName;
            private String ResourceRelationId;
            private String RelationId;
            private String RelationType;
            private String BizType;
            /**
             * ResourceUrl and VirtualPath are separate strings, and neither is built from the
             * other here. A caller that needs a loadable address must pick one and handle null.
             */
            private String ResourceUrl;

            public String getResourceId() {
                return ResourceId;
            }

            public void setResourceId(String ResourceId) {
                this.ResourceId = ResourceId;
            }

            public String getVirtualPath() {
                return VirtualPath;
            }

            public void setVirtualPath(String VirtualPath) {
                this.VirtualPath = VirtualPath;
            }

            public String getOldResourceName() {
                return OldResourceName;
            }

            public void setOldResourceName(String OldResourceName) {
                this.OldResourceName = OldResourceName;
            }

            public String getResourceRelationId() {
                return ResourceRelationId;
            }

            public void setResourceRelationId(String ResourceRelationId) {
                this.ResourceRelationId = ResourceRelationId;
            }

            public String getRelationId() {
                return RelationId;
            }

            public void setRelationId(String RelationId) {
                this.RelationId = RelationId;
            }

            public String getRelationType() {
                return RelationType;
            }

            public void setRelationType(String RelationType) {
                this.RelationType = RelationType;
            }

            public String getBizType() {
                return BizType;
            }

            public void setBizType(String BizType) {
                this.BizType = BizType;
            }

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }
        }
    }
}
