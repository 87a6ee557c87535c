/*
 * Models a login response: result and msg wrap a LoginContent holding the user's id, name, company
 * id, phone, Token, JGUserId and a role list.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class LoginBean {

    private boolean result;
    private String msg;
    private LoginContent content;

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public LoginContent getContent() {
        return content;
    }

    /**
     * Every field is a getter-only string or list and reads null until filled.
     */
    public static class LoginContent {

        private String Id;
        private String RealName;
        private String CompanyId;
        private String PhoneNumber;
        private String Token;
        private String JGUserId;
        /**
         * Roles arrive as RoleBean items holding only an id string; the list is returned as stored
         * and is null when no roles were filled.
         */
        private List<RoleBean> RoleList;

        public String getId() {
            return Id;
        }

        public String getRealName() {
            return RealName;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public String getToken() {
            return Token;
        }

        public String getJGUserId() {
            return JGUserId;
        }

        public List<RoleBean> getRoleList() {
            return RoleList;
        }

        public static class RoleBean {

            private String Id;

            public String getId() {
                return Id;
            }
        }
    }
}
