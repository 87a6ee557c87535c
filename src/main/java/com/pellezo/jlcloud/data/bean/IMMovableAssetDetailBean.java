/*
 * Holds one asset-detail reply as plain mutable objects: a wrapper with a boolean result, a text
 * code, a message and one ContentBean; the ContentBean carries one asset's identity, state,
 * holder, finance, location and audit fields, plus a list of ChildrenBean records with nearly the
 * same fields. No method computes, checks or converts anything. Each getter returns its field as
 * stored, and each setter overwrites it. No call order is required, and a field read before it is
 * set yields the Java default: null for references, 0 for ints and 0.0 for the double.
 * ContentBean.toString prints its Children list, which prints each ChildrenBean, so one call
 * renders the whole two-level tree.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

/**
 * Declares no constructor, so the default no-argument one leaves result false and code, msg and
 * content null. Neither does it declare equals, hashCode or toString, so the ones inherited from
 * Object apply: two wrappers with identical values are not equal, and printing the wrapper shows
 * the class name and hash rather than its fields.
 */
public class IMMovableAssetDetailBean {

    /**
     * Reads false until setResult(true) is called, so a freshly built wrapper reports failure
     * through isResult even if content has been filled in.
     */
    private boolean result;
    /**
     * Stored as text, separately from result; nothing here ties the two together, so they may
     * disagree, for example result true with any code.
     */
    private String code;
    /**
     * Stored exactly as given; there is no trimming or null replacement, so it may be null or
     * empty.
     */
    private String msg;
    /**
     * The only link from the wrapper to the asset data; it stays null until setContent runs.
     */
    private ContentBean content;

    /**
     * A boolean getter takes the is prefix rather than get. It returns the primitive, so it is
     * never null and cannot tell "never set" apart from false.
     */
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

    /**
     * Returns the stored reference or null; a chained call such as getContent().getAssetName()
     * throws NullPointerException when setContent was never called, so check for null first.
     */
    public ContentBean getContent() {
        return content;
    }

    /**
     * Keeps the caller's object itself, not a copy, so later changes made through either reference
     * are seen by both.
     */
    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested class, so it can be created without a wrapper instance. Its fields keep a
     * leading capital, and each accessor is get or set plus the exact field name: AssetName pairs
     * with getAssetName and setAssetName. Renaming a field without its accessors changes nothing
     * outside, but renaming an accessor changes the public API.
     */
    public static class ContentBean {

        /**
         * Present only here; ChildrenBean has no TaskId, so child records carry no task reference
         * of their own.
         */
        private String TaskId;
        /**
         * AssetId, AssetFlowCode, AssetCode, AssetCodeName and AssetName are independent strings.
         * Nothing here requires them to be unique, non-empty or distinct from the ids in Children.
         */
        private String AssetId;
        private String AssetFlowCode;
        private String AssetCode;
        private String AssetCodeName;
        private String AssetName;
        /**
         * The numeric state and its text form in AssetStateStr are stored separately: setting one
         * never updates the other. An unset int reads 0, so a state of 0 and a missing state look
         * the same.
         */
        private int AssetState;
        private String AssetStateStr;
        /**
         * Type, company, user-company and department each come as an id plus a name; the class
         * does not look one up from the other or check that they match.
         */
        private String AssetTypeId;
        private String AssetTypeName;
        private String AssetSpecs;
        private String AssetCompanyId;
        private String AssetCompanyName;
        private String AssetUserCompanyId;
        private String AssetUserCompanyName;
        private String AssetUserDepartmentId;
        private String AssetUserDepartmentName;
        /**
         * AssetUserId, AssetUserName and AssetUserPhone are plain strings. Keeping the phone as a
         * String preserves leading zeros and plus signs: "0123" stays "0123", whereas an int field
         * would hold 123.
         */
        private String AssetUserId;
        private String AssetUserName;
        private String AssetUserPhone;
        /**
         * Same number-plus-text pairing as AssetState, with AssetMoveTypeName beside it; the two
         * are never synchronised.
         */
        private int AssetMoveType;
        private String AssetMoveTypeName;
        /**
         * Finance type number, paired with AssetFinanceTypeName in the same unsynchronised way.
         */
        private int AssetFinanceType;
        private String AssetFinanceTypeName;
        /**
         * Held as an int, not a boolean, so any int is accepted. The code gives no value a
         * meaning; it only stores it and prints it as a number, for example AssetIsCanRent=1.
         */
        private int AssetIsCanRent;
        /**
         * Numeric source with AssetFromStr as its text form; as with the other pairs, nothing
         * derives one from the other.
         */
        private int AssetFrom;
        private String AssetFromStr;
        /**
         * Kept as text with no parsing or time zone handling. Sorting on it is plain string order,
         * which matches time order only if every value uses the same zero-padded format. The same
         * field is an Object in ChildrenBean.
         */
        private String AssetGetTime;
        private String AssetUnit;
        /**
         * A primitive double, so it reads 0.0 when unset and follows binary floating-point
         * rounding: 0.1 + 0.2 gives 0.30000000000000004. Double's string form is used in toString,
         * so 1500 prints as 1500.0 and ten million as 1.0E7.
         */
        private double AssetMoney;
        /**
         * A String here but an Object in ChildrenBean; note that toString prints it without
         * surrounding quotes, unlike most other text fields.
         */
        private String AssetRemark;
        /**
         * Typed Object, so it holds whatever was set, of any class. Callers must check its runtime
         * type before casting, and toString shows it through that object's own toString.
         */
        private Object AssetRfid;
        /**
         * Separate text field from AssetRfid; setting one leaves the other unchanged.
         */
        private String AssetRfidLabel;
        /**
         * Creation and update times and user names are kept as given text, with no link to each
         * other or to AssetGetTime.
         */
        private String AssetCreateTime;
        private String AssetCreateUserName;
        private String AssetUpdateTime;
        private String AssetUpdateUserName;
        /**
         * The spelling Provice is part of the field and of its accessors (getAssetProviceId,
         * getAssetProviceName). The province, city, county, town and village fields are
         * independent id and name pairs; nothing checks that one level lies inside the one above.
         */
        private String AssetProviceId;
        private String AssetProviceName;
        private String AssetCityId;
        private String AssetCityName;
        private String AssetCountyId;
        private String AssetCountyName;
        private String AssetTownId;
        private String AssetTownName;
        private String AssetVillageId;
        private String AssetVillageName;
        /**
         * Free-text address stored apart from the region ids, so it can describe a place different
         * from them.
         */
        private String AssetAddress;
        /**
         * Area id and name form one more independent pair, outside the province-to-village chain.
         */
        private String AssetAreaId;
        private String AssetAreaName;
        /**
         * Last check time and the name of the person who checked, both as plain text.
         */
        private String LastCheckTime;
        private String LastCheckUserName;
        /**
         * Null until setChildren runs. Null and an empty list are different states: toString
         * prints Children=null for the first and Children=[] for the second.
         */
        private List<ChildrenBean> Children;

        public String getTaskId() {
            return TaskId;
        }

        public void setTaskId(String TaskId) {
            this.TaskId = TaskId;
        }

        public String getAssetId() {
            return AssetId;
        }

        public void setAssetId(String AssetId) {
            this.AssetId = AssetId;
        }

        public String getAssetFlowCode() {
            return AssetFlowCode;
        }

        public void setAssetFlowCode(String AssetFlowCode) {
            this.AssetFlowCode = AssetFlowCode;
        }

        public String getAssetCode() {
            return AssetCode;
        }

        public void setAssetCode(String AssetCode) {
            this.AssetCode = AssetCode;
        }

        public String getAssetCodeName() {
            return AssetCodeName;
        }

        public void setAssetCodeName(String AssetCodeName) {
            this.AssetCodeName = AssetCodeName;
        }

        public String getAssetName() {
            return AssetName;
        }

        public void setAssetName(String AssetName) {
            this.AssetName = AssetName;
        }

        public int getAssetState() {
            return AssetState;
        }

        /**
         * Accepts any int, including negatives; there is no range check.
         */
        public void setAssetState(int AssetState) {
            this.AssetState = AssetState;
        }

        public String getAssetStateStr() {
            return AssetStateStr;
        }

        public void setAssetStateStr(String AssetStateStr) {
            this.AssetStateStr = AssetStateStr;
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

        public String getAssetSpecs() {
            return AssetSpecs;
        }

        public void setAssetSpecs(String AssetSpecs) {
            this.AssetSpecs = AssetSpecs;
        }

        public String getAssetCompanyId() {
            return AssetCompanyId;
        }

        public void setAssetCompanyId(String AssetCompanyId) {
            this.AssetCompanyId = AssetCompanyId;
        }

        public String getAssetCompanyName() {
            return AssetCompanyName;
        }

        public void setAssetCompanyName(String AssetCompanyName) {
            this.AssetCompanyName = AssetCompanyName;
        }

        public String getAssetUserCompanyId() {
            return AssetUserCompanyId;
        }

        public void setAssetUserCompanyId(String AssetUserCompanyId) {
            this.AssetUserCompanyId = AssetUserCompanyId;
        }

        public String getAssetUserCompanyName() {
            return AssetUserCompanyName;
        }

        public void setAssetUserCompanyName(String AssetUserCompanyName) {
            this.AssetUserCompanyName = AssetUserCompanyName;
        }

        public String getAssetUserDepartmentId() {
            return AssetUserDepartmentId;
        }

        public void setAssetUserDepartmentId(String AssetUserDepartmentId) {
            this.AssetUserDepartmentId = AssetUserDepartmentId;
        }

        public String getAssetUserDepartmentName() {
            return AssetUserDepartmentName;
        }

        public void setAssetUserDepartmentName(String AssetUserDepartmentName) {
            this.AssetUserDepartmentName = AssetUserDepartmentName;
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

        public int getAssetMoveType() {
            return AssetMoveType;
        }

        public void setAssetMoveType(int AssetMoveType) {
            this.AssetMoveType = AssetMoveType;
        }

        public String getAssetMoveTypeName() {
            return AssetMoveTypeName;
        }

        public void setAssetMoveTypeName(String AssetMoveTypeName) {
            this.AssetMoveTypeName = AssetMoveTypeName;
        }

        public int getAssetFinanceType() {
            return AssetFinanceType;
        }

        public void setAssetFinanceType(int AssetFinanceType) {
            this.AssetFinanceType = AssetFinanceType;
        }

        public String getAssetFinanceTypeName() {
            return AssetFinanceTypeName;
        }

        public void setAssetFinanceTypeName(String AssetFinanceTypeName) {
            this.AssetFinanceTypeName = AssetFinanceTypeName;
        }

        public int getAssetIsCanRent() {
            return AssetIsCanRent;
        }

        public void setAssetIsCanRent(int AssetIsCanRent) {
            this.AssetIsCanRent = AssetIsCanRent;
        }

        public int getAssetFrom() {
            return AssetFrom;
        }

        public void setAssetFrom(int AssetFrom) {
            this.AssetFrom = AssetFrom;
        }

        public String getAssetFromStr() {
            return AssetFromStr;
        }

        public void setAssetFromStr(String AssetFromStr) {
            this.AssetFromStr = AssetFromStr;
        }

        public String getAssetGetTime() {
            return AssetGetTime;
        }

        public void setAssetGetTime(String AssetGetTime) {
            this.AssetGetTime = AssetGetTime;
        }

        public String getAssetUnit() {
            return AssetUnit;
        }

        public void setAssetUnit(String AssetUnit) {
            this.AssetUnit = AssetUnit;
        }

        public double getAssetMoney() {
            return AssetMoney;
        }

        /**
         * Accepts any double, including negatives and NaN; NaN prints as AssetMoney=NaN.
         */
        public void setAssetMoney(double AssetMoney) {
            this.AssetMoney = AssetMoney;
        }

        public String getAssetRemark() {
            return AssetRemark;
        }

        public void setAssetRemark(String AssetRemark) {
            this.AssetRemark = AssetRemark;
        }

        /**
         * Returns the stored Object unchanged; the declared type gives callers no guarantee about
         * what it is.
         */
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

        public String getAssetCreateTime() {
            return AssetCreateTime;
        }

        public void setAssetCreateTime(String AssetCreateTime) {
            this.AssetCreateTime = AssetCreateTime;
        }

        public String getAssetCreateUserName() {
            return AssetCreateUserName;
        }

        public void setAssetCreateUserName(String AssetCreateUserName) {
            this.AssetCreateUserName = AssetCreateUserName;
        }

        public String getAssetUpdateTime() {
            return AssetUpdateTime;
        }

        public void setAssetUpdateTime(String AssetUpdateTime) {
            this.AssetUpdateTime = AssetUpdateTime;
        }

        public String getAssetUpdateUserName() {
            return AssetUpdateUserName;
        }

        public void setAssetUpdateUserName(String AssetUpdateUserName) {
            this.AssetUpdateUserName = AssetUpdateUserName;
        }

        public String getAssetProviceId() {
            return AssetProviceId;
        }

        public void setAssetProviceId(String AssetProviceId) {
            this.AssetProviceId = AssetProviceId;
        }

        public String getAssetProviceName() {
            return AssetProviceName;
        }

        public void setAssetProviceName(String AssetProviceName) {
            this.AssetProviceName = AssetProviceName;
        }

        public String getAssetCityId() {
            return AssetCityId;
        }

        public void setAssetCityId(String AssetCityId) {
            this.AssetCityId = AssetCityId;
        }

        public String getAssetCityName() {
            return AssetCityName;
        }

        public void setAssetCityName(String AssetCityName) {
            this.AssetCityName = AssetCityName;
        }

        public String getAssetCountyId() {
            return AssetCountyId;
        }

        public void setAssetCountyId(String AssetCountyId) {
            this.AssetCountyId = AssetCountyId;
        }

        public String getAssetCountyName() {
            return AssetCountyName;
        }

        public void setAssetCountyName(String AssetCountyName) {
            this.AssetCountyName = AssetCountyName;
        }

        public String getAssetTownId() {
            return AssetTownId;
        }

        public void setAssetTownId(String AssetTownId) {
            this.AssetTownId = AssetTownId;
        }

        public String getAssetTownName() {
            return AssetTownName;
        }

        public void setAssetTownName(String AssetTownName) {
            this.AssetTownName = AssetTownName;
        }

        public String getAssetVillageId() {
            return AssetVillageId;
        }

        public void setAssetVillageId(String AssetVillageId) {
            this.AssetVillageId = AssetVillageId;
        }

        public String getAssetVillageName() {
            return AssetVillageName;
        }

        public void setAssetVillageName(String AssetVillageName) {
            this.AssetVillageName = AssetVillageName;
        }

        public String getAssetAddress() {
            return AssetAddress;
        }

        public void setAssetAddress(String AssetAddress) {
            this.AssetAddress = AssetAddress;
        }

        public String getAssetAreaId() {
            return AssetAreaId;
        }

        public void setAssetAreaId(String AssetAreaId) {
            this.AssetAreaId = AssetAreaId;
        }

        public String getAssetAreaName() {
            return AssetAreaName;
        }

        public void setAssetAreaName(String AssetAreaName) {
            this.AssetAreaName = AssetAreaName;
        }

        public String getLastCheckTime() {
            return LastCheckTime;
        }

        public void setLastCheckTime(String LastCheckTime) {
            this.LastCheckTime = LastCheckTime;
        }

        public String getLastCheckUserName() {
            return LastCheckUserName;
        }

        public void setLastCheckUserName(String LastCheckUserName) {
            this.LastCheckUserName = LastCheckUserName;
        }

        /**
         * Returns the list object held here, not a copy, so adding or removing through the result
         * changes this bean's Children.
         */
        public List<ChildrenBean> getChildren() {
            return Children;
        }

        /**
         * Stores the given list reference itself, so later changes to that list by the caller show
         * up here; passing null clears the children.
         */
        public void setChildren(List<ChildrenBean> Children) {
            this.Children = Children;
        }

        /**
         * Builds a single line listing every field in declaration order. String fields are wrapped
         * in single quotes, so a null prints as AssetName='null', while ints, the double,
         * AssetRemark, AssetRfid and Children appear without quotes.
         */
        @Override
        public String toString() {
            // Children is appended through List.toString, which calls ChildrenBean.toString on
            // each element. Two children give Children=[ChildrenBean{...}, ChildrenBean{...}], so
            // the output grows with the number of children.
            return "ContentBean{" +
                    "TaskId='" + TaskId + '\'' +
                    ", AssetId='" + AssetId + '\'' +
                    ", AssetFlowCode='" + AssetFlowCode + '\'' +
                    ", AssetCode='" + AssetCode + '\'' +
                    ", AssetCodeName='" + AssetCodeName + '\'' +
                    ", AssetName='" + AssetName + '\'' +
                    ", AssetState=" + AssetState +
                    ", AssetStateStr='" + AssetStateStr + '\'' +
                    ", AssetTypeId='" + AssetTypeId + '\'' +
                    ", AssetTypeName='" + AssetTypeName + '\'' +
                    ", AssetSpecs='" + AssetSpecs + '\'' +
                    ", AssetCompanyId='" + AssetCompanyId + '\'' +
                    ", AssetCompanyName='" + AssetCompanyName + '\'' +
                    ", AssetUserCompanyId='" + AssetUserCompanyId + '\'' +
                    ", AssetUserCompanyName='" + AssetUserCompanyName + '\'' +
                    ", AssetUserDepartmentId='" + AssetUserDepartmentId + '\'' +
                    ", AssetUserDepartmentName='" + AssetUserDepartmentName + '\'' +
                    ", AssetUserId='" + AssetUserId + '\'' +
                    ", AssetUserName='" + AssetUserName + '\'' +
                    ", AssetUserPhone='" + AssetUserPhone + '\'' +
                    ", AssetMoveType=" + AssetMoveType +
                    ", AssetMoveTypeName='" + AssetMoveTypeName + '\'' +
                    ", AssetFinanceType=" + AssetFinanceType +
                    ", AssetFinanceTypeName='" + AssetFinanceTypeName + '\'' +
                    ", AssetIsCanRent=" + AssetIsCanRent +
                    ", AssetFrom=" + AssetFrom +
                    ", AssetFromStr='" + AssetFromStr + '\'' +
                    ", AssetGetTime='" + AssetGetTime + '\'' +
                    ", AssetUnit='" + AssetUnit + '\'' +
                    ", AssetMoney=" + AssetMoney +
                    ", AssetRemark=" + AssetRemark +
                    ", AssetRfid=" + AssetRfid +
                    ", AssetRfidLabel='" + AssetRfidLabel + '\'' +
                    ", AssetCreateTime='" + AssetCreateTime + '\'' +
                    ", AssetCreateUserName='" + AssetCreateUserName + '\'' +
                    ", AssetUpdateTime='" + AssetUpdateTime + '\'' +
                    ", AssetUpdateUserName='" + AssetUpdateUserName + '\'' +
                    ", AssetProviceId='" + AssetProviceId + '\'' +
                    ", AssetProviceName='" + AssetProviceName + '\'' +
                    ", AssetCityId='" + AssetCityId + '\'' +
                    ", AssetCityName='" + AssetCityName + '\'' +
                    ", AssetCountyId='" + AssetCountyId + '\'' +
                    ", AssetCountyName='" + AssetCountyName + '\'' +
                    ", AssetTownId='" + AssetTownId + '\'' +
                    ", AssetTownName='" + AssetTownName + '\'' +
                    ", AssetVillageId='" + AssetVillageId + '\'' +
                    ", AssetVillageName='" + AssetVillageName + '\'' +
                    ", AssetAddress='" + AssetAddress + '\'' +
                    ", AssetAreaId='" + AssetAreaId + '\'' +
                    ", AssetAreaName='" + AssetAreaName + '\'' +
                    ", LastCheckTime='" + LastCheckTime + '\'' +
                    ", LastCheckUserName='" + LastCheckUserName + '\'' +
                    ", Children=" + Children +
                    '}';
        }

        /**
         * One child record in the parent's Children list. It repeats most ContentBean fields under
         * the same names but has no TaskId, AssetRfid, AssetRfidLabel or Children, so nesting
         * stops at this level. Code that copies values between the two types must handle
         * AssetGetTime, AssetMoney and AssetRemark, which are Object here.
         */
        public static class ChildrenBean {

            /**
             * Field names match ContentBean, so the accessor names match too, although the two
             * classes share no supertype and cannot be used in place of each other.
             */
            private String AssetId;
            private String AssetFlowCode;
            private String AssetCode;
            private String AssetCodeName;
            private String AssetName;
            /**
             * Same state number and text pair as the parent: unset reads 0, and the two are not
             * kept in step.
             */
            private int AssetState;
            private String AssetStateStr;
            private String AssetTypeId;
            private String AssetTypeName;
            private String AssetSpecs;
            private String AssetCompanyId;
            private String AssetCompanyName;
            private String AssetUserCompanyId;
            private String AssetUserCompanyName;
            private String AssetUserDepartmentId;
            private String AssetUserDepartmentName;
            private String AssetUserId;
            private String AssetUserName;
            /**
             * Phone kept as a String so leading zeros and plus signs survive, as in ContentBean.
             */
            private String AssetUserPhone;
            private int AssetMoveType;
            private String AssetMoveTypeName;
            private int AssetFinanceType;
            private String AssetFinanceTypeName;
            /**
             * Any int is accepted and printed as a number; nothing here interprets it.
             */
            private int AssetIsCanRent;
            private int AssetFrom;
            private String AssetFromStr;
            /**
             * Declared Object here, though String in ContentBean, so a caller cannot assume it is
             * text without checking its type.
             */
            private Object AssetGetTime;
            private String AssetUnit;
            /**
             * Declared Object here, though double in ContentBean. It reads null when unset rather
             * than 0.0, so arithmetic on it needs a type check and cast first.
             */
            private Object AssetMoney;
            /**
             * Declared Object here, though String in ContentBean; unset reads null.
             */
            private Object AssetRemark;
            private String AssetCreateTime;
            private String AssetCreateUserName;
            private String AssetUpdateTime;
            private String AssetUpdateUserName;
            /**
             * Same Provice spelling and independent location pairs as the parent, with no check
             * that the levels nest.
             */
            private String AssetProviceId;
            private String AssetProviceName;
            private String AssetCityId;
            private String AssetCityName;
            private String AssetCountyId;
            private String AssetCountyName;
            private String AssetTownId;
            private String AssetTownName;
            private String AssetVillageId;
            private String AssetVillageName;
            private String AssetAddress;
            private String AssetAreaId;
            private String AssetAreaName;
            private String LastCheckTime;
            private String LastCheckUserName;

            public String getAssetId() {
                return AssetId;
            }

            public void setAssetId(String AssetId) {
                this.AssetId = AssetId;
            }

            public String getAssetFlowCode() {
                return AssetFlowCode;
            }

            public void setAssetFlowCode(String AssetFlowCode) {
                this.AssetFlowCode = AssetFlowCode;
            }

            public String getAssetCode() {
                return AssetCode;
            }

            public void setAssetCode(String AssetCode) {
                this.AssetCode = AssetCode;
            }

            public String getAssetCodeName() {
                return AssetCodeName;
            }

            public void setAssetCodeName(String AssetCodeName) {
                this.AssetCodeName = AssetCodeName;
            }

            public String getAssetName() {
                return AssetName;
            }

            public void setAssetName(String AssetName) {
                this.AssetName = AssetName;
            }

            public int getAssetState() {
                return AssetState;
            }

            public void setAssetState(int AssetState) {
                this.AssetState = AssetState;
            }

            public String getAssetStateStr() {
                return AssetStateStr;
            }

            public void setAssetStateStr(String AssetStateStr) {
                this.AssetStateStr = AssetStateStr;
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

            public String getAssetSpecs() {
                return AssetSpecs;
            }

            public void setAssetSpecs(String AssetSpecs) {
                this.AssetSpecs = AssetSpecs;
            }

            public String getAssetCompanyId() {
                return AssetCompanyId;
            }

            public void setAssetCompanyId(String AssetCompanyId) {
                this.AssetCompanyId = AssetCompanyId;
            }

            public String getAssetCompanyName() {
                return AssetCompanyName;
            }

            public void setAssetCompanyName(String AssetCompanyName) {
                this.AssetCompanyName = AssetCompanyName;
            }

            public String getAssetUserCompanyId() {
                return AssetUserCompanyId;
            }

            public void setAssetUserCompanyId(String AssetUserCompanyId) {
                this.AssetUserCompanyId = AssetUserCompanyId;
            }

            public String getAssetUserCompanyName() {
                return AssetUserCompanyName;
            }

            public void setAssetUserCompanyName(String AssetUserCompanyName) {
                this.AssetUserCompanyName = AssetUserCompanyName;
            }

            public String getAssetUserDepartmentId() {
                return AssetUserDepartmentId;
            }

            public void setAssetUserDepartmentId(String AssetUserDepartmentId) {
                this.AssetUserDepartmentId = AssetUserDepartmentId;
            }

            public String getAssetUserDepartmentName() {
                return AssetUserDepartmentName;
            }

            public void setAssetUserDepartmentName(String AssetUserDepartmentName) {
                this.AssetUserDepartmentName = AssetUserDepartmentName;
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

            public int getAssetMoveType() {
                return AssetMoveType;
            }

            public void setAssetMoveType(int AssetMoveType) {
                this.AssetMoveType = AssetMoveType;
            }

            public String getAssetMoveTypeName() {
                return AssetMoveTypeName;
            }

            public void setAssetMoveTypeName(String AssetMoveTypeName) {
                this.AssetMoveTypeName = AssetMoveTypeName;
            }

            public int getAssetFinanceType() {
                return AssetFinanceType;
            }

            public void setAssetFinanceType(int AssetFinanceType) {
                this.AssetFinanceType = AssetFinanceType;
            }

            public String getAssetFinanceTypeName() {
                return AssetFinanceTypeName;
            }

            public void setAssetFinanceTypeName(String AssetFinanceTypeName) {
                this.AssetFinanceTypeName = AssetFinanceTypeName;
            }

            public int getAssetIsCanRent() {
                return AssetIsCanRent;
            }

            public void setAssetIsCanRent(int AssetIsCanRent) {
                this.AssetIsCanRent = AssetIsCanRent;
            }

            public int getAssetFrom() {
                return AssetFrom;
            }

            public void setAssetFrom(int AssetFrom) {
                this.AssetFrom = AssetFrom;
            }

            public String getAssetFromStr() {
                return AssetFromStr;
            }

            public void setAssetFromStr(String AssetFromStr) {
                this.AssetFromStr = AssetFromStr;
            }

            /**
             * Returns whatever object was stored, or null; the type is not checked here.
             */
            public Object getAssetGetTime() {
                return AssetGetTime;
            }

            public void setAssetGetTime(Object AssetGetTime) {
                this.AssetGetTime = AssetGetTime;
            }

            public String getAssetUnit() {
                return AssetUnit;
            }

            public void setAssetUnit(String AssetUnit) {
                this.AssetUnit = AssetUnit;
            }

            /**
             * Returns the stored Object or null; unlike the parent's getAssetMoney, it cannot be
             * used directly as a number.
             */
            public Object getAssetMoney() {
                return AssetMoney;
            }

            public void setAssetMoney(Object AssetMoney) {
                this.AssetMoney = AssetMoney;
            }

            /**
             * Returns the stored Object or null, with no conversion to text.
             */
            public Object getAssetRemark() {
                return AssetRemark;
            }

            public void setAssetRemark(Object AssetRemark) {
                this.AssetRemark = AssetRemark;
            }

            public String getAssetCreateTime() {
                return AssetCreateTime;
            }

            public void setAssetCreateTime(String AssetCreateTime) {
                this.AssetCreateTime = AssetCreateTime;
            }

            public String getAssetCreateUserName() {
                return AssetCreateUserName;
            }

            public void setAssetCreateUserName(String AssetCreateUserName) {
                this.AssetCreateUserName = AssetCreateUserName;
            }

            public String getAssetUpdateTime() {
                return AssetUpdateTime;
            }

            public void setAssetUpdateTime(String AssetUpdateTime) {
                this.AssetUpdateTime = AssetUpdateTime;
            }

            public String getAssetUpdateUserName() {
                return AssetUpdateUserName;
            }

            public void setAssetUpdateUserName(String AssetUpdateUserName) {
                this.AssetUpdateUserName = AssetUpdateUserName;
            }

            public String getAssetProviceId() {
                return AssetProviceId;
            }

            public void setAssetProviceId(String AssetProviceId) {
                this.AssetProviceId = AssetProviceId;
            }

            public String getAssetProviceName() {
                return AssetProviceName;
            }

            public void setAssetProviceName(String AssetProviceName) {
                this.AssetProviceName = AssetProviceName;
            }

            public String getAssetCityId() {
                return AssetCityId;
            }

            public void setAssetCityId(String AssetCityId) {
                this.AssetCityId = AssetCityId;
            }

            public String getAssetCityName() {
                return AssetCityName;
            }

            public void setAssetCityName(String AssetCityName) {
                this.AssetCityName = AssetCityName;
            }

            public String getAssetCountyId() {
                return AssetCountyId;
            }

            public void setAssetCountyId(String AssetCountyId) {
                this.AssetCountyId = AssetCountyId;
            }

            public String getAssetCountyName() {
                return AssetCountyName;
            }

            public void setAssetCountyName(String AssetCountyName) {
                this.AssetCountyName = AssetCountyName;
            }

            public String getAssetTownId() {
                return AssetTownId;
            }

            public void setAssetTownId(String AssetTownId) {
                this.AssetTownId = AssetTownId;
            }

            public String getAssetTownName() {
                return AssetTownName;
            }

            public void setAssetTownName(String AssetTownName) {
                this.AssetTownName = AssetTownName;
            }

            public String getAssetVillageId() {
                return AssetVillageId;
            }

            public void setAssetVillageId(String AssetVillageId) {
                this.AssetVillageId = AssetVillageId;
            }

            public String getAssetVillageName() {
                return AssetVillageName;
            }

            public void setAssetVillageName(String AssetVillageName) {
                this.AssetVillageName = AssetVillageName;
            }

            public String getAssetAddress() {
                return AssetAddress;
            }

            public void setAssetAddress(String AssetAddress) {
                this.AssetAddress = AssetAddress;
            }

            public String getAssetAreaId() {
                return AssetAreaId;
            }

            public void setAssetAreaId(String AssetAreaId) {
                this.AssetAreaId = AssetAreaId;
            }

            public String getAssetAreaName() {
                return AssetAreaName;
            }

            public void setAssetAreaName(String AssetAreaName) {
                this.AssetAreaName = AssetAreaName;
            }

            public String getLastCheckTime() {
                return LastCheckTime;
            }

            public void setLastCheckTime(String LastCheckTime) {
                this.LastCheckTime = LastCheckTime;
            }

            public String getLastCheckUserName() {
                return LastCheckUserName;
            }

            public void setLastCheckUserName(String LastCheckUserName) {
                this.LastCheckUserName = LastCheckUserName;
            }

            /**
             * Lists the fields in declaration order, quoting String fields. It leaves unquoted the
             * ints and the three Object fields AssetGetTime, AssetMoney and AssetRemark, each
             * rendered through its own toString or as null.
             */
            @Override
            public String toString() {
                // There is no Children field here, so the text ends after LastCheckUserName and
                // never recurses further.
                return "ChildrenBean{" +
                        "AssetId='" + AssetId + '\'' +
                        ", AssetFlowCode='" + AssetFlowCode + '\'' +
                        ", AssetCode='" + AssetCode + '\'' +
                        ", AssetCodeName='" + AssetCodeName + '\'' +
                        ", AssetName='" + AssetName + '\'' +
                        ", AssetState=" + AssetState +
                        ", AssetStateStr='" + AssetStateStr + '\'' +
                        ", AssetTypeId='" + AssetTypeId + '\'' +
                        ", AssetTypeName='" + AssetTypeName + '\'' +
                        ", AssetSpecs='" + AssetSpecs + '\'' +
                        ", AssetCompanyId='" + AssetCompanyId + '\'' +
                        ", AssetCompanyName='" + AssetCompanyName + '\'' +
                        ", AssetUserCompanyId='" + AssetUserCompanyId + '\'' +
                        ", AssetUserCompanyName='" + AssetUserCompanyName + '\'' +
                        ", AssetUserDepartmentId='" + AssetUserDepartmentId + '\'' +
                        ", AssetUserDepartmentName='" + AssetUserDepartmentName + '\'' +
                        ", AssetUserId='" + AssetUserId + '\'' +
                        ", AssetUserName='" + AssetUserName + '\'' +
                        ", AssetUserPhone='" + AssetUserPhone + '\'' +
                        ", AssetMoveType=" + AssetMoveType +
                        ", AssetMoveTypeName='" + AssetMoveTypeName + '\'' +
                        ", AssetFinanceType=" + AssetFinanceType +
                        ", AssetFinanceTypeName='" + AssetFinanceTypeName + '\'' +
                        ", AssetIsCanRent=" + AssetIsCanRent +
                        ", AssetFrom=" + AssetFrom +
                        ", AssetFromStr='" + AssetFromStr + '\'' +
                        ", AssetGetTime=" + AssetGetTime +
                        ", AssetUnit='" + AssetUnit + '\'' +
                        ", AssetMoney=" + AssetMoney +
                        ", AssetRemark=" + AssetRemark +
                        ", AssetCreateTime='" + AssetCreateTime + '\'' +
                        ", AssetCreateUserName='" + AssetCreateUserName + '\'' +
                        ", AssetUpdateTime='" + AssetUpdateTime + '\'' +
                        ", AssetUpdateUserName='" + AssetUpdateUserName + '\'' +
                        ", AssetProviceId='" + AssetProviceId + '\'' +
                        ", AssetProviceName='" + AssetProviceName + '\'' +
                        ", AssetCityId='" + AssetCityId + '\'' +
                        ", AssetCityName='" + AssetCityName + '\'' +
                        ", AssetCountyId='" + AssetCountyId + '\'' +
                        ", AssetCountyName='" + AssetCountyName + '\'' +
                        ", AssetTownId='" + AssetTownId + '\'' +
                        ", AssetTownName='" + AssetTownName + '\'' +
                        ", AssetVillageId='" + AssetVillageId + '\'' +
                        ", AssetVillageName='" + AssetVillageName + '\'' +
                        ", AssetAddress='" + AssetAddress + '\'' +
                        ", AssetAreaId='" + AssetAreaId + '\'' +
                        ", AssetAreaName='" + AssetAreaName + '\'' +
                        ", LastCheckTime='" + LastCheckTime + '\'' +
                        ", LastCheckUserName='" + LastCheckUserName + '\'' +
                        '}';
            }
        }
    }
}
