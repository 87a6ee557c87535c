/*
 * Holds attendance per person: content wraps a ReturnList whose entries pair a RealName with that
 * person's list of time objects. The wrapper has a result flag and a message but no code.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class DepartmentAttendanceBean {

    private boolean result;
    private String msg;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private List<ReturnListBean> ReturnList;

        public List<ReturnListBean> getReturnList() {
            return ReturnList;
        }

        public static class ReturnListBean {

            private String RealName;
            /**
             * This uses the same element type as AttendanceDaKaBean, taken from
             * TodayDakaInfoBean.ContentBean.TimeObjBean.
             */
            private List<TodayDakaInfoBean.ContentBean.TimeObjBean> TimeObj;

            public String getRealName() {
                return RealName;
            }

            public List<TodayDakaInfoBean.ContentBean.TimeObjBean> getTimeObj() {
                return TimeObj;
            }
        }
    }
}
