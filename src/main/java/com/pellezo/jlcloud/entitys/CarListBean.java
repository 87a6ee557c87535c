/*
 * Response wrapper with a result flag, a code, a message and a list of car entries. Only the
 * nested ContentBean implements Serializable, so a single car entry can travel in an Intent or
 * Bundle as a Serializable extra while the outer wrapper cannot.
 */
package com.pellezo.jlcloud.entitys;

import java.io.Serializable;
import java.util.List;

public class CarListBean {

    private boolean result;
    private String code;
    /**
     * Stays null, not empty, when no list was filled in, so callers should check before iterating.
     */
    private List<ContentBean> content;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Serializable with no serialVersionUID, so the runtime computes one from the class shape;
     * adding or changing fields changes it and prevents reading instances serialized before the
     * change.
     */
    public static class ContentBean implements Serializable {

        private String CameraCode;
        private String CarNo;
        private String CarState;
        private String CarType3Name;
        private String Id;
        private String OilCardId;
        private String OilCardNo;

        public String getCameraCode() {
            return CameraCode;
        }

        public String getCarNo() {
            return CarNo;
        }

        /**
         * CarNo is the only field here with a setter, so it is the one value callers can change
         * after the object is filled.
         */
        public void setCarNo(String carNo) {
            CarNo = carNo;
        }

        public String getCarState() {
            return CarState;
        }

        public String getCarType3Name() {
            return CarType3Name;
        }

        public String getId() {
            return Id;
        }

        public String getOilCardId() {
            return OilCardId;
        }

        public String getOilCardNo() {
            return OilCardNo;
        }
    }
}
