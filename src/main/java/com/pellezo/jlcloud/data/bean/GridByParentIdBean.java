/*
 * Holds a status envelope and a list of child grids, each an id, a name and an int Level; Level
 * reads 0 when not filled, and getContent returns the stored list itself rather than a copy.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class GridByParentIdBean {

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

        private String Id;
        private String GridName;
        private int Level;

        public String getId() {
            return Id;
        }

        public String getGridName() {
            return GridName;
        }

        public int getLevel() {
            return Level;
        }
    }
}
