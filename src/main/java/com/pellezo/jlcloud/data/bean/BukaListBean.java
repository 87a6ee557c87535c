/*
 * Lists entries that each hold a DakaTimeRange string and a ShouldDakaTime string, inside a
 * result, code and message wrapper. Both values are plain strings, so comparing times needs
 * parsing first.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class BukaListBean {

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

        private String DakaTimeRange;
        private String ShouldDakaTime;

        public String getDakaTimeRange() {
            return DakaTimeRange;
        }

        public String getShouldDakaTime() {
            return ShouldDakaTime;
        }
    }
}
