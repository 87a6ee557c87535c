/*
 * Event carrying only an int type, which is 0 until setType runs.
 */
package com.pellezo.jlcloud.event;

public class MessageEvent {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
