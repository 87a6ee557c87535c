/*
 * A mutable pair of an int Id, which starts at 0, and a String Name, each with a getter and
 * setter.
 */
package com.pellezo.jlcloud.data.bean;

public class EventDicDataListBean {

    private int Id;
    private String Name;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
