/*
 * Models a rule-list response: result, content and msg around a list of rule entries, each with an
 * id, cost, content, name, an int Type and a select flag.
 */
package com.pellezo.jlcloud.data.bean;

import java.io.Serializable;
import java.util.List;

public class MaintainRuleListBean {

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

    /**
     * Implements Serializable so an entry can be written as Java serialized data; every field is a
     * String, int or boolean, and these serialize without extra work.
     */
    public static class ContentBean implements Serializable {

        private String Id;
        private String NeedCost;
        private String RuleContent;
        private String RuleName;
        /**
         * Type and select both have setters, so callers can change them after filling; NeedCost
         * stays a string and is never parsed here.
         */
        private int Type;
        private boolean select;

        public String getId() {
            return Id;
        }

        public String getNeedCost() {
            return NeedCost;
        }

        public String getRuleContent() {
            return RuleContent;
        }

        public String getRuleName() {
            return RuleName;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
