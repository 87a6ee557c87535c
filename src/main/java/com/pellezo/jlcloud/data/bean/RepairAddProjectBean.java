/*
 * Holds one part line of a repair entry: part name, unit, brand, model, price, quantity, cost and
 * remark as strings, plus attached images in two forms. It implements Serializable so a whole
 * instance can be written out as one object. Java serialization needs every non-transient field
 * value to be serializable when that happens, including the ImageList elements.
 */
package com.pellezo.jlcloud.data.bean;

import java.io.Serializable;
import java.util.List;

public class RepairAddProjectBean implements Serializable {
    private String Id;
    private String AppletId;
    private String PartName;//部件名称
    private String UnitName;//单位
    private String Brand;//品牌
    private String Spec;//型号
    /**
     * UnitPrice, Quantity and Cost are all Strings, and no code here keeps Cost equal to UnitPrice
     * times Quantity. For "5" and "3", the caller must parse both values and set Cost to "15"
     * itself.
     */
    private String UnitPrice;//单价
    private String Quantity;//数量
    private String Cost;//费用
    private String Remark;//备注
    /**
     * ImageStr and ImageList are set separately, so updating one leaves the other unchanged, and
     * callers must keep them in step.
     */
    private String ImageStr;//附件字符串
    private List<AssetRepairInfoBean.ImageListBean> ImageList;
    /**
     * editType defaults to 0 when never set, and the class gives it no meaning or range of its
     * own.
     */
    private int editType;

    public int getEditType() {
        return editType;
    }

    public void setEditType(int editType) {
        this.editType = editType;
    }

    public List<AssetRepairInfoBean.ImageListBean> getImageList() {
        return ImageList;
    }

    public void setImageList(List<AssetRepairInfoBean.ImageListBean> imageList) {
        ImageList = imageList;
    }



    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getAppletId() {
        return AppletId;
    }

    public void setAppletId(String appletId) {
        AppletId = appletId;
    }

    public String getPartName() {
        return PartName;
    }

    public void setPartName(String partName) {
        PartName = partName;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getSpec() {
        return Spec;
    }

    public void setSpec(String spec) {
        Spec = spec;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        UnitPrice = unitPrice;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getCost() {
        return Cost;
    }

    public void setCost(String cost) {
        Cost = cost;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getImageStr() {
        return ImageStr;
    }

    public void setImageStr(String imageStr) {
        ImageStr = imageStr;
    }
}
