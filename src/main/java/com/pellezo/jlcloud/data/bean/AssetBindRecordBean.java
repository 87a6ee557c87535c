/*
 * Models a list response of asset binding records: beside the success flag, code and message it
 * carries a total count and a list of entries. Each entry links a QR code id to an asset. It
 * records the asset's type, code, user, GPS address, owning and user company ids, creation time
 * and creator, plus a list of images that each hold only a resource URL. Every accessor passes
 * values through unchanged, so a field that was never set comes back as null, or as 0 or false for
 * primitives.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class AssetBindRecordBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Set on its own and never derived from the content list, so it can differ from
     * content.size(), for example a total of 45 beside a list of 10 entries.
     */
    private int total;
    /**
     * Null if never set; getContent returns this same list object that setContent stored.
     */
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One binding record; every scalar field is a String, including ids and the creation time, so
     * any comparison on them is textual.
     */
    public static class ContentBean {

        private String Id;
        /**
         * AssetQrcodeId and AssetId are separate fields, and nothing here requires either to be
         * present or ties one to the other.
         */
        private String AssetQrcodeId;
        private String AssetId;
        private String AssetName;
        private String AssetTypeName;
        private String AssetCode;
        private String AssetUserId;
        private String AssetUserName;
        private String AssetUserPhone;
        private String AssetGpsAddress;
        /**
         * Two company ids are kept, one for the asset and one for its user, and they may hold
         * different values.
         */
        private String AssetCompanyId;
        private String AssetUserCompanyId;
        private String CreateTime;
        private String CreateUserName;
        /**
         * Elements are the nested ImageBean declared below, which takes precedence over any
         * same-named class elsewhere in the package.
         */
        private List<ImageBean> ImageList;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getAssetQrcodeId() {
            return AssetQrcodeId;
        }

        public void setAssetQrcodeId(String AssetQrcodeId) {
            this.AssetQrcodeId = AssetQrcodeId;
        }

        public String getAssetId() {
            return AssetId;
        }

        public void setAssetId(String AssetId) {
            this.AssetId = AssetId;
        }

        public String getAssetName() {
            return AssetName;
        }

        public void setAssetName(String AssetName) {
            this.AssetName = AssetName;
        }

        public String getAssetTypeName() {
            return AssetTypeName;
        }

        public void setAssetTypeName(String AssetTypeName) {
            this.AssetTypeName = AssetTypeName;
        }

        public String getAssetCode() {
            return AssetCode;
        }

        public void setAssetCode(String AssetCode) {
            this.AssetCode = AssetCode;
        }

        public String getAssetUserId() {
            return AssetUserId;
        }

        public void setAssetUserId(String AssetUserId) {
            this.AssetUserId = AssetUserId;
        }

        public String getAssetUserName() {
            return AssetUserName;
        }

        public void setAssetUserName(String AssetUserName) {
            this.AssetUserName = AssetUserName;
        }

        public String getAssetUserPhone() {
            return AssetUserPhone;
        }

        public void setAssetUserPhone(String AssetUserPhone) {
            this.AssetUserPhone = AssetUserPhone;
        }

        public String getAssetGpsAddress() {
            return AssetGpsAddress;
        }

        public void setAssetGpsAddress(String AssetGpsAddress) {
            this.AssetGpsAddress = AssetGpsAddress;
        }

        public String getAssetCompanyId() {
            return AssetCompanyId;
        }

        public void setAssetCompanyId(String AssetCompanyId) {
            this.AssetCompanyId = AssetCompanyId;
        }

        public String getAssetUserCompanyId() {
            return AssetUserCompanyId;
        }

        public void setAssetUserCompanyId(String AssetUserCompanyId) {
            this.AssetUserCompanyId = AssetUserCompanyId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        /**
         * Returns the stored reference, so an image list changed by the caller after setImageList
         * is what a later reader sees.
         */
        public List<ImageBean> getImageList() {
            return ImageList;
        }

        public void setImageList(List<ImageBean> ImageList) {
            this.ImageList = ImageList;
        }

        /**
         * Carries a single resource URL string per image; no validation or fallback is applied to
         * it.
         */
        public static class ImageBean {

            private String ResourceUrl;

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }
        }
    }
}
