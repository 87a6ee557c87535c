/*
 * Pairs an id with an equipment number as two strings, each null until its setter is called.
 */
package com.pellezo.jlcloud.entitys;

public class DevopsEuipEntity {

    private String Id;
    private String EquipmentNo;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getEquipmentNo() {
        return EquipmentNo;
    }

    public void setEquipmentNo(String EquipmentNo) {
        this.EquipmentNo = EquipmentNo;
    }
}
