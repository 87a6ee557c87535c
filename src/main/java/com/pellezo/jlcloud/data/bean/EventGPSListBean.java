/*
 * Lists event positions under a result, code and message. Each entry has a latitude and longitude,
 * an int event state, an int IsChaoshi value and an address string.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class EventGPSListBean {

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

        /**
         * All numeric fields are primitives, so unset coordinates read 0.0 and unset state values
         * read 0.
         */
        private double Lat;
        private double Lng;
        private int EventState;
        private int IsChaoshi;
        private String GpsAddress;

        public double getLat() {
            return Lat;
        }

        public double getLng() {
            return Lng;
        }

        public int getEventState() {
            return EventState;
        }

        public int getIsChaoshi() {
            return IsChaoshi;
        }

        public String getGpsAddress() {
            return GpsAddress;
        }
    }
}
