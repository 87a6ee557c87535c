/*
 * Nests one content object under a result flag and message, with no code field. The content object
 * holds three parts: a holder with one result string, a list of QingJia entries with times and a
 * state name, and a list of TimeObj entries. Every value is read through a getter except TimeObj's
 * Type, which setType can overwrite. Unassigned object and list fields are null, not empty, so
 * each level needs a null check before it is walked.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class TodayDakaInfoBean {

    private boolean result;
    private ContentBean content;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public static class ContentBean {

        /**
         * A single object rather than a list. When unassigned it is null, so
         * getDakaResult().getKaoqing_result_string() needs a check first.
         */
        private DakaResultBean DakaResult;
        private List<QingJiaBean> QingjiaList;
        private List<TimeObjBean> TimeObj;

        public DakaResultBean getDakaResult() {
            return DakaResult;
        }

        public List<QingJiaBean> getQingjiaList() {
            return QingjiaList;
        }

        public List<TimeObjBean> getTimeObj() {
            return TimeObj;
        }

        /**
         * Wraps exactly one string field, so the whole result reaches callers as text.
         */
        public static class DakaResultBean {

            private String kaoqing_result_string;

            public String getKaoqing_result_string() {
                return kaoqing_result_string;
            }
        }

        /**
         * All four values are strings, including the two times. Ordering or measuring them needs
         * parsing first.
         */
        public static class QingJiaBean {

            private String AppletTime;
            private String BeginTime;
            private String EndTime;
            private String RecordStateName;

            public String getAppletTime() {
                return AppletTime;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public String getRecordStateName() {
                return RecordStateName;
            }
        }

        /**
         * Times here are strings, while State, Type, ReplaceState and HasDayWorkWriteState are
         * ints. The ints default to 0 and the two booleans to false when unassigned, so 0 cannot
         * be told apart from a missing value.
         */
        public static class TimeObjBean {

            private String Address;
            private String CreateTime;
            private String DakaTimeRange;
            private String EndTime;
            private int HasDayWorkWriteState;
            private String InfoCountDescription;
            private String RelationId;
            private String ReplaceCheckRemark;
            private String ReplaceCheckUserName;
            private String ReplaceRemark;
            private int ReplaceState;
            private String ShouldDakaTime;
            private String StartTime;
            private int State;
            private int Type;
            private boolean HasBeyond24;
            private boolean Replace;

            public String getAddress() {
                return Address;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public String getDakaTimeRange() {
                return DakaTimeRange;
            }

            public String getEndTime() {
                return EndTime;
            }

            public int getHasDayWorkWriteState() {
                return HasDayWorkWriteState;
            }

            public String getInfoCountDescription() {
                return InfoCountDescription;
            }

            public String getRelationId() {
                return RelationId;
            }

            public String getReplaceCheckRemark() {
                return ReplaceCheckRemark;
            }

            public String getReplaceCheckUserName() {
                return ReplaceCheckUserName;
            }

            public String getReplaceRemark() {
                return ReplaceRemark;
            }

            public int getReplaceState() {
                return ReplaceState;
            }

            public String getShouldDakaTime() {
                return ShouldDakaTime;
            }

            public String getStartTime() {
                return StartTime;
            }

            public int getState() {
                return State;
            }

            public int getType() {
                return Type;
            }

            /**
             * Overwrites Type in place, so every later getType() on the same object returns the
             * new value.
             */
            public void setType(int type) {
                Type = type;
            }

            public boolean isHasBeyond24() {
                return HasBeyond24;
            }

            public boolean isReplace() {
                return Replace;
            }
        }

        /**
         * HasInfo is a string, not a boolean, so testing it means comparing text.
         */
        public static class VisitObj {

            private String HasInfo;
            private String Name;

            public String getHasInfo() {
                return HasInfo;
            }

            public String getName() {
                return Name;
            }
        }
    }
}
