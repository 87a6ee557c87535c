/*
 * Carries a result flag, a message and a list of user id and name entries. Each entry also has a
 * locally settable selection flag that starts false.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class UserByDepartmentIdBean {

    private boolean result;
    private List<ContentBean> content;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public static class ContentBean {

        private String UserId;
        private String UserName;
        /**
         * The only writable entry field. Its value comes from setSelect, not from the filled data.
         */
        private boolean select;

        public String getUserId() {
            return UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
