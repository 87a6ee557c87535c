/*
 * Models a reward-list response: a status envelope wraps one ContentBean holding a total amount
 * and a list of ChildBean rows, each with an amount, remark, date and user name.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class ManagerRewardListBean {

    private boolean result;
    private String code;
    private ContentBean content;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public static class ContentBean {

        /**
         * AllAmount and each row's Amount are strings and are not summed or checked against each
         * other here, so the total is whatever value was filled.
         */
        private String AllAmount;
        /**
         * Named in lower case, unlike the other fields; getList returns it as stored, or null.
         */
        private List<ChildBean> list;

        public String getAllAmount() {
            return AllAmount;
        }

        public List<ChildBean> getList() {
            return list;
        }

        public static class ChildBean {

            private String Amount;
            private String Remark;
            private String RewardDate;
            private String UserName;

            public String getAmount() {
                return Amount;
            }

            public String getRemark() {
                return Remark;
            }

            public String getRewardDate() {
                return RewardDate;
            }

            public String getUserName() {
                return UserName;
            }
        }
    }
}
