/*
 * Wraps a list of station records with a success flag, code and message. Each record places a
 * station in a chain of area levels, provice, city, county, town and village, each as an id and
 * name, and adds an address, a position, equipment number and type, an electronic equipment name
 * and number, an in-use time and a remark. Lat and Lng are doubles and EleLength is an int; the
 * rest are strings.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class SewageStationRecordListBean {

    private boolean result;
    private String code;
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

    public static class ContentBean {

        private String Address;
        private String CityId;
        private String CityName;
        private String CountyId;
        private String CountyName;
        /**
         * EleLength and ElePrefix are given side by side, and nothing here checks
         * ElectronicEquipmentNo against them.
         */
        private int EleLength;
        private String ElePrefix;
        private String ElectronicEquipmentName;
        private String ElectronicEquipmentNo;
        private String EquipmentNo;
        /**
         * Both the type id and its name are kept, and nothing here checks that they agree.
         */
        private String EquipmentTypeId;
        private String EquipmentTypeName;
        private String Id;
        private String InUseTime;
        /**
         * Doubles default to 0.0, so a record with no position reads as latitude 0 and longitude
         * 0, a real point, unless callers treat a 0.0 pair as missing.
         */
        private double Lat;
        private double Lng;
        /**
         * Each area level has an id and a name, and nothing here checks that a lower level lies
         * inside the one above it.
         */
        private String ProviceId;
        private String ProviceName;
        private String Remark;
        private String TownId;
        private String TownName;
        private String VillageId;
        private String VillageName;

        public String getAddress() {
            return Address;
        }

        public String getCityId() {
            return CityId;
        }

        public String getCityName() {
            return CityName;
        }

        public String getCountyId() {
            return CountyId;
        }

        public String getCountyName() {
            return CountyName;
        }

        public int getEleLength() {
            return EleLength;
        }

        public String getElePrefix() {
            return ElePrefix;
        }

        public String getElectronicEquipmentName() {
            return ElectronicEquipmentName;
        }

        public String getElectronicEquipmentNo() {
            return ElectronicEquipmentNo;
        }

        public String getEquipmentNo() {
            return EquipmentNo;
        }

        public String getEquipmentTypeId() {
            return EquipmentTypeId;
        }

        public String getEquipmentTypeName() {
            return EquipmentTypeName;
        }

        public String getId() {
            return Id;
        }

        public String getInUseTime() {
            return InUseTime;
        }

        public double getLat() {
            return Lat;
        }

        public double getLng() {
            return Lng;
        }

        public String getProviceId() {
            return ProviceId;
        }

        public String getProviceName() {
            return ProviceName;
        }

        public String getRemark() {
            return Remark;
        }

        public String getTownId() {
            return TownId;
        }

        public String getTownName() {
            return TownName;
        }

        public String getVillageId() {
            return VillageId;
        }

        public String getVillageName() {
            return VillageName;
        }
    }
}
