/*
 * Response wrapper with a list of points, each holding Oil, CompanyOil and GroupOil values and a
 * ReportDateStr, all strings.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

public class OilAnalyseBean {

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

        /**
         * All three oil values are strings, and comparing them as text gives the wrong order:
         * "9.5" sorts after "10" because '9' comes after '1'. Parse them before comparing or
         * plotting.
         */
        private String CompanyOil;
        private String GroupOil;
        private String Oil;
        private String ReportDateStr;

        public String getCompanyOil() {
            return CompanyOil;
        }

        public String getGroupOil() {
            return GroupOil;
        }

        public String getOil() {
            return Oil;
        }

        public String getReportDateStr() {
            return ReportDateStr;
        }
    }
}
