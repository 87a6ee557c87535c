/*
 * Wraps a list of organisations with a success flag, code and message; each has an id, an
 * organisation name and a contact user name, all strings.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class RepairCompanyBean {

    private boolean result;
    private String code;
    /**
     * Null, not empty, when the data has no list, so loops over getContent() need a null check.
     */
    private List<ContentBean> content;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public static class ContentBean {

        private String ContactUserName;
        private String Id;
        private String OrgName;

        public String getContactUserName() {
            return ContactUserName;
        }

        public String getId() {
            return Id;
        }

        public String getOrgName() {
            return OrgName;
        }
    }
}
