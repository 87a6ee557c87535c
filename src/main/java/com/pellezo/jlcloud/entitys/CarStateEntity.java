/*
 * Read-only id and name pair; both are strings and stay null until filled.
 */
package com.pellezo.jlcloud.entitys;

public class CarStateEntity {

    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
