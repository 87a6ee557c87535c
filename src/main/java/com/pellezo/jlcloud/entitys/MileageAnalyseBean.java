/*
 * Response wrapper with a list of points, each holding a Mileage and a ReportDateStr, both
 * strings.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

public class MileageAnalyseBean {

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
         * Mileage is a string, so any chart or sum must parse it and handle null or non-numeric
         * text.
         */
        private String Mileage;
        private String ReportDateStr;

        public String getMileage() {
            return Mileage;
        }

        public String getReportDateStr() {
            return ReportDateStr;
        }
    }
}
