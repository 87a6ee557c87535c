/*
 * Lists departments as id and name entries under a result flag and a code, with no message field.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class DepartmentByCompanyIdBean {

    private boolean result;
    private String code;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String Id;
        private String DepartmentName;
        /**
         * This is the only settable field. It starts false and is not tied to Id or
         * DepartmentName, so selection state is kept on each entry.
         */
        private boolean select;

        public String getId() {
            return Id;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
