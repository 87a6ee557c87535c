/*
 * Holds a result flag, a message and a list of key-value options, each carrying a select flag that
 * callers can change.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class JourneyStateBean {

    private boolean result;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private int Key;
        private String Value;
        /**
         * The only writable field; it starts false on every entry, so code that tracks a chosen
         * option sets it through setSelect.
         */
        private boolean select;

        public int getKey() {
            return Key;
        }

        public String getValue() {
            return Value;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
