/*
 * Carries a result flag, code, message and a list of id and name entries, all read-only here.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class WeeklyMeetingPartTypeBean {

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
        private String Name;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
