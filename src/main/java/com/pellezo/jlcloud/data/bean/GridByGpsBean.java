/*
 * Carries a result flag, a message and a list of grids, each with an id, a name and a handler's
 * name and phone as text; there is no code field, and every value stays null or false until filled
 * externally.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class GridByGpsBean {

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

        private String GridId;
        private String GridName;
        private String HandlerName;
        private String HandlerPhone;

        public String getGridId() {
            return GridId;
        }

        public String getGridName() {
            return GridName;
        }

        public String getHandlerName() {
            return HandlerName;
        }

        public String getHandlerPhone() {
            return HandlerPhone;
        }
    }
}
