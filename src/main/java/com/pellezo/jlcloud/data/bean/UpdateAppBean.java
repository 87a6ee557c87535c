/*
 * Wraps a single content object describing an app release: download location, remark, version and
 * a force flag. It sits beside the result flag, code and message.
 */
package com.pellezo.jlcloud.data.bean;

public class UpdateAppBean {

    private boolean result;
    private UpdateAppContent content;
    private String code;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public UpdateAppContent getContent() {
        return content;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class UpdateAppContent {

        private String AppDownloadUrl;
        private String AppRemark;
        /**
         * The version is a string, so ordering needs parsing: as plain text "10" sorts before "9".
         */
        private String AppVersion;
        /**
         * Defaults to false when unassigned.
         */
        private boolean AppForceUpdate;

        public String getAppDownloadUrl() {
            return AppDownloadUrl;
        }

        public String getAppRemark() {
            return AppRemark;
        }

        public String getAppVersion() {
            return AppVersion;
        }

        public boolean isAppForceUpdate() {
            return AppForceUpdate;
        }
    }
}
