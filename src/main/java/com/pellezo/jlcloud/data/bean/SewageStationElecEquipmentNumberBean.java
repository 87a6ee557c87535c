/*
 * Wraps a list of id and name pairs with a success flag and message but no code field; content is
 * null when the data has none.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class SewageStationElecEquipmentNumberBean {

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

    public static class ContentBean {

        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
