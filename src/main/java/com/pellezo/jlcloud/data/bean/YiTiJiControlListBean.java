/*
 * Carries a result flag, a message and a list of entries with an address, name, id, int DeviceType
 * and int Data. Data is the only value that can be changed after filling.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class YiTiJiControlListBean {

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

        private String Address;
        /**
         * Data and DeviceType default to 0 when unassigned.
         */
        private int Data;
        private int DeviceType;
        private String Id;
        private String Name;

        public String getAddress() {
            return Address;
        }

        public int getData() {
            return Data;
        }

        /**
         * Overwrites Data in place, so later getData() calls return the new value instead of the
         * received one.
         */
        public void setData(int data) {
            Data = data;
        }

        public int getDeviceType() {
            return DeviceType;
        }

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
