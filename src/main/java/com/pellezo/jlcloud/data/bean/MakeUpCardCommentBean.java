/*
 * Holds a status envelope and a list of comment entries, each with creation and update times, a
 * remark, a user name and an id, all stored as strings.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class MakeUpCardCommentBean {

    private boolean result;
    private String code;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        /**
         * Times are kept as text, so ordering or comparing them needs parsing by the caller; each
         * reads null when missing.
         */
        private String CreateTime;
        private String ReplaceRemark;
        private String UpdateTime;
        private String UserName;
        private String Id;

        public String getCreateTime() {
            return CreateTime;
        }

        public String getReplaceRemark() {
            return ReplaceRemark;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public String getUserName() {
            return UserName;
        }

        public String getId() {
            return Id;
        }
    }
}
