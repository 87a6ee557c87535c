/*
 * Wraps a list of equipment types with a success flag and message; each has an id, a name, a code,
 * a config code, an int length and an int type number.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class SewageStationEquipmentTypeBean {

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

        private String Code;
        private String ConfigCode;
        private String Id;
        /**
         * Length and TypeNum are ints, so a missing value reads as 0, which cannot be told apart
         * from a real zero.
         */
        private int Length;
        private String Name;
        private int TypeNum;

        public String getCode() {
            return Code;
        }

        public String getConfigCode() {
            return ConfigCode;
        }

        public String getId() {
            return Id;
        }

        public int getLength() {
            return Length;
        }

        public String getName() {
            return Name;
        }

        public int getTypeNum() {
            return TypeNum;
        }
    }
}
