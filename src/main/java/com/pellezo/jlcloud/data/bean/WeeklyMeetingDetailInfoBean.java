/*
 * Holds one reply that describes a single weekly meeting. The outer class wraps a success flag, a
 * code, a message and one ContentBean. ContentBean groups three parts: a MeetingModelBean with the
 * meeting's own fields, a list of SignLogBean sign-in entries and a list of UserListBean entries.
 * The nested types are static siblings, so each can be created on its own, and only ContentBean
 * refers to the others. No method derives or validates a value.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class WeeklyMeetingDetailInfoBean {

    /**
     * result defaults to false and content to null, so a caller should check both before drilling
     * into the meeting.
     */
    private boolean result;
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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Any of its three members can be null if never set, and a caller must not assume the two
     * lists hold the same number of entries. Both lists are stored by reference as given.
     */
    public static class ContentBean {

        private MeetingModelBean MeetingModel;
        private List<SignLogBean> SignLogList;
        private List<UserListBean> UserList;

        public MeetingModelBean getMeetingModel() {
            return MeetingModel;
        }

        public void setMeetingModel(MeetingModelBean MeetingModel) {
            this.MeetingModel = MeetingModel;
        }

        public List<SignLogBean> getSignLogList() {
            return SignLogList;
        }

        public void setSignLogList(List<SignLogBean> SignLogList) {
            this.SignLogList = SignLogList;
        }

        public List<UserListBean> getUserList() {
            return UserList;
        }

        public void setUserList(List<UserListBean> UserList) {
            this.UserList = UserList;
        }

    }

    /**
     * Holds the meeting record together with IsLoginUserSign. That field is declared ahead of the
     * others, but it behaves like them.
     */
    public static class MeetingModelBean {
        /**
         * The accessor pair isLoginUserSign and setLoginUserSign drops the "Is" prefix, so under
         * JavaBeans naming the property is loginUserSign while the field is IsLoginUserSign. Code
         * that binds by property name must use the shorter form, and code that binds by field name
         * the longer one.
         */
        private boolean IsLoginUserSign;

        public boolean isLoginUserSign() {
            return IsLoginUserSign;
        }

        public void setLoginUserSign(boolean loginUserSign) {
            IsLoginUserSign = loginUserSign;
        }

        private String Id;
        private String RecordCode;
        /**
         * RecordState is an int code paired with RecordStateName text. They default to 0 and null,
         * and nothing keeps them in step when one is set without the other.
         */
        private int RecordState;
        private String RecordStateName;
        private String Content;
        private String DepartmentName;
        private String StarterId;
        private String StarterName;
        private String StartTime;
        private String EndTime;
        /**
         * WeekCount is an int here as in WeeklyMeetingCheckListBean, so it reads 0 when absent.
         */
        private int WeekCount;
        private String MeetingTime;
        /**
         * SignTime and EndSignTime are text. Nothing here compares them with StartTime, EndTime or
         * MeetingTime, or with the SignTime of any SignLogBean.
         */
        private String SignTime;
        private String EndSignTime;
        /**
         * PartType and PartTypeName form the same kind of int-code and text pair as RecordState
         * and RecordStateName, with the same defaults of 0 and null.
         */
        private int PartType;
        private String PartTypeName;
        /**
         * IsStartUser follows the IsLoginUserSign pattern: the property is startUser, the field is
         * IsStartUser, and the default is false.
         */
        private boolean IsStartUser;
        private String CreateTime;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getRecordCode() {
            return RecordCode;
        }

        public void setRecordCode(String RecordCode) {
            this.RecordCode = RecordCode;
        }

        public int getRecordState() {
            return RecordState;
        }

        public void setRecordState(int RecordState) {
            this.RecordState = RecordState;
        }

        public String getRecordStateName() {
            return RecordStateName;
        }

        public void setRecordStateName(String RecordStateName) {
            this.RecordStateName = RecordStateName;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getStarterId() {
            return StarterId;
        }

        public void setStarterId(String StarterId) {
            this.StarterId = StarterId;
        }

        public String getStarterName() {
            return StarterName;
        }

        public void setStarterName(String StarterName) {
            this.StarterName = StarterName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getWeekCount() {
            return WeekCount;
        }

        public void setWeekCount(int WeekCount) {
            this.WeekCount = WeekCount;
        }

        public String getMeetingTime() {
            return MeetingTime;
        }

        public void setMeetingTime(String MeetingTime) {
            this.MeetingTime = MeetingTime;
        }

        public String getSignTime() {
            return SignTime;
        }

        public void setSignTime(String SignTime) {
            this.SignTime = SignTime;
        }

        public String getEndSignTime() {
            return EndSignTime;
        }

        public void setEndSignTime(String EndSignTime) {
            this.EndSignTime = EndSignTime;
        }

        public int getPartType() {
            return PartType;
        }

        public void setPartType(int PartType) {
            this.PartType = PartType;
        }

        public String getPartTypeName() {
            return PartTypeName;
        }

        public void setPartTypeName(String PartTypeName) {
            this.PartTypeName = PartTypeName;
        }

        public boolean isStartUser() {
            return IsStartUser;
        }

        public void setStartUser(boolean StartUser) {
            IsStartUser = StartUser;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

    }

    /**
     * One sign-in entry in which every field is text. ImageUrl and Address are only stored, never
     * loaded or resolved here.
     */
    public static class SignLogBean {

        private String UserName;
        private String SignTime;
        private String Address;
        private String ImageUrl;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getSignTime() {
            return SignTime;
        }

        public void setSignTime(String SignTime) {
            this.SignTime = SignTime;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }
    }

    /**
     * Color is kept as a plain int with no interpretation in this class, and it reads 0 when never
     * set.
     */
    public static class UserListBean {

        private String UserName;
        private int Color;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public int getColor() {
            return Color;
        }

        public void setColor(int Color) {
            this.Color = Color;
        }
    }
}
