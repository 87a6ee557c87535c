/*
 * Holds a success flag, code and message around one content object that names a single area at
 * three levels, provice, city and county, each as an id and name string pair.
 */
package com.pellezo.jlcloud.data.bean;

public class SewageStationFirstGetSysAreaBean {

    private boolean result;
    private String code;
    private ContentBean content;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns one object, not a list, and null when the data has none, so reading any id needs a
     * null check first.
     */
    public ContentBean getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public static class ContentBean {

        private String CityId;
        private String CityName;
        private String CountyId;
        private String CountyName;
        private String ProviceId;
        private String ProviceName;

        public String getCityId() {
            return CityId;
        }

        public String getCityName() {
            return CityName;
        }

        public String getCountyId() {
            return CountyId;
        }

        public String getCountyName() {
            return CountyName;
        }

        public String getProviceId() {
            return ProviceId;
        }

        public String getProviceName() {
            return ProviceName;
        }
    }
}
