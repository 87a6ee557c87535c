/*
 * Wraps a result flag, a code string and a message around a nested ContentBean that carries one
 * vehicle's id, plate, type name, picture, oil card, driver contact, oil mileage and tare weight.
 * Nothing here ties content to the flag, so callers check isResult and code before reading
 * getContent.
 */
package com.pellezo.jlcloud.entitys;

public class CarInfoBean {

    /**
     * result defaults to false, and code, msg and content to null, so an instance whose fields
     * were never set reads as result false with no content.
     */
    private boolean result;
    private String code;
    private String msg;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null when no content was set, so check it before calling ContentBean getters.
     */
    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested class, so an instance can be created without an outer CarInfoBean; it keeps
     * the same capitalised field naming as the other entities.
     */
    public static class ContentBean {

        private String Id;
        private String CarNo;
        private String CarTypeName;
        private String CarPng;
        private String OilCardNo;
        private String OilCardId;
        private String DriverUserName;
        private String DriverUserPhone;
        /**
         * OilMileage and TareWeight are primitive doubles that read 0.0 when not set, which cannot
         * be told apart from a real zero.
         */
        private double OilMileage;
        private double TareWeight;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String carNo) {
            CarNo = carNo;
        }

        public String getCarTypeName() {
            return CarTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            CarTypeName = carTypeName;
        }

        public String getCarPng() {
            return CarPng;
        }

        public void setCarPng(String carPng) {
            CarPng = carPng;
        }

        public String getDriverUserName() {
            return DriverUserName;
        }

        public void setDriverUserName(String driverUserName) {
            DriverUserName = driverUserName;
        }

        public String getDriverUserPhone() {
            return DriverUserPhone;
        }

        public void setDriverUserPhone(String driverUserPhone) {
            DriverUserPhone = driverUserPhone;
        }

        public String getOilCardNo() {
            return OilCardNo;
        }

        public void setOilCardNo(String oilCardNo) {
            OilCardNo = oilCardNo;
        }

        public String getOilCardId() {
            return OilCardId;
        }

        public void setOilCardId(String oilCardId) {
            OilCardId = oilCardId;
        }

        public double getOilMileage() {
            return OilMileage;
        }

        public void setOilMileage(double oilMileage) {
            OilMileage = oilMileage;
        }

        public double getTareWeight() {
            return TareWeight;
        }

        public void setTareWeight(double tareWeight) {
            TareWeight = tareWeight;
        }
    }
}
