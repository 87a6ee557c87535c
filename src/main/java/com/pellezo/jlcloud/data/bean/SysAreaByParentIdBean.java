/*
 * Carries a result flag, code, message and a list of area entries. Each entry holds a level, a
 * name, its own id and its parent id. Only the name can be changed afterwards, through its setter.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class SysAreaByParentIdBean {

    private boolean result;
    private String code;
    /**
     * Null rather than empty when unassigned, so check it before iterating.
     */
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

        private int AreaLevel;
        private String AreaName;
        private String Id;
        private String ParentId;

        public int getAreaLevel() {
            return AreaLevel;
        }

        public String getAreaName() {
            return AreaName;
        }

        /**
         * The one setter on an entry, so the level and both ids always keep the values they were
         * filled with.
         */
        public void setAreaName(String areaName) {
            AreaName = areaName;
        }

        public String getId() {
            return Id;
        }

        public String getParentId() {
            return ParentId;
        }
    }
}
