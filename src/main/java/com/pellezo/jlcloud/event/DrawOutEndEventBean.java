/*
 * Holds one private boolean flag, which isStart reports to callers.
 */
package com.pellezo.jlcloud.event;

public class DrawOutEndEventBean {
    public boolean isStart() {
        return isSuccess;
    }

    public void setStart(boolean start) {
    }

    private boolean isSuccess;


}
