/*
 * Holds a list of car asset types as id and type-name pairs, with a result flag and a message. Its
 * fields match AssetQrcodeSearchAssetTypeBean one for one, but the two are separate types.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class BaoJieCarAssetTypeBean {

    private boolean result;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String Id;
        private String TypeName;

        public String getId() {
            return Id;
        }

        public String getTypeName() {
            return TypeName;
        }
    }
}
