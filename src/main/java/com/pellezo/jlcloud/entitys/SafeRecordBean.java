/*
 * Holds records grouped by month, with no result flag, code or message. Each ContentBean has a
 * Month string, a TotalCount string, a TotalPrice double and a RecodeList whose entries have an
 * id, a type name, a time, a handled value, a level name and a fee. TotalCount and TotalPrice are
 * stored values that the class does not derive from the list.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

public class SafeRecordBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String Month;
        private List<RecodeListBean> RecodeList;
        /**
         * TotalCount is a string and is not checked against the size of RecodeList.
         */
        private String TotalCount;
        private double TotalPrice;

        public String getMonth() {
            return Month;
        }

        public List<RecodeListBean> getRecodeList() {
            return RecodeList;
        }

        public String getTotalCount() {
            return TotalCount;
        }

        public double getTotalPrice() {
            return TotalPrice;
        }

        public static class RecodeListBean {

            private String Id;
            private String AccidentTypeName;
            private String HappenTime;
            /**
             * IsHandle is a string, not a boolean, so callers must compare its text.
             */
            private String IsHandle;
            private String LevelName;
            private double TotalFee;

            public String getId() {
                return Id;
            }

            public String getAccidentTypeName() {
                return AccidentTypeName;
            }

            public String getHappenTime() {
                return HappenTime;
            }

            public String getIsHandle() {
                return IsHandle;
            }

            public String getLevelName() {
                return LevelName;
            }

            public double getTotalFee() {
                return TotalFee;
            }
        }
    }
}
