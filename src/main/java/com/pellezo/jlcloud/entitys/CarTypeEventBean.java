/*
 * Mutable carrier for a chosen car. Id and name have getters and setters, while oil card id, oil
 * card number, area and car type have setters only, so this class offers no way to read those four
 * back.
 */
package com.pellezo.jlcloud.entitys;

public class CarTypeEventBean {

    private String id;
    private String name;
    private String oilCardId;
    private String oilCardNo;
    private String area;
    private String carType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This setter and the three below have no matching getter.
     */
    public void setOilCardId(String oilCardId) {
        this.oilCardId = oilCardId;
    }

    public void setOilCardNo(String oilCardNo) {
        this.oilCardNo = oilCardNo;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }
}
