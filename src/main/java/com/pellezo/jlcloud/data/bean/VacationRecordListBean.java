/*
 * Carries a result flag, code, message and a list of content groups. Each group holds one date
 * model, with a create date and week day, and a list of date entries. Each entry has times, type
 * names, a record state and its name, a remark and an operation log of OperateLogBean items.
 * OperateLogBean is also used by VacationCommentBean, so its fields serve both beans.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class VacationRecordListBean {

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

    /**
     * A grouping level: one DateModel header plus the DateList entries under it.
     */
    public static class ContentBean {

        private List<DateListBean> DateList;
        /**
         * A single object, null when unassigned.
         */
        private DateModelBean DateModel;

        public List<DateListBean> getDateList() {
            return DateList;
        }

        public DateModelBean getDateModel() {
            return DateModel;
        }

        public static class DateListBean {

            private String AppletNaturalTimeStr;
            private String AppletTypeName;
            private String BeginTime;
            private String EndTime;
            /**
             * Null rather than empty when unassigned. Its items use the OperateLogBean declared
             * below.
             */
            private List<OperateLogBean> OperateLog;
            /**
             * RecordState is the int form and RecordStateName the text form. Both are stored
             * separately.
             */
            private int RecordState;
            private String RecordStateName;
            private String Remark;

            public String getAppletNaturalTimeStr() {
                return AppletNaturalTimeStr;
            }

            public String getAppletTypeName() {
                return AppletTypeName;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public List<OperateLogBean> getOperateLog() {
                return OperateLog;
            }

            public int getRecordState() {
                return RecordState;
            }

            public String getRecordStateName() {
                return RecordStateName;
            }

            public String getRemark() {
                return Remark;
            }
        }

        public static class DateModelBean {

            private String CreateDate;
            private String CreateWeekDay;

            public String getCreateDate() {
                return CreateDate;
            }

            public String getCreateWeekDay() {
                return CreateWeekDay;
            }
        }

        /**
         * Shared with VacationCommentBean. Adding or renaming a field here affects both beans.
         */
        public static class OperateLogBean {

            private String OperateRemark;
            private String OperateTime;
            private String OperateUserName;
            /**
             * PassState defaults to 0 when unassigned. PassStateName keeps the matching text
             * separately.
             */
            private int PassState;
            private String PassStateName;

            public String getOperateRemark() {
                return OperateRemark;
            }

            public String getOperateTime() {
                return OperateTime;
            }

            public String getOperateUserName() {
                return OperateUserName;
            }

            public int getPassState() {
                return PassState;
            }

            public String getPassStateName() {
                return PassStateName;
            }
        }
    }
}
