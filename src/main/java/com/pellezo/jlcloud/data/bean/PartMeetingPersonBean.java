/*
 * A plain mutable pair of a name and an int color, with no success flag or message; the fields
 * start as null and 0 until set.
 */
package com.pellezo.jlcloud.data.bean;

public class PartMeetingPersonBean {

    private String name;
    private int color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
