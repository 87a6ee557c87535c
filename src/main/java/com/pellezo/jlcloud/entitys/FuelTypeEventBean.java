/*
 * Mutable name and number pair with a defaultType int that starts at 0 and has a setter but no
 * getter.
 */
package com.pellezo.jlcloud.entitys;

public class FuelTypeEventBean {

    private String name;
    private String no;
    private int defaultType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setDefaultType(int defaultType) {
        this.defaultType = defaultType;
    }
}
