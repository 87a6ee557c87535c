/*
 * Carries a result flag, code, message and a list of request entries with times, type names, pass
 * states, remark, user name and an operation log. The log reuses the entry type declared in
 * VacationRecordListBean, so both beans share one shape for it. All fields are read-only here.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class VacationCommentBean {

    private boolean result;
    private String code;
    private List<ContentBean> content;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public static class ContentBean {

        private String AppletNaturalTimeStr;
        private String AppletTypeName;
        private String BeginTime;
        private String CreateTime;
        private String CreateWeekDay;
        private String EndTime;
        /**
         * FlowPassState and RecordState are ints defaulting to 0. FlowPassStateName is kept beside
         * the first as text.
         */
        private int FlowPassState;
        private String FlowPassStateName;
        private String Id;
        /**
         * The element type lives in VacationRecordListBean.ContentBean. Changing OperateLogBean
         * there changes this list too.
         */
        private List<VacationRecordListBean.ContentBean.OperateLogBean> OperateLog;
        private int RecordState;
        private String Remark;
        private String UserName;

        public String getAppletNaturalTimeStr() {
            return AppletNaturalTimeStr;
        }

        public String getAppletTypeName() {
            return AppletTypeName;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCreateWeekDay() {
            return CreateWeekDay;
        }

        public String getEndTime() {
            return EndTime;
        }

        public int getFlowPassState() {
            return FlowPassState;
        }

        public String getFlowPassStateName() {
            return FlowPassStateName;
        }

        public String getId() {
            return Id;
        }

        public List<VacationRecordListBean.ContentBean.OperateLogBean> getOperateLog() {
            return OperateLog;
        }

        public int getRecordState() {
            return RecordState;
        }

        public String getRemark() {
            return Remark;
        }

        public String getUserName() {
            return UserName;
        }
    }
}
