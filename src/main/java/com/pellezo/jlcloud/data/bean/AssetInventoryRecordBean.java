/*
 * Models a list response of asset inventory records: beside the success flag, code and message it
 * carries a total and a list of entries. Each entry holds the same asset, user, check, location
 * and move fields as the single-asset detail bean, together with a list of child entries and a
 * list of images. A child repeats the entry's scalar fields but has no lists of its own, so the
 * structure is at most two levels deep.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class AssetInventoryRecordBean {

    /**
     * Primitive flag, false until set; code and msg are stored alongside it with no cross-check.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * Independent of content: nothing here computes it from the list, so a total of 30 can sit
     * beside a list of 10 entries.
     */
    private int total;
    /**
     * Returned as the same list object that setContent stored, and null when never set.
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
     * Top-level record in the list; its fields match the detail bean's content, except that the
     * RFID value here is declared Object.
     */
    public static class ContentBean {

        private String Id;
        private String UpdateAssetId;
        private String UpdateAssetTypeName;
        /**
         * Flow code, name and type name are free-form strings; none of them is checked or given a
         * default.
         */
        private String UpdateAssetFlowCode;
        private String UpdateAssetName;
        private String UpdateAssetUserName;
        private String UpdateAssetUserPhone;
        private String UpdateAssetUserCompanyName;
        private String UpdateAssetUserDepartmentName;
        /**
         * Creation time is held as text in whatever form it was set, so sorting entries by it is a
         * string comparison unless the caller parses it.
         */
        private String CreateTime;
        private String CreateUserName;
        /**
         * CheckResult and CheckResultName are set separately and nothing derives the name from the
         * number, so a caller that updates one must update the other to keep them in step.
         */
        private int CheckResult;
        private String CheckResultName;
        /**
         * Declared Object, so any value type can be stored; callers must test its runtime type
         * before casting, since a cast to String throws ClassCastException when the value is a
         * Number.
         */
        private Object AssetRfid;
        private String AssetRfidLabel;
        private String AssetAreaName;
        private String UpdateAssetAddress;
        /**
         * Primitive int, so an unset move type reads as 0.
         */
        private int AssetMoveType;
        /**
         * Elements are the nested ChildrenBean below, whose instances hold no further lists.
         */
        private List<ChildrenBean> Children;
        /**
         * Elements are the nested ImageBean declared inside this class, which takes precedence
         * over any same-named type elsewhere in the package.
         */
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

        /**
         * Returns the Object as stored; no conversion to text happens here.
         */
        public Object getAssetRfid() {
            return AssetRfid;
        }

        /**
         * Accepts any object, including null, with no type check.
         */
        public void setAssetRfid(Object AssetRfid) {
            this.AssetRfid = AssetRfid;
        }

        public String getAssetRfidLabel() {
            return AssetRfidLabel;
        }

        public void setAssetRfidLabel(String AssetRfidLabel) {
            this.AssetRfidLabel = AssetRfidLabel;
        }

        public String getAssetAreaName() {
            return AssetAreaName;
        }

        public void setAssetAreaName(String AssetAreaName) {
            this.AssetAreaName = AssetAreaName;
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
         * The parameter shares the field's exact name, so the assignment must be qualified with
         * this; without it the parameter would be assigned to itself and the field would stay
         * unchanged.
         */
        public void setAssetMoveType(int AssetMoveType) {
            this.AssetMoveType = AssetMoveType;
        }

        public List<ChildrenBean> getChildren() {
            return Children;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through
         * getChildren.
         */
        public void setChildren(List<ChildrenBean> Children) {
            this.Children = Children;
        }

        public List<ImageBean> getImageList() {
            return ImageList;
        }

        public void setImageList(List<ImageBean> ImageList) {
            this.ImageList = ImageList;
        }

        /**
         * A child record with the same scalar fields as its parent entry but without Children or
         * ImageList, so nesting stops here. Its values come through its own setters and are not
         * read from the parent.
         */
        public static class ChildrenBean {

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
             * The same numeric and named check pair as the parent, again with no link between the
             * two fields.
             */
            private int CheckResult;
            private String CheckResultName;
            /**
             * Also typed Object, so the same runtime type test applies before any cast.
             */
            private Object AssetRfid;
            private String AssetRfidLabel;
            private String AssetAreaName;
            private String UpdateAssetAddress;
            /**
             * Reads 0 when never set, like the parent's move type.
             */
            private int AssetMoveType;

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

            public Object getAssetRfid() {
                return AssetRfid;
            }

            public void setAssetRfid(Object AssetRfid) {
                this.AssetRfid = AssetRfid;
            }

            public String getAssetRfidLabel() {
                return AssetRfidLabel;
            }

            public void setAssetRfidLabel(String AssetRfidLabel) {
                this.AssetRfidLabel = AssetRfidLabel;
            }

            public String getAssetAreaName() {
                return AssetAreaName;
            }

            public void setAssetAreaName(String AssetAreaName) {
                this.AssetAreaName = AssetAreaName;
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
             * Qualified with this for the same reason as the parent's setter: the parameter and
             * field share one name.
             */
            public void setAssetMoveType(int AssetMoveType) {
                this.AssetMoveType = AssetMoveType;
            }
        }

        /**
         * Image entry holding only a resource URL string, stored and returned as is with no
         * validation.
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
