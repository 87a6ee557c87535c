/*
 * Event payload with a started flag and a mileage held as a string; start is false and mileage
 * null until set.
 */
package com.pellezo.jlcloud.event;

public class DrawOutStateEventBean {

    private boolean start;
    private String mileage;

    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }
}
