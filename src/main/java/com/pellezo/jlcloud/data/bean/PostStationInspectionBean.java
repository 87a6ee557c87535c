/*
 * Wraps a list of equipment entries with a success flag, code and message; each entry has a name,
 * an IsLocation int and a location time string.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class PostStationInspectionBean {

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

        private String EquipmentName;
        /**
         * An int rather than a boolean, so callers compare it against numbers; a missing value
         * reads as 0.
         */
        private int IsLocation;
        private String LocationTime;

        public String getEquipmentName() {
            return EquipmentName;
        }

        public int getIsLocation() {
            return IsLocation;
        }

        public String getLocationTime() {
            return LocationTime;
        }
    }
}
