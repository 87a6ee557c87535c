/*
 * Models an asset-list response: a status envelope wraps a list of asset entries, each with an id,
 * name, state, registration time, remark and result. All fields are read-only and default to null,
 * 0 or false until filled externally.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class InspectAssetListBean {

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

        private String Id;
        private String AssetName;
        private int State;
        private String RegistTime;
        private String RegistRemark;
        /**
         * The result comes twice, as this int and as RegistResultStr text; both are filled
         * separately and this code never derives one from the other.
         */
        private int RegistResult;
        private String RegistResultStr;

        public String getId() {
            return Id;
        }

        public String getAssetName() {
            return AssetName;
        }

        public int getState() {
            return State;
        }

        public String getRegistTime() {
            return RegistTime;
        }

        public String getRegistRemark() {
            return RegistRemark;
        }

        public int getRegistResult() {
            return RegistResult;
        }

        public String getRegistResultStr() {
            return RegistResultStr;
        }
    }
}
