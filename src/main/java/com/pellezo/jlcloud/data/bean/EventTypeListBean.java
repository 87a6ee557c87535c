/*
 * Holds only a result flag and a list of id-and-problem-name pairs, with no code or message; every
 * field is read-only and defaults to false or null.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class EventTypeListBean {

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
        private String ProblemName;

        public String getId() {
            return Id;
        }

        public String getProblemName() {
            return ProblemName;
        }
    }
}
