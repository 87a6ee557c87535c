/*
 * Holds one response as plain mutable data: a result flag, a code and a message wrap a single
 * ContentBean. That ContentBean carries identity strings, four counters with matching image
 * strings, two totals and a list of GarbageStationListBean, and each station in turn lists
 * DeepBucketListBean records. There is no logic, validation or derived value, so every getter
 * returns what the last setter stored, or the Java default if nothing was set. All four classes
 * implement Serializable without a serialVersionUID, so the JVM computes one from the class shape.
 * Adding, removing or retyping any member therefore makes instances serialized earlier unreadable.
 */
package com.pellezo.jlcloud.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * A new instance has result false and code, msg and content null, so callers must null-check
 * getContent() before walking into the nested lists.
 */
public class GetDriverGarbageStationListBean implements Serializable {

    /**
     * Primitive boolean, so a value that was never set cannot be told apart from an explicit
     * false.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * A single object here, unlike the map response whose content is a List, so code written for
     * one shape cannot read the other.
     */
    private ContentBean content;

    /**
     * The boolean getter uses the is-prefix, so JavaBeans introspection exposes the property as
     * result.
     */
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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested, so it holds no reference to an outer instance. It must be Serializable for
     * the outer bean's content field to serialize with the rest of the tree.
     */
    public static class ContentBean implements Serializable{

        /**
         * Fields start with capitals while accessors follow getX/setX, so introspection reports id
         * and realName where direct field readers see Id and RealName.
         */
        private String Id;
        private String RealName;
        private String PhoneNumber;
        private String CarNo;
        /**
         * The four int counters default to 0 and are stored as given, overflowed or negative
         * values included. Nothing compares them with the same-named counters on each station.
         */
        private int WuXiaoCount;
        private int ZhenChangCount;
        private int YuJinCount;
        private int ManTongCount;
        /**
         * Each image string is independent of the counter with the same prefix, and setting one
         * never changes the other.
         */
        private String WuXiaoImg;
        private String ZhenChangImg;
        private String YuJinImg;
        private String ManTongImg;
        /**
         * GarbageStationCount is not derived from GarbageStationList.size(), so the two can differ
         * unless both are set to agree.
         */
        private int GarbageStationCount;
        private int DeepBucketCount;
        /**
         * Null until set, and a null list differs from an empty one, so iterating callers must
         * handle null.
         */
        private List<GarbageStationListBean> GarbageStationList;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
        }

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String CarNo) {
            this.CarNo = CarNo;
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

        public String getWuXiaoImg() {
            return WuXiaoImg;
        }

        public void setWuXiaoImg(String WuXiaoImg) {
            this.WuXiaoImg = WuXiaoImg;
        }

        public String getZhenChangImg() {
            return ZhenChangImg;
        }

        public void setZhenChangImg(String ZhenChangImg) {
            this.ZhenChangImg = ZhenChangImg;
        }

        public String getYuJinImg() {
            return YuJinImg;
        }

        public void setYuJinImg(String YuJinImg) {
            this.YuJinImg = YuJinImg;
        }

        public String getManTongImg() {
            return ManTongImg;
        }

        public void setManTongImg(String ManTongImg) {
            this.ManTongImg = ManTongImg;
        }

        public int getGarbageStationCount() {
            return GarbageStationCount;
        }

        public void setGarbageStationCount(int GarbageStationCount) {
            this.GarbageStationCount = GarbageStationCount;
        }

        public int getDeepBucketCount() {
            return DeepBucketCount;
        }

        public void setDeepBucketCount(int DeepBucketCount) {
            this.DeepBucketCount = DeepBucketCount;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes this bean's content.
         */
        public List<GarbageStationListBean> getGarbageStationList() {
            return GarbageStationList;
        }

        /**
         * Keeps the caller's reference, so later changes to that list show up here. Passing null
         * removes the stations.
         */
        public void setGarbageStationList(List<GarbageStationListBean> GarbageStationList) {
            this.GarbageStationList = GarbageStationList;
        }

        /**
         * One station entry. Its counters reuse the names on ContentBean but describe only this
         * station, and DeepBucketList nests bucket records one level further down.
         */
        public static class GarbageStationListBean implements Serializable{

            private String Id;
            private String EquipmentNo;
            private String EquipmentName;
            /**
             * RecodeState and RecodeStateName are set separately, and updating one leaves the
             * other as it was.
             */
            private int RecodeState;
            private String RecodeStateName;
            /**
             * Lng and Lat default to 0.0, so a station whose coordinates were never set reports
             * 0.0, 0.0 rather than null.
             */
            private double Lng;
            private double Lat;
            private String Address;
            private int WuXiaoCount;
            private int ZhenChangCount;
            private int YuJinCount;
            private int ManTongCount;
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

            public List<DeepBucketListBean> getDeepBucketList() {
                return DeepBucketList;
            }

            public void setDeepBucketList(List<DeepBucketListBean> DeepBucketList) {
                this.DeepBucketList = DeepBucketList;
            }

            /**
             * The map response's DeepBucketListBean has the same twelve fields, but the types are
             * distinct, so a list of one cannot be assigned to a list of the other.
             */
            public static class DeepBucketListBean implements Serializable{

                private String Id;
                private String EquipmentNo;
                private String BucketName;
                /**
                 * UltraDis, FullState and FullRate are plain ints with no range check. FullState
                 * is never compared with FullStateName.
                 */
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
}
