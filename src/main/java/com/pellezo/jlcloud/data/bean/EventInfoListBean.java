/*
 * Describes an event-list response: a status envelope of result, code and msg wraps one
 * ContentBean, which pairs month and day tallies with a list of EventInfoBean records. Every field
 * is read-only, so values arrive only when something outside writes the private fields; on a bean
 * made with new, counts read 0, strings null and result false. EventHandleListBean reuses the
 * nested EventInfoBean, so both responses share one record shape.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class EventInfoListBean {

    private boolean result;
    private String code;
    private String msg;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        /**
         * Month tallies come in as plain ints; nothing here checks that the over-time or change
         * counts stay at or below MonCount.
         */
        private int MonCount;
        private int MonOverTimeCount;
        private int MonChangeCount;
        private int MonReChangeCount;
        /**
         * DayTime is kept as text, and the four Day counts beside it are neither parsed from it
         * nor tied to it in this code.
         */
        private String DayTime;
        private int DayCount;
        private int DayOverTimeCount;
        private int DayChangeCount;
        private int DayReChangeCount;
        /**
         * getList returns this same list, so edits made through it change the bean; it is null
         * when no list was filled.
         */
        private List<EventInfoBean> List;

        public int getMonCount() {
            return MonCount;
        }

        public int getMonOverTimeCount() {
            return MonOverTimeCount;
        }

        public int getMonChangeCount() {
            return MonChangeCount;
        }

        public int getMonReChangeCount() {
            return MonReChangeCount;
        }

        public String getDayTime() {
            return DayTime;
        }

        public int getDayCount() {
            return DayCount;
        }

        public int getDayOverTimeCount() {
            return DayOverTimeCount;
        }

        public int getDayChangeCount() {
            return DayChangeCount;
        }

        public int getDayReChangeCount() {
            return DayReChangeCount;
        }

        public List<EventInfoBean> getList() {
            return List;
        }

        /**
         * One event record; several values come in two forms, a number and a text label, which are
         * filled separately with no conversion between them.
         */
        public static class EventInfoBean {

            private String Id;
            private int ReportFrom;
            private String ReportFromStr;
            private String CreateTime;
            private int EventState;
            private String EventStateStr;
            /**
             * IsChaoshi is an int, like IsYouxiao below, so callers test numbers rather than
             * booleans; each reads 0 when not filled.
             */
            private int IsChaoshi;
            private String ExpectEndTimeStr;
            private String GpsAddress;
            private String CreateUserName;
            private String HandlerName;
            private int IsYouxiao;
            private String ImgResource;

            public String getId() {
                return Id;
            }

            public int getReportFrom() {
                return ReportFrom;
            }

            public String getReportFromStr() {
                return ReportFromStr;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public int getEventState() {
                return EventState;
            }

            public String getEventStateStr() {
                return EventStateStr;
            }

            public int getIsChaoshi() {
                return IsChaoshi;
            }

            public String getExpectEndTimeStr() {
                return ExpectEndTimeStr;
            }

            public String getGpsAddress() {
                return GpsAddress;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public String getHandlerName() {
                return HandlerName;
            }

            public int getIsYouxiao() {
                return IsYouxiao;
            }

            public String getImgResource() {
                return ImgResource;
            }
        }
    }
}
