/*
 * Carries two counts, one for today and one for handled items, as strings through getter and
 * setter pairs. The values are never parsed or checked, so any text or null passes through.
 */
package com.pellezo.jlcloud.event;

public class PendingEventCountBean {


    private   String todayCount;
    private  String handleCount;


    public String getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(String todayCount) {
        this.todayCount = todayCount;
    }

    public String getHandleCount() {
        return handleCount;
    }

    public void setHandleCount(String handleCount) {
        this.handleCount = handleCount;
    }
}
