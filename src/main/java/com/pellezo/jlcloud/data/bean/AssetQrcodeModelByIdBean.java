/*
 * Holds one asset record looked up by a QR code id, with a result flag, a code and a message
 * around it. The outer class holds the status fields and one ContentBean. That ContentBean has the
 * asset's type name, code, name, holder name and phone, GPS address text, creation time and a list
 * of ImageBean entries. Neither class has a setter or a constructor, so callers only read it.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class AssetQrcodeModelByIdBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * This is null when no content was filled in, so check it before reading any asset field.
     */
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

        private String AssetTypeName;
        private String AssetQrcodeId;
        private String CreateTime;
        private String AssetCode;
        private String AssetName;
        private String AssetUserName;
        private String AssetUserPhone;
        private String AssetGpsAddress;
        /**
         * ImageBean is not imported, so it lives in this package. The list is null, not empty,
         * when it was never set.
         */
        private List<ImageBean> ImageList;

        public String getAssetTypeName() {
            return AssetTypeName;
        }

        public String getAssetQrcodeId() {
            return AssetQrcodeId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getAssetCode() {
            return AssetCode;
        }

        public String getAssetName() {
            return AssetName;
        }

        public String getAssetUserName() {
            return AssetUserName;
        }

        public String getAssetUserPhone() {
            return AssetUserPhone;
        }

        public String getAssetGpsAddress() {
            return AssetGpsAddress;
        }

        public List<ImageBean> getImageList() {
            return ImageList;
        }
    }
}
