/*
 * Models a list of assets placed on a map: a status envelope wraps entries with a registration id,
 * name, state and coordinates.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class InspectAssetMapListBean {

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

        private String RegistId;
        private String AssetName;
        private int State;
        /**
         * Coordinates are doubles, so an entry filled without them reads 0.0 for both latitude and
         * longitude, which callers cannot tell apart from real zero values.
         */
        private double AssetLat;
        private double AssetLng;

        public String getRegistId() {
            return RegistId;
        }

        public String getAssetName() {
            return AssetName;
        }

        public int getState() {
            return State;
        }

        public double getAssetLat() {
            return AssetLat;
        }

        public double getAssetLng() {
            return AssetLng;
        }
    }
}
