/*
 * Wraps a list of records with a success flag, code and message; each record holds content text, a
 * creation time, an id, a name, a result and a result name, all as strings.
 */
package com.pellezo.jlcloud.data.bean;

import java.io.Serializable;
import java.util.List;

public class OperationRecordListBean {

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

    /**
     * Only the entries are Serializable, not the wrapper; with no serialVersionUID declared,
     * adding or renaming a field changes the computed id and breaks reading copies serialized
     * earlier.
     */
    public static class ContentBean implements Serializable {

        private String Content;
        private String CreateTime;
        private String Id;
        private String Name;
        private String Result;
        private String ResultName;

        public String getContent() {
            return Content;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getResult() {
            return Result;
        }

        public String getResultName() {
            return ResultName;
        }
    }
}
