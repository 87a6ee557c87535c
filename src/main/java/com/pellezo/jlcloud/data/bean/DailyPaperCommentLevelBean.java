/*
 * Holds an Info string and a list of key-value options, wrapped in a result, code and message.
 * Each option has an int Key, a String Value and a select flag.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class DailyPaperCommentLevelBean {

    private boolean result;
    private String code;
    private String msg;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private String Info;
        private List<ReturnListBean> ReturnList;

        public String getInfo() {
            return Info;
        }

        public List<ReturnListBean> getReturnList() {
            return ReturnList;
        }
    }

    /**
     * Unlike the response fields above, every field here has a setter, so entries can be built or
     * edited in place.
     */
    public static class ReturnListBean {

        private int Key;
        private String Value;
        /**
         * select is not derived from Key or Value; it starts false and changes only through
         * setSelect.
         */
        private boolean select;

        public int getKey() {
            return Key;
        }

        public void setKey(int key) {
            Key = key;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
