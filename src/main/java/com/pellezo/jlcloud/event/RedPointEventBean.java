/*
 * Event carrying one int count, which is 0 until setCount is called.
 */
package com.pellezo.jlcloud.event;

public class RedPointEventBean {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
