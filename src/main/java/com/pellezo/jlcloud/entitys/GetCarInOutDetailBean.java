/*
 * Models a response that carries one car trip record: a success flag, a code and a message
 * wrapping a ContentBean. The ContentBean holds the trip's times as unparsed strings, the start
 * and end mileage, the fuel added, and two lists of photo records, one taken before and one after.
 * Every class here only stores and returns values: no getter computes, converts or checks
 * anything, and no field has a fallback. Unset object fields read as null, numbers as 0 or 0.0 and
 * the flag as false, so a caller that reads the content or a list must handle null.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

/**
 * The flag, code and message sit beside the content with no link between them, so a false result
 * may still carry a non-null content, and a true result may carry none.
 */
public class GetCarInOutDetailBean {

    /**
     * This is a primitive boolean, so a response that never sets it reads as false rather than
     * null.
     */
    private boolean result;
    /**
     * The code is kept as a String, so codes are compared as text, and "0" and "00" are different
     * values.
     */
    private String code;
    private String msg;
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

    /**
     * Returns the stored reference, so changes made through it are seen by anyone else who holds
     * this response.
     */
    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * One trip record. Start values and end values are separate fields with no link between them,
     * and the class never checks that EndMileage is at least StartMileage or that EndTime comes
     * after BeginTime.
     */
    public static class ContentBean {

        private String Id;
        private String CarId;
        private String CarNo;
        /**
         * All four times are plain strings and nothing here parses them, so their format is
         * whatever was set, and any comparison or arithmetic needs parsing by the caller.
         */
        private String CreateTime;
        private String BeginTime;
        private String EndTime;
        /**
         * Mileage uses double, so a fractional value such as 1234.5 is held exactly as given,
         * while sums of several values may carry binary rounding error.
         */
        private double StartMileage;
        private String StartRemark;
        private String StartAddress;
        private String EndAddress;
        private double EndMileage;
        private String EndRemark;
        /**
         * This value is stored, not derived. Setting StartMileage to 100.5 and EndMileage to 130.0
         * leaves UseMileage at 0.0 until setUseMileage(29.5) is called, and a value that disagrees
         * with end minus start is kept as it is.
         */
        private double UseMileage;
        /**
         * The duration arrives as ready-made text, so this record has no numeric duration to total
         * or sort on.
         */
        private String UseTimeStr;
        /**
         * This double defaults to 0.0, so a trip with no fuel added and a trip whose value was
         * never set read the same.
         */
        private double AddOilNumber;
        /**
         * The two photo lists use separate element types, so a List of PicAfterListBean cannot be
         * passed to setPicBeforeList even though the fields match.
         */
        private List<PicBeforeListBean> PicBeforeList;
        private List<PicAfterListBean> PicAfterList;

        public String getId() {
            return Id;
        }

        /**
         * The parameter has the same name as the field, so this. is needed: a bare Id = Id would
         * assign the parameter to itself and leave the field unchanged. The same holds for every
         * setter in this file.
         */
        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCarId() {
            return CarId;
        }

        public void setCarId(String CarId) {
            this.CarId = CarId;
        }

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String CarNo) {
            this.CarNo = CarNo;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public double getStartMileage() {
            return StartMileage;
        }

        public void setStartMileage(double StartMileage) {
            this.StartMileage = StartMileage;
        }

        public String getStartRemark() {
            return StartRemark;
        }

        public void setStartRemark(String StartRemark) {
            this.StartRemark = StartRemark;
        }

        public String getStartAddress() {
            return StartAddress;
        }

        public void setStartAddress(String StartAddress) {
            this.StartAddress = StartAddress;
        }

        public String getEndAddress() {
            return EndAddress;
        }

        public void setEndAddress(String EndAddress) {
            this.EndAddress = EndAddress;
        }

        public double getEndMileage() {
            return EndMileage;
        }

        public void setEndMileage(double EndMileage) {
            this.EndMileage = EndMileage;
        }

        public String getEndRemark() {
            return EndRemark;
        }

        public void setEndRemark(String EndRemark) {
            this.EndRemark = EndRemark;
        }

        public double getUseMileage() {
            return UseMileage;
        }

        /**
         * Accepts any double, including negative values and NaN; nothing here rejects them.
         */
        public void setUseMileage(double UseMileage) {
            this.UseMileage = UseMileage;
        }

        public String getUseTimeStr() {
            return UseTimeStr;
        }

        public void setUseTimeStr(String UseTimeStr) {
            this.UseTimeStr = UseTimeStr;
        }

        public double getAddOilNumber() {
            return AddOilNumber;
        }

        public void setAddOilNumber(double AddOilNumber) {
            this.AddOilNumber = AddOilNumber;
        }

        /**
         * Returns the list held by the bean, not a copy. Adding to it or removing from it changes
         * this record, and it is null if no list was set.
         */
        public List<PicBeforeListBean> getPicBeforeList() {
            return PicBeforeList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here.
         */
        public void setPicBeforeList(List<PicBeforeListBean> PicBeforeList) {
            this.PicBeforeList = PicBeforeList;
        }

        public List<PicAfterListBean> getPicAfterList() {
            return PicAfterList;
        }

        public void setPicAfterList(List<PicAfterListBean> PicAfterList) {
            this.PicAfterList = PicAfterList;
        }

        /**
         * One photo record linked to the trip. PicAfterListBean has the same twenty fields and
         * accessors, and the two classes share no supertype other than Object.
         */
        public static class PicBeforeListBean {

            /**
             * Identifiers here are strings. ResourceId, ResourceRelationId and RelationId are
             * separate values, and nothing in the class relates one to another.
             */
            private String ResourceId;
            private String ResourceType;
            private String ResourceDescribe;
            private String VirtualPath;
            private String ResourceName;
            /**
             * This is an int, so a length above 2147483647 cannot be held, and values are stored
             * without any range check, negatives included.
             */
            private int ContentLength;
            /**
             * A numeric code stored as given; the class defines no set of allowed values.
             */
            private int UserType;
            /**
             * The creation times for the resource and for its relation are separate strings, and
             * they are not parsed or compared here.
             */
            private String ResourceCreateTime;
            private String ResourceCreateUserId;
            private String ResourceCreateUserName;
            /**
             * Stored next to VirtualPath with no rule linking the two, so either may be null while
             * the other is set.
             */
            private String ResourceUrl;
            private String OldResourceName;
            private String ResourceRelationId;
            private String RelationId;
            private String RelationType;
            private String BizType;
            /**
             * Typed as Object, so it can hold a value of any type, and readers must check its type
             * with instanceof before casting.
             */
            private Object Extend;
            private String RelationCreateTime;
            private String RelationCreateUserId;
            private String RelationCreateUserName;

            public String getResourceId() {
                return ResourceId;
            }

            public void setResourceId(String ResourceId) {
                this.ResourceId = ResourceId;
            }

            public String getResourceType() {
                return ResourceType;
            }

            public void setResourceType(String ResourceType) {
                this.ResourceType = ResourceType;
            }

            public String getResourceDescribe() {
                return ResourceDescribe;
            }

            public void setResourceDescribe(String ResourceDescribe) {
                this.ResourceDescribe = ResourceDescribe;
            }

            public String getVirtualPath() {
                return VirtualPath;
            }

            public void setVirtualPath(String VirtualPath) {
                this.VirtualPath = VirtualPath;
            }

            public String getResourceName() {
                return ResourceName;
            }

            public void setResourceName(String ResourceName) {
                this.ResourceName = ResourceName;
            }

            public int getContentLength() {
                return ContentLength;
            }

            public void setContentLength(int ContentLength) {
                this.ContentLength = ContentLength;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int UserType) {
                this.UserType = UserType;
            }

            public String getResourceCreateTime() {
                return ResourceCreateTime;
            }

            public void setResourceCreateTime(String ResourceCreateTime) {
                this.ResourceCreateTime = ResourceCreateTime;
            }

            public String getResourceCreateUserId() {
                return ResourceCreateUserId;
            }

            public void setResourceCreateUserId(String ResourceCreateUserId) {
                this.ResourceCreateUserId = ResourceCreateUserId;
            }

            public String getResourceCreateUserName() {
                return ResourceCreateUserName;
            }

            public void setResourceCreateUserName(String ResourceCreateUserName) {
                this.ResourceCreateUserName = ResourceCreateUserName;
            }

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }

            public String getOldResourceName() {
                return OldResourceName;
            }

            public void setOldResourceName(String OldResourceName) {
                this.OldResourceName = OldResourceName;
            }

            public String getResourceRelationId() {
                return ResourceRelationId;
            }

            public void setResourceRelationId(String ResourceRelationId) {
                this.ResourceRelationId = ResourceRelationId;
            }

            public String getRelationId() {
                return RelationId;
            }

            public void setRelationId(String RelationId) {
                this.RelationId = RelationId;
            }

            public String getRelationType() {
                return RelationType;
            }

            public void setRelationType(String RelationType) {
                this.RelationType = RelationType;
            }

            public String getBizType() {
                return BizType;
            }

            public void setBizType(String BizType) {
                this.BizType = BizType;
            }

            /**
             * Returns the stored Object as it is. Casting it to the wrong type fails at run time
             * with ClassCastException.
             */
            public Object getExtend() {
                return Extend;
            }

            public void setExtend(Object Extend) {
                this.Extend = Extend;
            }

            public String getRelationCreateTime() {
                return RelationCreateTime;
            }

            public void setRelationCreateTime(String RelationCreateTime) {
                this.RelationCreateTime = RelationCreateTime;
            }

            public String getRelationCreateUserId() {
                return RelationCreateUserId;
            }

            public void setRelationCreateUserId(String RelationCreateUserId) {
                this.RelationCreateUserId = RelationCreateUserId;
            }

            public String getRelationCreateUserName() {
                return RelationCreateUserName;
            }

            public void setRelationCreateUserName(String RelationCreateUserName) {
                this.RelationCreateUserName = RelationCreateUserName;
            }
        }

        /**
         * Has the same shape as PicBeforeListBean but is a distinct class, so code that handles
         * both photo lists must be written for each type or convert between them.
         */
        public static class PicAfterListBean {

            private String ResourceId;
            private String ResourceType;
            private String ResourceDescribe;
            private String VirtualPath;
            private String ResourceName;
            /**
             * Has the same int range as the before-list's length: no value above 2147483647 fits,
             * and there is no check on negatives.
             */
            private int ContentLength;
            private int UserType;
            private String ResourceCreateTime;
            private String ResourceCreateUserId;
            private String ResourceCreateUserName;
            private String ResourceUrl;
            private String OldResourceName;
            private String ResourceRelationId;
            private String RelationId;
            private String RelationType;
            private String BizType;
            /**
             * Any object may be stored here, and its type can differ from one entry to the next in
             * the same list.
             */
            private Object Extend;
            /**
             * The relation metadata sits beside the resource fields. As in the before-list class,
             * nothing checks that the two sets agree.
             */
            private String RelationCreateTime;
            private String RelationCreateUserId;
            private String RelationCreateUserName;

            public String getResourceId() {
                return ResourceId;
            }

            public void setResourceId(String ResourceId) {
                this.ResourceId = ResourceId;
            }

            public String getResourceType() {
                return ResourceType;
            }

            public void setResourceType(String ResourceType) {
                this.ResourceType = ResourceType;
            }

            public String getResourceDescribe() {
                return ResourceDescribe;
            }

            public void setResourceDescribe(String ResourceDescribe) {
                this.ResourceDescribe = ResourceDescribe;
            }

            public String getVirtualPath() {
                return VirtualPath;
            }

            public void setVirtualPath(String VirtualPath) {
                this.VirtualPath = VirtualPath;
            }

            public String getResourceName() {
                return ResourceName;
            }

            public void setResourceName(String ResourceName) {
                this.ResourceName = ResourceName;
            }

            public int getContentLength() {
                return ContentLength;
            }

            public void setContentLength(int ContentLength) {
                this.ContentLength = ContentLength;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int UserType) {
                this.UserType = UserType;
            }

            public String getResourceCreateTime() {
                return ResourceCreateTime;
            }

            public void setResourceCreateTime(String ResourceCreateTime) {
                this.ResourceCreateTime = ResourceCreateTime;
            }

            public String getResourceCreateUserId() {
                return ResourceCreateUserId;
            }

            public void setResourceCreateUserId(String ResourceCreateUserId) {
                this.ResourceCreateUserId = ResourceCreateUserId;
            }

            public String getResourceCreateUserName() {
                return ResourceCreateUserName;
            }

            public void setResourceCreateUserName(String ResourceCreateUserName) {
                this.ResourceCreateUserName = ResourceCreateUserName;
            }

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }

            public String getOldResourceName() {
                return OldResourceName;
            }

            public void setOldResourceName(String OldResourceName) {
                this.OldResourceName = OldResourceName;
            }

            public String getResourceRelationId() {
                return ResourceRelationId;
            }

            public void setResourceRelationId(String ResourceRelationId) {
                this.ResourceRelationId = ResourceRelationId;
            }

            public String getRelationId() {
                return RelationId;
            }

            public void setRelationId(String RelationId) {
                this.RelationId = RelationId;
            }

            public String getRelationType() {
                return RelationType;
            }

            public void setRelationType(String RelationType) {
                this.RelationType = RelationType;
            }

            public String getBizType() {
                return BizType;
            }

            public void setBizType(String BizType) {
                this.BizType = BizType;
            }

            public Object getExtend() {
                return Extend;
            }

            public void setExtend(Object Extend) {
                this.Extend = Extend;
            }

            public String getRelationCreateTime() {
                return RelationCreateTime;
            }

            public void setRelationCreateTime(String RelationCreateTime) {
                this.RelationCreateTime = RelationCreateTime;
            }

            public String getRelationCreateUserId() {
                return RelationCreateUserId;
            }

            public void setRelationCreateUserId(String RelationCreateUserId) {
                this.RelationCreateUserId = RelationCreateUserId;
            }

            public String getRelationCreateUserName() {
                return RelationCreateUserName;
            }

            public void setRelationCreateUserName(String RelationCreateUserName) {
                this.RelationCreateUserName = RelationCreateUserName;
            }
        }
    }
}
