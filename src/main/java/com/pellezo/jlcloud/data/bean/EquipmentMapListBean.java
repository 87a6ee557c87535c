/*
 * Lists equipment positions under a result, code and message. Each entry has a name, a type id, a
 * latitude and longitude, a record-state name, an in-use time string and an address.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class EquipmentMapListBean {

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

        private String Name;
        private String EquipmentTypeId;
        /**
         * Lat and Lng are primitive doubles, so a missing coordinate reads 0.0, which is also a
         * real point on the equator or the prime meridian.
         */
        private double Lat;
        private double Lng;
        private String RecodeStateName;
        private String InUseTime;
        private String Address;

        public String getName() {
            return Name;
        }

        public String getEquipmentTypeId() {
            return EquipmentTypeId;
        }

        public double getLat() {
            return Lat;
        }

        public double getLng() {
            return Lng;
        }

        public String getRecodeStateName() {
            return RecodeStateName;
        }

        public String getInUseTime() {
            return InUseTime;
        }

        public String getAddress() {
            return Address;
        }
    }
}
