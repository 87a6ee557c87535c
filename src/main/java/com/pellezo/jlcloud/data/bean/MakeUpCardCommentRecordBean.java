/*
 * Holds a status envelope and a list of record entries; unlike MakeUpCardCommentBean's entries,
 * these have no id and add a check time plus a state in both int and text form.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class MakeUpCardCommentRecordBean {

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

    public static class ContentBean {

        private String CreateTime;
        private String ReplaceCheckUserTime;
        private String ReplaceRemark;
        /**
         * ReplaceState and ReplaceStateStr are filled separately; this code never derives one from
         * the other, and ReplaceState reads 0 when absent.
         */
        private int ReplaceState;
        private String ReplaceStateStr;
        private String UserName;

        public String getCreateTime() {
            return CreateTime;
        }

        public String getReplaceCheckUserTime() {
            return ReplaceCheckUserTime;
        }

        public String getReplaceRemark() {
            return ReplaceRemark;
        }

        public int getReplaceState() {
            return ReplaceState;
        }

        public String getReplaceStateStr() {
            return ReplaceStateStr;
        }

        public String getUserName() {
            return UserName;
        }
    }
}
