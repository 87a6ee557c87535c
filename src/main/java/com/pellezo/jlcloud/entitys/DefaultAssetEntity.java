/*
 * Holds a result flag, a code and a message together with one nested ContentBean of asset details,
 * each field starting at its Java default (false or null) until a setter fills it. ContentBean is
 * a flat set of strings plus one boolean, one untyped object and one untyped list. Only its name
 * and type-name getters change what they return, turning a null or empty value into "" so callers
 * can show them without a null check. Nothing here validates the fields or links them to one
 * another, so the caller decides what a false result or a null content means.
 */
package com.pellezo.jlcloud.entitys;

import android.text.TextUtils;

import java.util.List;

public class DefaultAssetEntity {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until setContent is called, so a caller must check getContent for null before reading
     * any asset field.
     */
    private DefaultAssetEntity.ContentBean content;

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

    public DefaultAssetEntity.ContentBean getContent() {
        return content;
    }

    public void setContent(DefaultAssetEntity.ContentBean content) {
        this.content = content;
    }

    /**
     * Plain per-asset record: apart from getAssetName and getAssetTypeName, each getter returns
     * the stored value unchanged, so null stays null.
     */
    public static class ContentBean {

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
         * Declared as Object, so whatever is stored comes back untyped and a caller must check its
         * runtime type before casting.
         */
        private Object AssetSupplier;
        private String AssetManagerId;
        private String AssetManagerName;
        /**
         * Defaults to false when never set, so an unset card flag reads the same as an explicit
         * false.
         */
        private boolean IsBindAssetCard;
        private String AssetQrcodeId;
        /**
         * Kept as a String, so any arithmetic needs a parse by the caller, which must also handle
         * null and non-numeric text.
         */
        private String LastMileage;
        /**
         * Wildcard element type: elements can be read only as Object, and only null can be added
         * through this reference.
         */
        private List<?> RuleList;

        public String getAssetId() {
            return AssetId;
        }

        public void setAssetId(String AssetId) {
            this.AssetId = AssetId;
        }

        public String getAssetName() {
            // TextUtils.isEmpty is true for both null and a zero-length string, so either case
            // yields "" and this getter never returns null; a name of " " is not empty and is
            // returned as is.
            if (TextUtils.isEmpty(AssetName)) {
                return "";
            }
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
            // Same null-or-empty guard as getAssetName: a null or "" type name becomes "", and any
            // other text is returned unchanged.
            if (TextUtils.isEmpty(AssetTypeName)) {
                return "";
            }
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

        public void setRuleList(List<?> RuleList) {
            this.RuleList = RuleList;
        }
    }
}
