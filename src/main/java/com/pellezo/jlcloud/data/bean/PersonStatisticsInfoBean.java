/*
 * Wraps a list of statistics entries with a code, success flag and message. Each entry carries a
 * cost, five numbered counts, two day counts, and four task groups under the Qt, Yb, Zb and Zd
 * prefixes, each with a completed count, a total and a rate. Counts within a group are ints, while
 * the rate, cost and day values are strings, so arithmetic on those needs parsing first.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class PersonStatisticsInfoBean {

    private String code;
    private boolean result;
    private List<ContentBean> content;
    private String msg;

    public String getCode() {
        return code;
    }

    public boolean isResult() {
        return result;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public static class ContentBean {

        private String AllCost;
        /**
         * Count0 to Count4 are strings, so summing them means parsing each one, and a null or
         * non-numeric value makes that fail.
         */
        private String Count0;
        private String Count1;
        private String Count2;
        private String Count3;
        private String Count4;
        private String EffectTripDay;
        private String MonthEffectDayCount;
        /**
         * Nothing here ties the rate string to its two counts: with 3 complete of 4 total the bean
         * still returns whatever rate string it was given, so recomputing 3 / 4 may not match it.
         */
        private int QtTaskCountComplete;
        private String QtTaskCountCompleteRate;
        /**
         * A total of 0 is possible, for example when the value is missing, so dividing complete by
         * total must guard against zero.
         */
        private int QtTaskCountTotal;
        private int YbTaskCountComplete;
        private String YbTaskCountCompleteRate;
        private int YbTaskCountTotal;
        private int ZbTaskCountComplete;
        private String ZbTaskCountCompleteRate;
        private int ZbTaskCountTotal;
        private int ZdTaskCountComplete;
        private String ZdTaskCountCompleteRate;
        private int ZdTaskCountTotal;

        public String getAllCost() {
            return AllCost;
        }

        public String getCount0() {
            return Count0;
        }

        public String getCount1() {
            return Count1;
        }

        public String getCount2() {
            return Count2;
        }

        public String getCount3() {
            return Count3;
        }

        public String getCount4() {
            return Count4;
        }

        public String getEffectTripDay() {
            return EffectTripDay;
        }

        public String getMonthEffectDayCount() {
            return MonthEffectDayCount;
        }

        public int getQtTaskCountComplete() {
            return QtTaskCountComplete;
        }

        public String getQtTaskCountCompleteRate() {
            return QtTaskCountCompleteRate;
        }

        public int getQtTaskCountTotal() {
            return QtTaskCountTotal;
        }

        public int getYbTaskCountComplete() {
            return YbTaskCountComplete;
        }

        public String getYbTaskCountCompleteRate() {
            return YbTaskCountCompleteRate;
        }

        public int getYbTaskCountTotal() {
            return YbTaskCountTotal;
        }

        public int getZbTaskCountComplete() {
            return ZbTaskCountComplete;
        }

        public String getZbTaskCountCompleteRate() {
            return ZbTaskCountCompleteRate;
        }

        public int getZbTaskCountTotal() {
            return ZbTaskCountTotal;
        }

        public int getZdTaskCountComplete() {
            return ZdTaskCountComplete;
        }

        public String getZdTaskCountCompleteRate() {
            return ZdTaskCountCompleteRate;
        }

        public int getZdTaskCountTotal() {
            return ZdTaskCountTotal;
        }
    }
}
