/*
 * Holds one row per user with counts and an average rating, inside a result, code and message
 * wrapper. Each row has a user id and name, an AllCount total, an AverageDayWorkRating and five
 * counts, Count4 down to Count0.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class DailyPaperTableDataBean {

    private boolean result;
    private String code;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String UserId;
        private String UserName;
        /**
         * Every count and the average are Strings, so sums or comparisons need parsing first.
         */
        private String AllCount;
        private String AverageDayWorkRating;
        /**
         * Count4 to Count0 are separate fields rather than an array, and nothing here checks that
         * they add up to AllCount.
         */
        private String Count4;
        private String Count3;
        private String Count2;
        private String Count1;
        private String Count0;

        public String getUserId() {
            return UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public String getAllCount() {
            return AllCount;
        }

        public String getAverageDayWorkRating() {
            return AverageDayWorkRating;
        }

        public String getCount4() {
            return Count4;
        }

        public String getCount3() {
            return Count3;
        }

        public String getCount2() {
            return Count2;
        }

        public String getCount1() {
            return Count1;
        }

        public String getCount0() {
            return Count0;
        }
    }
}
