/*
 * Wraps a result flag, a message and a code around one ContentBean. The ContentBean names a
 * province, city and county by id and name and lists child areas, each with a name, an id and a
 * latitude/longitude pair as doubles. All getters return what was set, so missing strings and
 * lists are null and unset coordinates read 0.0. The ids and names are separate fields, and
 * nothing here checks that they belong together.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

public class FirstGetSysAreaBean {

    private boolean result;
    private String msg;
    private String code;
    /**
     * Null until setContent is called, so reaching the area fields needs a null check first.
     */
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Spelled ProviceId, with its getter and setter named the same way, so callers must use
         * these names as they stand.
         */
        private String ProviceId;
        private String CityId;
        private String ProviceName;
        private String CityName;
        private String CountyId;
        private String CountyName;
        /**
         * Child areas beneath the named location; null until set, and the order given is kept.
         */
        private List<ChildListBean> ChildList;

        public String getProviceId() {
            return ProviceId;
        }

        public void setProviceId(String ProviceId) {
            this.ProviceId = ProviceId;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String CityId) {
            this.CityId = CityId;
        }

        public String getProviceName() {
            return ProviceName;
        }

        public void setProviceName(String ProviceName) {
            this.ProviceName = ProviceName;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getCountyId() {
            return CountyId;
        }

        public void setCountyId(String CountyId) {
            this.CountyId = CountyId;
        }

        public String getCountyName() {
            return CountyName;
        }

        public void setCountyName(String CountyName) {
            this.CountyName = CountyName;
        }

        public List<ChildListBean> getChildList() {
            return ChildList;
        }

        public void setChildList(List<ChildListBean> ChildList) {
            this.ChildList = ChildList;
        }

        /**
         * Both coordinates default to 0.0, so a child area whose position was never set reads as
         * latitude 0, longitude 0.
         */
        public static class ChildListBean {

            private String AreaName;
            /**
             * Lng is declared before Lat here, and setLng and setLat are independent, so calling
             * only one updates half of the pair.
             */
            private double Lng;
            private String Id;
            private double Lat;

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String AreaName) {
                this.AreaName = AreaName;
            }

            public double getLng() {
                return Lng;
            }

            public void setLng(double Lng) {
                this.Lng = Lng;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public double getLat() {
                return Lat;
            }

            public void setLat(double Lat) {
                this.Lat = Lat;
            }
        }
    }
}
