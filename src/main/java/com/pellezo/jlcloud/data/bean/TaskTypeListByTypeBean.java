/*
 * Carries a result flag, code, message and a list of id and name entries. Each entry also has a
 * locally settable selection flag.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class TaskTypeListByTypeBean {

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

        private String Id;
        private String Name;
        /**
         * select is the only writable entry field. It starts false for every entry and holds
         * whatever setSelect last stored.
         */
        private boolean select;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
