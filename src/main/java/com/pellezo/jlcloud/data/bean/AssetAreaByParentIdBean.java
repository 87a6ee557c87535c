/*
 * Read-only holder for a reply listing areas, each with an id, a parent id and an area name as
 * strings.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class AssetAreaByParentIdBean {

    /**
     * Only a result flag goes with the list here; there is no code or message field, so a false
     * result comes with no reason.
     */
    private boolean result;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String Id;
        private String ParentId;
        private String AreaName;

        public String getId() {
            return Id;
        }

        public String getParentId() {
            return ParentId;
        }

        public String getAreaName() {
            return AreaName;
        }
    }
}
