/*
 * Holds a management reply: the wrapper adds an int total next to a list of ContentBean rows, and
 * each row mixes person and department fields with counts, times and text. All members are plain
 * fields, each with a getter and setter pair and no logic. Several field declarations sit between
 * accessors rather than at the top, which Java allows, since instance fields without initialisers
 * do not depend on order.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

//日报管理数据
public class DailyPaperManagementDataBean {
    private boolean result;
    private String code;
    private String msg;
    /**
     * Set separately from content and never derived from it, so total can differ from
     * content.size(), for example total 40 with only 10 rows in the list.
     */
    private int total;
    /**
     * Null until set; stored and returned by reference, with no copy.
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One row. Its count fields are independent ints that default to 0, and none is computed from
     * another.
     */
    public static class ContentBean {
        /**
         * Not derived from visitCount or customerCount: setting visitCount to 3 and customerCount
         * to 5 leaves notVisitCount at whatever was set, 0 by default.
         */
        private int notVisitCount;
        /**
         * searchTime and searchTimeFull are two separate Strings; neither is built from the other
         * here.
         */
        private String searchTime;

        private int count;


        /**
         * Stored as given; nothing here derives it from RealName or checks it against RealName.
         */
        private String FirstLetter;
        private String DepartmentName;
        private String RealName;
        private String DepartmentId;
        private int commonCount;
        private int customerCount;
        private int visitCount;// 已回访数量
        private String contentComment;
        private String workContentCreateTime; //日常工作内容创建时间
        private String contentCommentCreateTime;
        private String contentCreateUserName;

        public String getContentCreateUserName() {
            return contentCreateUserName;
        }

        public void setContentCreateUserName(String contentCreateUserName) {
            this.contentCreateUserName = contentCreateUserName;
        }

        public int getVisitCount() {
            return visitCount;
        }

        public void setVisitCount(int visitCount) {
            this.visitCount = visitCount;
        }

        public int getNotVisitCount() {
            return notVisitCount;
        }

        public void setNotVisitCount(int notVisitCount) {
            this.notVisitCount = notVisitCount;
        }

        public String getWorkContent() {
            return workContent;
        }

        public void setWorkContent(String workContent) {
            this.workContent = workContent;
        }

        /**
         * Declared after its accessors; the position of the field has no effect on them or on its
         * null default.
         */
        private String workContent;

        public String getContentComment() {
            return contentComment;
        }

        public void setContentComment(String contentComment) {
            this.contentComment = contentComment;
        }

        public String getWorkContentCreateTime() {
            return workContentCreateTime;
        }

        public void setWorkContentCreateTime(String workContentCreateTime) {
            this.workContentCreateTime = workContentCreateTime;
        }

        public String getContentCommentCreateTime() {
            return contentCommentCreateTime;
        }

        public void setContentCommentCreateTime(String contentCommentCreateTime) {
            this.contentCommentCreateTime = contentCommentCreateTime;
        }

        /**
         * An int here, unlike the String WorkRating in DailyPaperBean.DailyPaperContent; it reads
         * 0 both when unset and when set to 0.
         */
        private int workRating;

        public int getWorkRating() {
            return workRating;
        }

        public void setWorkRating(int workRating) {
            this.workRating = workRating;
        }

        private String PhoneNumber;

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            PhoneNumber = phoneNumber;
        }

        private String searchTimeFull;

        public String getSearchTimeFull() {
            return searchTimeFull;
        }

        public void setSearchTimeFull(String searchTimeFull) {
            this.searchTimeFull = searchTimeFull;
        }

        public String getFirstLetter() {
            return FirstLetter;
        }

        public void setFirstLetter(String firstLetter) {
            FirstLetter = firstLetter;
        }

        public int getShouldCommonCount() {
            return shouldCommonCount;
        }

        public void setShouldCommonCount(int shouldCommonCount) {
            this.shouldCommonCount = shouldCommonCount;
        }

        /**
         * shouldCommonCount and commonCount are separate counts; nothing here compares them or
         * limits one by the other.
         */
        private int shouldCommonCount;
        private String WorkId;

        public String getWorkId() {
            return WorkId;
        }

        public void setWorkId(String workId) {
            WorkId = workId;
        }

        /**
         * Id and WorkId are distinct fields, each null until set, and neither is copied into the
         * other.
         */
        private String Id;

        private String PositionName;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public String getJobName() {
            return JobName;
        }

        public void setJobName(String jobName) {
            JobName = jobName;
        }

        private String JobName;


        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        private String address;

        public String getSearchTime() {
            return searchTime;
        }

        public void setSearchTime(String searchTime) {
            this.searchTime = searchTime;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String realName) {
            RealName = realName;
        }

        public String getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(String departmentId) {
            DepartmentId = departmentId;
        }

        public int getCommonCount() {
            return commonCount;
        }

        public void setCommonCount(int commonCount) {
            this.commonCount = commonCount;
        }

        public int getCustomerCount() {
            return customerCount;
        }

        public void setCustomerCount(int customerCount) {
            this.customerCount = customerCount;
        }
    }
}
