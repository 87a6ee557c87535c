/*
 * Describes one registration record: a status envelope wraps a single ContentBean with asset name,
 * time, remark, a result in int and text form, and a list of ImageBean entries.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class InspectRegisterInfoBean {

    private boolean result;
    private String code;
    private String msg;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private String AssetName;
        private String RegistTime;
        private String RegistRemark;
        private int RegistResult;
        private String RegistResultStr;
        /**
         * Each item is an ImageBean holding one resource URL; the list returned is this same
         * object and is null when no images were filled.
         */
        private List<ImageBean> ImageList;

        public String getAssetName() {
            return AssetName;
        }

        public String getRegistTime() {
            return RegistTime;
        }

        public String getRegistRemark() {
            return RegistRemark;
        }

        public int getRegistResult() {
            return RegistResult;
        }

        public String getRegistResultStr() {
            return RegistResultStr;
        }

        public List<ImageBean> getImageList() {
            return ImageList;
        }
    }
}
