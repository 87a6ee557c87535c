/*
 * Holds one inspection detail: a status envelope wraps a ContentBean with record state, two tank
 * counts, address and remark; unlike the other inspection detail beans here, it has no image
 * lists.
 */
package com.pellezo.jlcloud.data.bean;

public class InspectionSTGDetailByIdBean {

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

        /**
         * The record state is an int here, while the counts below are strings, so callers must
         * parse them before doing arithmetic.
         */
        private int RecodeState;
        private String EcologicalTankCount;
        private String SepticTankCount;
        private String Address;
        private String Remark;

        public int getRecodeState() {
            return RecodeState;
        }

        public String getEcologicalTankCount() {
            return EcologicalTankCount;
        }

        public String getSepticTankCount() {
            return SepticTankCount;
        }

        public String getAddress() {
            return Address;
        }

        public String getRemark() {
            return Remark;
        }
    }
}
