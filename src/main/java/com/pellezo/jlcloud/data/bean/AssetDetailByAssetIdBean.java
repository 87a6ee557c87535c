/*
 * Wraps one asset's detail in a response: a success flag, code and message sit beside a single
 * content object. The content holds the asset's id, type, flow code and name, and its user's
 * contact and organisation. It also holds creation data, a numeric check result with a separate
 * display name, area, RFID value and label, address, a numeric move type, and two lists. Accessors
 * pass values through unchanged, and the content's toString prints every field in declaration
 * order as one string.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class AssetDetailByAssetIdBean {

    /**
     * Primitive, so it reads false until setResult is called; the envelope fields are set
     * independently of the content.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * A single object rather than a list, unlike the binding and inventory record responses; it is
     * null until set, so callers should check it before reading its fields.
     */
    private ContentBean content;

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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        private String Id;
        private String UpdateAssetId;
        private String UpdateAssetTypeName;
        private String UpdateAssetFlowCode;
        private String UpdateAssetName;
        private String UpdateAssetUserName;
        private String UpdateAssetUserPhone;
        private String UpdateAssetUserCompanyName;
        private String UpdateAssetUserDepartmentName;
        private String CreateTime;
        private String CreateUserName;
        /**
         * CheckResult is a number and CheckResultName a separate string; nothing here maps one to
         * the other, so setting one leaves the other unchanged.
         */
        private int CheckResult;
        private String CheckResultName;
        private String AssetAreaName;
        /**
         * Typed String here, whereas the inventory record bean declares the same field as Object.
         */
        private String AssetRfid;
        private String AssetRfidLabel;
        private String UpdateAssetAddress;
        /**
         * Primitive int, so an unset move type reads as 0.
         */
        private int AssetMoveType;
        /**
         * Both lists are returned as the same references their setters stored, and either may be
         * null when never set.
         */
        private List<ChildrenBean> Children;
        private List<ImageBean> ImageList;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getUpdateAssetId() {
            return UpdateAssetId;
        }

        public void setUpdateAssetId(String UpdateAssetId) {
            this.UpdateAssetId = UpdateAssetId;
        }

        public String getUpdateAssetTypeName() {
            return UpdateAssetTypeName;
        }

        public void setUpdateAssetTypeName(String UpdateAssetTypeName) {
            this.UpdateAssetTypeName = UpdateAssetTypeName;
        }

        public String getUpdateAssetFlowCode() {
            return UpdateAssetFlowCode;
        }

        public void setUpdateAssetFlowCode(String UpdateAssetFlowCode) {
            this.UpdateAssetFlowCode = UpdateAssetFlowCode;
        }

        public String getUpdateAssetName() {
            return UpdateAssetName;
        }

        public void setUpdateAssetName(String UpdateAssetName) {
            this.UpdateAssetName = UpdateAssetName;
        }

        public String getUpdateAssetUserName() {
            return UpdateAssetUserName;
        }

        public void setUpdateAssetUserName(String UpdateAssetUserName) {
            this.UpdateAssetUserName = UpdateAssetUserName;
        }

        public String getUpdateAssetUserPhone() {
            return UpdateAssetUserPhone;
        }

        public void setUpdateAssetUserPhone(String UpdateAssetUserPhone) {
            this.UpdateAssetUserPhone = UpdateAssetUserPhone;
        }

        public String getUpdateAssetUserCompanyName() {
            return UpdateAssetUserCompanyName;
        }

        public void setUpdateAssetUserCompanyName(String UpdateAssetUserCompanyName) {
            this.UpdateAssetUserCompanyName = UpdateAssetUserCompanyName;
        }

        public String getUpdateAssetUserDepartmentName() {
            return UpdateAssetUserDepartmentName;
        }

        public void setUpdateAssetUserDepartmentName(String UpdateAssetUserDepartmentName) {
            this.UpdateAssetUserDepartmentName = UpdateAssetUserDepartmentName;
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

        public int getCheckResult() {
            return CheckResult;
        }

        public void setCheckResult(int CheckResult) {
            this.CheckResult = CheckResult;
        }

        public String getCheckResultName() {
            return CheckResultName;
        }

        public void setCheckResultName(String CheckResultName) {
            this.CheckResultName = CheckResultName;
        }

        public String getAssetAreaName() {
            return AssetAreaName;
        }

        public void setAssetAreaName(String AssetAreaName) {
            this.AssetAreaName = AssetAreaName;
        }

        public String getAssetRfid() {
            return AssetRfid;
        }

        public void setAssetRfid(String AssetRfid) {
            this.AssetRfid = AssetRfid;
        }

        public String getAssetRfidLabel() {
            return AssetRfidLabel;
        }

        public void setAssetRfidLabel(String AssetRfidLabel) {
            this.AssetRfidLabel = AssetRfidLabel;
        }

        public String getUpdateAssetAddress() {
            return UpdateAssetAddress;
        }

        public void setUpdateAssetAddress(String UpdateAssetAddress) {
            this.UpdateAssetAddress = UpdateAssetAddress;
        }

        public int getAssetMoveType() {
            return AssetMoveType;
        }

        /**
         * The parameter's lowercase first letter makes its name differ from the field's, so the
         * plain assignment reaches the field without needing this.
         */
        public void setAssetMoveType(int assetMoveType) {
            AssetMoveType = assetMoveType;
        }

        public List<ChildrenBean> getChildren() {
            return Children;
        }

        public void setChildren(List<ChildrenBean> Children) {
            this.Children = Children;
        }

        public List<ImageBean> getImageList() {
            return ImageList;
        }

        public void setImageList(List<ImageBean> ImageList) {
            this.ImageList = ImageList;
        }

        @Override
        public String toString() {
            // Builds one string with string fields wrapped in single quotes and the two ints
            // unquoted. A null string field prints as null inside the quotes, so an unset name
            // appears as UpdateAssetName='null'. With Id "7" and CheckResult 2 the output starts
            // ContentBean{Id='7', and later contains CheckResult=2. The lists print through their
            // own toString, giving [] when empty and null when unset.
            return "ContentBean{" +
                    "Id='" + Id + '\'' +
                    ", UpdateAssetId='" + UpdateAssetId + '\'' +
                    ", UpdateAssetTypeName='" + UpdateAssetTypeName + '\'' +
                    ", UpdateAssetFlowCode='" + UpdateAssetFlowCode + '\'' +
                    ", UpdateAssetName='" + UpdateAssetName + '\'' +
                    ", UpdateAssetUserName='" + UpdateAssetUserName + '\'' +
                    ", UpdateAssetUserPhone='" + UpdateAssetUserPhone + '\'' +
                    ", UpdateAssetUserCompanyName='" + UpdateAssetUserCompanyName + '\'' +
                    ", UpdateAssetUserDepartmentName='" + UpdateAssetUserDepartmentName + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", CreateUserName='" + CreateUserName + '\'' +
                    ", CheckResult=" + CheckResult +
                    ", CheckResultName='" + CheckResultName + '\'' +
                    ", AssetAreaName='" + AssetAreaName + '\'' +
                    ", AssetRfid='" + AssetRfid + '\'' +
                    ", AssetRfidLabel='" + AssetRfidLabel + '\'' +
                    ", UpdateAssetAddress='" + UpdateAssetAddress + '\'' +
                    ", AssetMoveType=" + AssetMoveType +
                    ", Children=" + Children +
                    ", ImageList=" + ImageList +
                    '}';
        }

        public static class ChildrenBean {
        }
    }
}
