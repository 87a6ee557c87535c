/*
 * Holds an audit outcome: content carries an int IsAuto and a list of PublishBean entries, each
 * with a user name, an amount string and a remark. The wrapper adds a result, a code and a
 * message.
 */
package com.pellezo.jlcloud.data.bean;

import java.io.Serializable;
import java.util.List;

public class EventAuditResultBean {

    private boolean result;
    private String code;
    private String msg;
    private Content content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Content getContent() {
        return content;
    }

    public static class Content {

        private int IsAuto;
        private List<PublishBean> List;

        public int getIsAuto() {
            return IsAuto;
        }

        public List<PublishBean> getList() {
            return List;
        }

        /**
         * Only PublishBean implements Serializable, so it can be passed on its own where a
         * Serializable is required, while the enclosing classes cannot.
         */
        public static class PublishBean implements Serializable {

            private String UserName;
            private String Amount;
            private String Remark;

            public String getUserName() {
                return UserName;
            }

            public String getAmount() {
                return Amount;
            }

            public String getRemark() {
                return Remark;
            }
        }
    }
}
