/*
 * Holds a list of asset records found for an asset code. Each record has ids, names, type, holder,
 * specs, supplier, driver name, a card-binding flag and a last mileage string. The wrapper has
 * only a result flag and the content list, with no code or message, and every member is a getter.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class BaoJieAssetListByAssetCodeBean {

    private boolean result;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String AssetId;
        private String AssetName;
        private String AssetCode;
        private String AssetTypeId;
        private String AssetTypeName;
        private String AssetUserId;
        private String AssetUserName;
        private String AssetSpecs;
        private String AssetSupplier;
        private String AssetDriverName;
        /**
         * This is a primitive boolean, so it reads false rather than null when never set. Its
         * getter drops the prefix and is named isBindAssetCard.
         */
        private boolean IsBindAssetCard;
        /**
         * This is kept as a String, so any numeric use of the mileage needs a parse step first.
         */
        private String LastMileage;

        public String getAssetId() {
            return AssetId;
        }

        public String getAssetName() {
            return AssetName;
        }

        public String getAssetCode() {
            return AssetCode;
        }

        public String getAssetTypeId() {
            return AssetTypeId;
        }

        public String getAssetTypeName() {
            return AssetTypeName;
        }

        public String getAssetUserId() {
            return AssetUserId;
        }

        public String getAssetUserName() {
            return AssetUserName;
        }

        public String getAssetSpecs() {
            return AssetSpecs;
        }

        public String getAssetSupplier() {
            return AssetSupplier;
        }

        public String getAssetDriverName() {
            return AssetDriverName;
        }

        public boolean isBindAssetCard() {
            return IsBindAssetCard;
        }

        public String getLastMileage() {
            return LastMileage;
        }
    }
}
