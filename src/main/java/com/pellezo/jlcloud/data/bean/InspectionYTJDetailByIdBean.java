/*
 * Holds one inspection detail: a status envelope wraps a ContentBean with equipment number, record
 * state text, address, remark and Dianbiao, followed by twelve int part states and eight ImageBean
 * lists. No setters exist, so every value comes from external filling; a bean built with new reads
 * null for each string and list and 0 for each state.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class InspectionYTJDetailByIdBean {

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
         * These text fields match those of InspectionJHCDetailByIdBean, including a RecodeStateStr
         * held as text rather than as an int state.
         */
        private String EquipmentNo;
        private String RecodeStateStr;
        private String Address;
        private String Remark;
        private String Dianbiao;
        /**
         * The twelve states are plain ints with no range check here; a state that was not filled
         * reads 0, the same as a state sent as 0.
         */
        private int ZhagechiState;
        private int TiaojiechiState;
        private int ChushuijingState;
        private int ZhoubianhuanjingState;
        /**
         * Zhandian, Shuibang, Fuqiu and Kongqibeng carry a state only; no image list below matches
         * them, so these four never have images.
         */
        private int ZhandianState;
        private int ShuibangState;
        private int FuqiuState;
        private int KongqibengState;
        private int JiayaoState;
        private int YanyangchiState;
        private int HaoyangchiState;
        private int ErcichendianchiState;
        /**
         * The eight lists match, by name, the other eight states above; each getter returns the
         * stored list itself, or null if none was filled.
         */
        private List<ImageBean> Zhagechi;
        private List<ImageBean> Tiaojiechi;
        private List<ImageBean> Chushuijing;
        private List<ImageBean> Zhoubianhuanjing;
        private List<ImageBean> Jiayao;
        private List<ImageBean> Yanyangchi;
        private List<ImageBean> Haoyangchi;
        private List<ImageBean> Ercichendianchi;

        public String getEquipmentNo() {
            return EquipmentNo;
        }

        public String getRecodeStateStr() {
            return RecodeStateStr;
        }

        public String getAddress() {
            return Address;
        }

        public String getRemark() {
            return Remark;
        }

        public String getDianbiao() {
            return Dianbiao;
        }

        public int getZhagechiState() {
            return ZhagechiState;
        }

        public int getTiaojiechiState() {
            return TiaojiechiState;
        }

        public int getChushuijingState() {
            return ChushuijingState;
        }

        public int getZhoubianhuanjingState() {
            return ZhoubianhuanjingState;
        }

        public int getZhandianState() {
            return ZhandianState;
        }

        public int getShuibangState() {
            return ShuibangState;
        }

        public int getFuqiuState() {
            return FuqiuState;
        }

        public int getKongqibengState() {
            return KongqibengState;
        }

        public int getJiayaoState() {
            return JiayaoState;
        }

        public int getYanyangchiState() {
            return YanyangchiState;
        }

        public int getHaoyangchiState() {
            return HaoyangchiState;
        }

        public int getErcichendianchiState() {
            return ErcichendianchiState;
        }

        public List<ImageBean> getZhagechi() {
            return Zhagechi;
        }

        public List<ImageBean> getTiaojiechi() {
            return Tiaojiechi;
        }

        public List<ImageBean> getChushuijing() {
            return Chushuijing;
        }

        public List<ImageBean> getZhoubianhuanjing() {
            return Zhoubianhuanjing;
        }

        public List<ImageBean> getJiayao() {
            return Jiayao;
        }

        public List<ImageBean> getYanyangchi() {
            return Yanyangchi;
        }

        public List<ImageBean> getHaoyangchi() {
            return Haoyangchi;
        }

        public List<ImageBean> getErcichendianchi() {
            return Ercichendianchi;
        }
    }
}
