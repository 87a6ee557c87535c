/*
 * Response wrapper for one car's draw-out info: a begin time, a mileage, a plate, a numeric state,
 * a type name and an id, plus a result flag, a code and a message.
 */
package com.pellezo.jlcloud.entitys;

public class GetDrawOutInfoBean {

    private boolean result;
    private String code;
    private String msg;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private String Begintime;
        private double CarMileage;
        private String CarNo;
        /**
         * CarState is an int here but a string in CarListBean.ContentBean, so comparing the two
         * needs a conversion.
         */
        private int CarState;
        /**
         * CarTypeName3 puts the words in a different order from CarListBean's CarType3Name, so
         * each getter must be called by its own name.
         */
        private String CarTypeName3;
        private String Id;

        public String getBegintime() {
            return Begintime;
        }

        public double getCarMileage() {
            return CarMileage;
        }

        public String getCarNo() {
            return CarNo;
        }

        public int getCarState() {
            return CarState;
        }

        public String getCarTypeName3() {
            return CarTypeName3;
        }

        public String getId() {
            return Id;
        }
    }
}
