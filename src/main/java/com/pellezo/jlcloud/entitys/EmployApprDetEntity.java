/*
 * Holds the detail of one employee record: identifiers, a numeric state with its display name,
 * personal and job fields as strings, a trial period in months, creator data and a list of
 * OperateLogBean entries. Each log entry carries an operation name, the operator, a pass state as
 * both a raw string and a display name, a time, a remark, a flow type, a flow tip and a boolean
 * operate flag. Only getAddress changes its stored value, replacing a null or empty address with
 * "未知"; every other getter returns what was set, so strings may be null and ints read 0 when
 * unset. The fields match EmployApproEntity apart from the log list, and the two classes share no
 * code, so a new field has to be added to each separately.
 */
package com.pellezo.jlcloud.entitys;

import android.text.TextUtils;

import java.util.List;

public class EmployApprDetEntity {

    private String Id;
    private String RecordCode;
    /**
     * Raw state code, with RecordStateName carried alongside it; nothing here keeps the two in
     * step, so setting one leaves the other unchanged.
     */
    private int RecordState;
    private String RecordStateName;
    private String RealName;
    private String PhoneNumber;
    private String SexName;
    private String BirthDate;
    /**
     * Age is a String rather than a number, so it is kept as received and any comparison needs a
     * parse by the caller.
     */
    private String Age;
    private String DepartmentName;
    private String JobName;
    private String PositionName;
    private String ParentUserName;
    private String Address;
    private String WorkRegionName;
    private String EntryDate;
    /**
     * Plain int count of months; 0 is returned both for a zero-month period and when it was never
     * set.
     */
    private int TrialMonth;
    private String UserTypeName;
    private String Remark;
    private String CreateUserName;
    private String CreateTime;
    /**
     * Null until set; entries keep the order they were given in, since nothing here sorts them.
     */
    private List<OperateLogBean> OperateLog;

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

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public String getSexName() {
        return SexName;
    }

    public void setSexName(String SexName) {
        this.SexName = SexName;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(String BirthDate) {
        this.BirthDate = BirthDate;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String Age) {
        this.Age = Age;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getJobName() {
        return JobName;
    }

    public void setJobName(String JobName) {
        this.JobName = JobName;
    }

    public String getPositionName() {
        return PositionName;
    }

    public void setPositionName(String PositionName) {
        this.PositionName = PositionName;
    }

    public String getParentUserName() {
        return ParentUserName;
    }

    public void setParentUserName(String ParentUserName) {
        this.ParentUserName = ParentUserName;
    }

    public String getAddress() {
        // TextUtils.isEmpty covers both null and "", so either yields the placeholder "未知";
        // whitespace-only text is not empty and is returned unchanged.
        if (TextUtils.isEmpty(Address)) {
            return "未知";
        }
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getWorkRegionName() {
        return WorkRegionName;
    }

    public void setWorkRegionName(String WorkRegionName) {
        this.WorkRegionName = WorkRegionName;
    }

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String EntryDate) {
        this.EntryDate = EntryDate;
    }

    public int getTrialMonth() {
        return TrialMonth;
    }

    public void setTrialMonth(int TrialMonth) {
        this.TrialMonth = TrialMonth;
    }

    public String getUserTypeName() {
        return UserTypeName;
    }

    public void setUserTypeName(String UserTypeName) {
        this.UserTypeName = UserTypeName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public List<OperateLogBean> getOperateLog() {
        return OperateLog;
    }

    public void setOperateLog(List<OperateLogBean> OperateLog) {
        this.OperateLog = OperateLog;
    }

    /**
     * One step of the record's operation log; every getter returns its field unchanged.
     */
    public static class OperateLogBean {

        private String OperateName;
        private String OperateUserName;
        private String PassStateName;
        private String OperateTime;
        private String OperateRemark;
        private String FlowType;
        private String FlowTip;
        /**
         * PassState is kept as a String, while the record's own state is an int, and PassStateName
         * travels beside it with no link between them.
         */
        private String PassState;
        /**
         * Defaults to false when unset, so an entry never marked reads as not operated.
         */
        private boolean IsOperate;

        public boolean isOperate() {
            return IsOperate;
        }

        public void setOperate(boolean operate) {
            IsOperate = operate;
        }

        public String getOperateUserName() {
            return OperateUserName;
        }

        public void setOperateUserName(String operateUserName) {
            OperateUserName = operateUserName;
        }

        public String getOperateTime() {
            return OperateTime;
        }

        public void setOperateTime(String operateTime) {
            OperateTime = operateTime;
        }

        public String getOperateName() {
            return OperateName;
        }

        public void setOperateName(String OperateName) {
            this.OperateName = OperateName;
        }

        public String getOperateRemark() {
            return OperateRemark;
        }

        public void setOperateRemark(String OperateRemark) {
            this.OperateRemark = OperateRemark;
        }

        public String getFlowType() {
            return FlowType;
        }

        public void setFlowType(String FlowType) {
            this.FlowType = FlowType;
        }

        public String getFlowTip() {
            return FlowTip;
        }

        public void setFlowTip(String FlowTip) {
            this.FlowTip = FlowTip;
        }

        public String getPassState() {
            return PassState;
        }

        public void setPassState(String PassState) {
            this.PassState = PassState;
        }

        public String getPassStateName() {
            return PassStateName;
        }

        public void setPassStateName(String passStateName) {
            PassStateName = passStateName;
        }
    }
}
