/*
 * Holds a status envelope and a list of reminders, each naming an asset, its creation time and the
 * text of a maintenance rule. All of these are strings that read null until filled, and getContent
 * returns the stored list itself.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class MaintainRemindListBean {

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

        private String AssetName;
        private String CreateTime;
        private String MaintainRuleContent;

        public String getAssetName() {
            return AssetName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getMaintainRuleContent() {
            return MaintainRuleContent;
        }
    }
}
