/*
 * A mutable holder for one child asset's id, name, type name and number, each starting null.
 */
package com.pellezo.jlcloud.data.bean;

public class ChildrenAssetBean {

    private String assetId;
    private String assetName;
    private String assetTypeName;
    private String assetNumber;

    /**
     * assetId has a setter but no getter, so once set it cannot be read back through this class.
     */
    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getAssetTypeName() {
        return assetTypeName;
    }

    public void setAssetTypeName(String assetTypeName) {
        this.assetTypeName = assetTypeName;
    }

    public String getAssetNumber() {
        return assetNumber;
    }

    public void setAssetNumber(String assetNumber) {
        this.assetNumber = assetNumber;
    }
}
