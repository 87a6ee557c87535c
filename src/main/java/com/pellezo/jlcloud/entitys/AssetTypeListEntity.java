/*
 * Models a list response made of a success flag, a code, a message and a list of asset records
 * held as ContentBean objects. The outer getter and setter hand the list reference straight
 * through without copying, so changes made to the list after setContent are seen through
 * getContent. ContentBean is a static nested class, so its instances can be created and used
 * without an outer AssetTypeListEntity.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

/**
 * Description:资产列表
 */

public class AssetTypeListEntity {

    /**
     * result defaults to false, so an instance that was never filled reads as unsuccessful.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * content stays null until set, so callers iterating getContent must check for null as well as
     * for an empty list.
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

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * Stores the caller's list itself, so the caller and this object share one list.
     */
    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One asset record; like the outer class it only stores values, with no checks or derived
     * fields.
     */
    public static class ContentBean {

        /**
         * AssetId is neither generated nor checked for uniqueness here.
         */
        private String AssetId;
        private String AssetName;
        private String AssetCode;
        private String AssetFlowCode;
        private String AssetTypeId;
        private String AssetTypeName;
        private String AssetCompanyName;
        private String AssetUserCompanyName;
        private String AssetUserId;
        private String AssetUserName;
        private String AssetSpecs;
        /**
         * AssetSupplier is typed Object, so readers must test its runtime type before casting it
         * to anything more specific.
         */
        private Object AssetSupplier;
        private String AssetManagerId;
        private String AssetManagerName;
        /**
         * IsBindAssetCard defaults to false when never set, the same value as an explicit false.
         */
        private boolean IsBindAssetCard;
        private String AssetQrcodeId;
        /**
         * LastMileage is kept as a String, so numeric use needs parsing and a plan for null or
         * non-numeric text.
         */
        private String LastMileage;
        /**
         * RuleList has a wildcard element type, so elements read from it are known only as Object,
         * and nothing but null can be added through this reference.
         */
        private List<?> RuleList;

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

        public String getAssetCode() {
            return AssetCode;
        }

        public void setAssetCode(String AssetCode) {
            this.AssetCode = AssetCode;
        }

        public String getAssetFlowCode() {
            return AssetFlowCode;
        }

        public void setAssetFlowCode(String AssetFlowCode) {
            this.AssetFlowCode = AssetFlowCode;
        }

        public String getAssetTypeId() {
            return AssetTypeId;
        }

        public void setAssetTypeId(String AssetTypeId) {
            this.AssetTypeId = AssetTypeId;
        }

        public String getAssetTypeName() {
            return AssetTypeName;
        }

        public void setAssetTypeName(String AssetTypeName) {
            this.AssetTypeName = AssetTypeName;
        }

        public String getAssetCompanyName() {
            return AssetCompanyName;
        }

        public void setAssetCompanyName(String AssetCompanyName) {
            this.AssetCompanyName = AssetCompanyName;
        }

        public String getAssetUserCompanyName() {
            return AssetUserCompanyName;
        }

        public void setAssetUserCompanyName(String AssetUserCompanyName) {
            this.AssetUserCompanyName = AssetUserCompanyName;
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

        public String getAssetSpecs() {
            return AssetSpecs;
        }

        public void setAssetSpecs(String AssetSpecs) {
            this.AssetSpecs = AssetSpecs;
        }

        public Object getAssetSupplier() {
            return AssetSupplier;
        }

        public void setAssetSupplier(Object AssetSupplier) {
            this.AssetSupplier = AssetSupplier;
        }

        public String getAssetManagerId() {
            return AssetManagerId;
        }

        public void setAssetManagerId(String AssetManagerId) {
            this.AssetManagerId = AssetManagerId;
        }

        public String getAssetManagerName() {
            return AssetManagerName;
        }

        public void setAssetManagerName(String AssetManagerName) {
            this.AssetManagerName = AssetManagerName;
        }

        public boolean isIsBindAssetCard() {
            return IsBindAssetCard;
        }

        public void setIsBindAssetCard(boolean IsBindAssetCard) {
            this.IsBindAssetCard = IsBindAssetCard;
        }

        public String getAssetQrcodeId() {
            return AssetQrcodeId;
        }

        public void setAssetQrcodeId(String AssetQrcodeId) {
            this.AssetQrcodeId = AssetQrcodeId;
        }

        public String getLastMileage() {
            return LastMileage;
        }

        public void setLastMileage(String LastMileage) {
            this.LastMileage = LastMileage;
        }

        public List<?> getRuleList() {
            return RuleList;
        }

        /**
         * Keeps the given list reference as is; no copy is made.
         */
        public void setRuleList(List<?> RuleList) {
            this.RuleList = RuleList;
        }
    }
}
