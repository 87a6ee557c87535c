/*
 * Holds a menu response as three levels of plain values. The outer object keeps a success flag, a
 * code string, a message and a list of ContentBean entries, and each entry keeps its own list of
 * PageListBean pages. Nothing is computed: every getter returns its field as stored and every
 * setter overwrites it without checks. A reader therefore walks content first, then each entry's
 * PageList.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class MenuBean {

    /**
     * Stays false, the Java default, until set, so a bean that was never filled reads as an
     * unsuccessful result.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until setContent is called, so a caller looping over it must handle null as well as an
     * empty list.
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

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * bean.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Each field name here starts with a capital letter; the setters take lower-case parameter
     * names but still assign to their own capitalised field.
     */
    public static class ContentBean {

        private String Id;
        private String MenuName;
        private String MenuAuthorityToken;
        private String MenuIcon;
        private String MenuUrl;
        private int MenuSort;
        /**
         * Defaults to 0 when never set. It is kept apart from the NoticeCount of each page in
         * PageList, and no method here adds them together.
         */
        private int NoticeCount;
        private List<PageListBean> PageList;

        public int getNoticeCount() {
            return NoticeCount;
        }

        public void setNoticeCount(int value) {
            this.NoticeCount = value;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public String getMenuName() {
            return MenuName;
        }

        public void setMenuName(String menuName) {
            this.MenuName = menuName;
        }

        public String getMenuAuthorityToken() {
            return MenuAuthorityToken;
        }

        public void setMenuAuthorityToken(String menuAuthorityToken) {
            this.MenuAuthorityToken = menuAuthorityToken;
        }

        public String getMenuIcon() {
            return MenuIcon;
        }

        public void setMenuIcon(String menuIcon) {
            this.MenuIcon = menuIcon;
        }

        public String getMenuUrl() {
            return MenuUrl;
        }

        public void setMenuUrl(String menuUrl) {
            this.MenuUrl = menuUrl;
        }

        public int getMenuSort() {
            return MenuSort;
        }

        public void setMenuSort(int menuSort) {
            this.MenuSort = menuSort;
        }

        public List<PageListBean> getPageList() {
            return PageList;
        }

        public void setPageList(List<PageListBean> pageList) {
            this.PageList = pageList;
        }

        /**
         * Nested inside ContentBean, so outside code must name it
         * MenuBean.ContentBean.PageListBean.
         */
        public static class PageListBean {

            private String Id;
            private String PageName;
            private String PageUrl;
            private String PageIcon;
            private String PageAuthorityToken;
            private int PageSort;
            private int NoticeCount;
            /**
             * A second URL string kept beside PageUrl; the two are set and read separately, and
             * neither falls back to the other when null.
             */
            private String IosPageUrl;

            public String getIosPageUrl() {
                return IosPageUrl;
            }

            public void setIosPageUrl(String value) {
                this.IosPageUrl = value;
            }

            public int getNoticeCount() {
                return NoticeCount;
            }

            public void setNoticeCount(int value) {
                this.NoticeCount = value;
            }

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                this.Id = id;
            }

            public String getPageName() {
                return PageName;
            }

            public void setPageName(String pageName) {
                this.PageName = pageName;
            }

            public String getPageUrl() {
                return PageUrl;
            }

            public void setPageUrl(String pageUrl) {
                this.PageUrl = pageUrl;
            }

            public String getPageIcon() {
                return PageIcon;
            }

            public void setPageIcon(String pageIcon) {
                this.PageIcon = pageIcon;
            }

            public String getPageAuthorityToken() {
                return PageAuthorityToken;
            }

            public void setPageAuthorityToken(String pageAuthorityToken) {
                this.PageAuthorityToken = pageAuthorityToken;
            }

            public int getPageSort() {
                return PageSort;
            }

            public void setPageSort(int pageSort) {
                this.PageSort = pageSort;
            }

        }
    }
}
