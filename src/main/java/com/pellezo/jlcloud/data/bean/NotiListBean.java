/*
 * Holds one page of a notice list: paging counters and error text at the top level, plus a list of
 * RowsBean entries, one per notice. Values go in only through the setters and come out through the
 * getters. There are no checks and no derived values, so callers read page, pagecount and count as
 * given and walk getRows for the entries. Each RowsBean carries its own err string apart from the
 * outer one, so an error can be read for each row as well as for the page.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class NotiListBean {

    /**
     * err is kept alongside errtxt as a separate string, and nothing here links the two, so a
     * caller must check whichever one the incoming data fills.
     */
    private String err;
    /**
     * The counters are plain ints that stay 0 when never set. No rule here keeps page within
     * 1..pagecount or keeps count consistent with rows.size().
     */
    private int count;
    private int pagecount;
    private int page;
    private String errtxt;
    /**
     * Stays null until setRows is called. getRows returns this same list, so changes a caller
     * makes to it show up in the bean.
     */
    private List<RowsBean> rows;

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPagecount() {
        return pagecount;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getErrtxt() {
        return errtxt;
    }

    public void setErrtxt(String errtxt) {
        this.errtxt = errtxt;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One notice entry. Field names keep their capital first letters, such as NoticeTitle, and
     * each getter and setter is named from them, so renaming a field also changes the accessor
     * pair callers use.
     */
    public static class RowsBean {

        private String err;
        private String Id;
        private String NoticeTitle;
        private String NoticeContent;
        private int NoticeLevel;
        /**
         * IsPublish and IsRead default to false. Their getters are isIsPublish and isIsRead, which
         * under JavaBeans naming give the properties isPublish and isRead, not publish and read.
         */
        private boolean IsPublish;
        private int IsDelete;
        private int NoticeFrom;
        private String CompanyId;
        private String DeptId;
        /**
         * PublishTime and PublishTimeStr are both plain strings, and nothing here derives one from
         * the other, so each must be set on its own if both are shown.
         */
        private String PublishTime;
        private int NoticeType;
        private String NoticeTypeName;
        private String NoticeTypeImg;
        private boolean IsRead;
        private String PublishTimeStr;
        private String NoticeTypeValue;
        private String Tip;

        public String getErr() {
            return err;
        }

        public String getTip() {
            return Tip;
        }

        public void setTip(String tip) {
            Tip = tip;
        }

        public void setErr(String err) {
            this.err = err;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getNoticeTitle() {
            return NoticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            NoticeTitle = noticeTitle;
        }

        public String getNoticeContent() {
            return NoticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            NoticeContent = noticeContent;
        }

        public int getNoticeLevel() {
            return NoticeLevel;
        }

        public void setNoticeLevel(int noticeLevel) {
            NoticeLevel = noticeLevel;
        }

        public boolean isIsPublish() {
            return IsPublish;
        }

        public void setIsPublish(boolean isPublish) {
            IsPublish = isPublish;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int isDelete) {
            IsDelete = isDelete;
        }

        public int getNoticeFrom() {
            return NoticeFrom;
        }

        public void setNoticeFrom(int noticeFrom) {
            NoticeFrom = noticeFrom;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }

        public String getDeptId() {
            return DeptId;
        }

        public void setDeptId(String deptId) {
            DeptId = deptId;
        }

        public String getPublishTime() {
            return PublishTime;
        }

        public void setPublishTime(String publishTime) {
            PublishTime = publishTime;
        }

        public int getNoticeType() {
            return NoticeType;
        }

        public void setNoticeType(int noticeType) {
            NoticeType = noticeType;
        }

        public String getNoticeTypeName() {
            return NoticeTypeName;
        }

        public void setNoticeTypeName(String noticeTypeName) {
            NoticeTypeName = noticeTypeName;
        }

        public String getNoticeTypeImg() {
            return NoticeTypeImg;
        }

        public void setNoticeTypeImg(String noticeTypeImg) {
            NoticeTypeImg = noticeTypeImg;
        }

        public boolean isIsRead() {
            return IsRead;
        }

        public void setIsRead(boolean isRead) {
            IsRead = isRead;
        }

        public String getPublishTimeStr() {
            return PublishTimeStr;
        }

        public void setPublishTimeStr(String publishTimeStr) {
            PublishTimeStr = publishTimeStr;
        }

        public String getNoticeTypeValue() {
            return NoticeTypeValue;
        }

        public void setNoticeTypeValue(String noticeTypeValue) {
            NoticeTypeValue = noticeTypeValue;
        }
    }
}
