/*
 * Holds a name and an integer id, with getters and setters; a new instance has a null name and id
 * 0.
 */
package com.pellezo.jlcloud.entitys;

public class CarInOutTypeEntity {

    private String Name;
    private int Id;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }
}
