/*
 * Holds one inspection detail: a status envelope wraps a ContentBean with equipment number, record
 * state text, address, remark, Dianbiao, five int part states and four ImageBean lists. All fields
 * are read-only and are null or 0 until filled from outside.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class InspectionJHCDetailByIdBean {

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

        private String EquipmentNo;
        private String RecodeStateStr;
        private String Address;
        private String Remark;
        /**
         * Dianbiao is kept as a string, not a number.
         */
        private String Dianbiao;
        /**
         * JinghuacaodianluState is the only state with no matching image list; each of the other
         * four states pairs with the list of the same name below.
         */
        private int JinghuacaodianluState;
        private int DianqiyuanjianState;
        private int YanyangdanyuanState;
        private int HaoyangdanyuanState;
        private int ChendiandanyuanState;
        /**
         * These four lists hold ImageBean items and are returned as stored, so callers share them
         * and must expect null when a part had no images.
         */
        private List<ImageBean> Dianqiyuanjian;
        private List<ImageBean> Yanyangdanyuan;
        private List<ImageBean> Haoyangdanyuan;
        private List<ImageBean> Chendiandanyuan;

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

        public int getJinghuacaodianluState() {
            return JinghuacaodianluState;
        }

        public int getDianqiyuanjianState() {
            return DianqiyuanjianState;
        }

        public int getYanyangdanyuanState() {
            return YanyangdanyuanState;
        }

        public int getHaoyangdanyuanState() {
            return HaoyangdanyuanState;
        }

        public int getChendiandanyuanState() {
            return ChendiandanyuanState;
        }

        public List<ImageBean> getDianqiyuanjian() {
            return Dianqiyuanjian;
        }

        public List<ImageBean> getYanyangdanyuan() {
            return Yanyangdanyuan;
        }

        public List<ImageBean> getHaoyangdanyuan() {
            return Haoyangdanyuan;
        }

        public List<ImageBean> getChendiandanyuan() {
            return Chendiandanyuan;
        }
    }
}
