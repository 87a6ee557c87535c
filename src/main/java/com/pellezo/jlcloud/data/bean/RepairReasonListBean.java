/*
 * Wraps a list of id and reason name pairs with a success flag, code and message.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class RepairReasonListBean {

    private boolean result;
    private String code;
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

    /**
     * Entries have getters only, so one built in code holds null Id and ReasonName unless they are
     * set by reflection.
     */
    public static class ContentBean {

        private String Id;
        private String ReasonName;

        public String getId() {
            return Id;
        }

        public String getReasonName() {
            return ReasonName;
        }
    }
}
