/*
 * Holds a response whose content is a list of station records rather than one object. Each
 * ContentBean carries equipment identity, a state code and name, coordinates, an address, four
 * counters, a Distence string and a nested list of DeepBucketListBean entries. None of the three
 * classes implements Serializable, so passing any of them to Java serialization throws
 * NotSerializableException.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

public class GetDriverGarbageStationMapListBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until set. When set, the list object is shared with the caller rather than copied, so
     * order and contents are exactly what the setter received.
     */
    private List<ContentBean> content;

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

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Matches the driver list response's GarbageStationListBean field for field, plus Distence,
     * yet is a separate type, so converting between them needs an explicit copy of each field.
     */
    public static class ContentBean {

        private String Id;
        private String EquipmentNo;
        private String EquipmentName;
        private int RecodeState;
        private String RecodeStateName;
        private double Lng;
        private double Lat;
        private String Address;
        private int WuXiaoCount;
        private int ZhenChangCount;
        private int YuJinCount;
        private int ManTongCount;
        /**
         * Kept as a String, so sorting stations by it needs parsing first. As text, "10" orders
         * before "9" because '1' compares lower than '9'.
         */
        private String Distence;
        /**
         * Uses this file's own DeepBucketListBean, not the Serializable one from the driver list
         * response.
         */
        private List<DeepBucketListBean> DeepBucketList;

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

        public String getEquipmentName() {
            return EquipmentName;
        }

        public void setEquipmentName(String EquipmentName) {
            this.EquipmentName = EquipmentName;
        }

        public int getRecodeState() {
            return RecodeState;
        }

        public void setRecodeState(int RecodeState) {
            this.RecodeState = RecodeState;
        }

        public String getRecodeStateName() {
            return RecodeStateName;
        }

        public void setRecodeStateName(String RecodeStateName) {
            this.RecodeStateName = RecodeStateName;
        }

        public double getLng() {
            return Lng;
        }

        public void setLng(double Lng) {
            this.Lng = Lng;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public int getWuXiaoCount() {
            return WuXiaoCount;
        }

        public void setWuXiaoCount(int WuXiaoCount) {
            this.WuXiaoCount = WuXiaoCount;
        }

        public int getZhenChangCount() {
            return ZhenChangCount;
        }

        public void setZhenChangCount(int ZhenChangCount) {
            this.ZhenChangCount = ZhenChangCount;
        }

        public int getYuJinCount() {
            return YuJinCount;
        }

        public void setYuJinCount(int YuJinCount) {
            this.YuJinCount = YuJinCount;
        }

        public int getManTongCount() {
            return ManTongCount;
        }

        public void setManTongCount(int ManTongCount) {
            this.ManTongCount = ManTongCount;
        }

        /**
         * Returns the raw string as stored, null if it was never set.
         */
        public String getDistence() {
            return Distence;
        }

        public void setDistence(String Distence) {
            this.Distence = Distence;
        }

        public List<DeepBucketListBean> getDeepBucketList() {
            return DeepBucketList;
        }

        public void setDeepBucketList(List<DeepBucketListBean> DeepBucketList) {
            this.DeepBucketList = DeepBucketList;
        }

        /**
         * Twelve-field bucket record. Unlike its counterpart in the driver list response it is not
         * Serializable, so a serialized object graph that reaches it fails.
         */
        public static class DeepBucketListBean {

            private String Id;
            private String EquipmentNo;
            private String BucketName;
            private int UltraDis;
            private int FullState;
            private String FullStateName;
            private String BucketImg;
            private int FullRate;
            private double Lng;
            private double Lat;
            private int RecodeState;
            private String RecodeStateName;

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

            public String getBucketName() {
                return BucketName;
            }

            public void setBucketName(String BucketName) {
                this.BucketName = BucketName;
            }

            /**
             * Defaults to 0, so a bucket that never received a value reads the same as one set to
             * 0.
             */
            public int getUltraDis() {
                return UltraDis;
            }

            public void setUltraDis(int UltraDis) {
                this.UltraDis = UltraDis;
            }

            public int getFullState() {
                return FullState;
            }

            public void setFullState(int FullState) {
                this.FullState = FullState;
            }

            public String getFullStateName() {
                return FullStateName;
            }

            public void setFullStateName(String FullStateName) {
                this.FullStateName = FullStateName;
            }

            public String getBucketImg() {
                return BucketImg;
            }

            public void setBucketImg(String BucketImg) {
                this.BucketImg = BucketImg;
            }

            public int getFullRate() {
                return FullRate;
            }

            public void setFullRate(int FullRate) {
                this.FullRate = FullRate;
            }

            public double getLng() {
                return Lng;
            }

            public void setLng(double Lng) {
                this.Lng = Lng;
            }

            public double getLat() {
                return Lat;
            }

            public void setLat(double Lat) {
                this.Lat = Lat;
            }

            public int getRecodeState() {
                return RecodeState;
            }

            public void setRecodeState(int RecodeState) {
                this.RecodeState = RecodeState;
            }

            public String getRecodeStateName() {
                return RecodeStateName;
            }

            public void setRecodeStateName(String RecodeStateName) {
                this.RecodeStateName = RecodeStateName;
            }
        }
    }
}
