/*
 * Pairs an event id with a list of id-and-name entries and has no result flag or message; unlike
 * most beans here, DataBean ids are ints that read 0 when missing.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class EventLossListBean {

    private String EventId;
    private List<DataBean> Data;

    public String getEventId() {
        return EventId;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private int Id;
        private String Name;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
