/*
 * Holds one reply that carries a single water statistics record. The outer class wraps a success
 * flag, a code, a message and one ContentBean. ContentBean combines the summary fields also found
 * in the rows of WaterStatisticsListBean (Id, Name, type, counts, creation time) with value groups
 * for COD, NH3N and TP. Unlike WaterCheckDetailBean it has no SS or TN group. Every accessor only
 * reads or writes its own field, with no derived values.
 */
package com.pellezo.jlcloud.data.bean;

/**
 * result defaults to false and content to null until set, so a caller should check both before
 * reading the record.
 */
public class WaterStatisticsDetailBean {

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
     * Returns exactly the object given to setContent, not a copy, or null if the setter never ran.
     */
    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Id, Name, CreateTime and EquipmentType are opaque text here: no format, length or
         * uniqueness is enforced.
         */
        private String Id;
        private String Name;
        private String CreateTime;
        private String EquipmentType;
        /**
         * DayCount, WeekCount, StandardCount and NoStandardCount are Strings, so arithmetic on
         * them needs parsing and a null check first. Nothing here requires StandardCount plus
         * NoStandardCount to equal DayCount or WeekCount.
         */
        private String DayCount;
        private String WeekCount;
        private String StandardCount;
        private String NoStandardCount;
        /**
         * Each of the three groups lists its fields as value, WaterOut, mrr, PYName, using the
         * same four suffixes as WaterCheckDetailBean. A group added here needs all four fields
         * plus their accessors.
         */
        private String COD;
        private String CODWaterOut;
        private String CODmrr;
        private String CODPYName;
        private String NH3N;
        private String NH3NWaterOut;
        private String NH3Nmrr;
        private String NH3NPYName;
        private String TP;
        private String TPWaterOut;
        private String TPmrr;
        private String TPPYName;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getEquipmentType() {
            return EquipmentType;
        }

        public void setEquipmentType(String EquipmentType) {
            this.EquipmentType = EquipmentType;
        }

        public String getDayCount() {
            return DayCount;
        }

        public void setDayCount(String DayCount) {
            this.DayCount = DayCount;
        }

        public String getWeekCount() {
            return WeekCount;
        }

        public void setWeekCount(String WeekCount) {
            this.WeekCount = WeekCount;
        }

        public String getStandardCount() {
            return StandardCount;
        }

        public void setStandardCount(String StandardCount) {
            this.StandardCount = StandardCount;
        }

        public String getNoStandardCount() {
            return NoStandardCount;
        }

        public void setNoStandardCount(String NoStandardCount) {
            this.NoStandardCount = NoStandardCount;
        }

        public String getCOD() {
            return COD;
        }

        public void setCOD(String COD) {
            this.COD = COD;
        }

        public String getCODWaterOut() {
            return CODWaterOut;
        }

        public void setCODWaterOut(String CODWaterOut) {
            this.CODWaterOut = CODWaterOut;
        }

        public String getCODmrr() {
            return CODmrr;
        }

        public void setCODmrr(String CODmrr) {
            this.CODmrr = CODmrr;
        }

        public String getCODPYName() {
            return CODPYName;
        }

        public void setCODPYName(String CODPYName) {
            this.CODPYName = CODPYName;
        }

        public String getNH3N() {
            return NH3N;
        }

        public void setNH3N(String NH3N) {
            this.NH3N = NH3N;
        }

        public String getNH3NWaterOut() {
            return NH3NWaterOut;
        }

        public void setNH3NWaterOut(String NH3NWaterOut) {
            this.NH3NWaterOut = NH3NWaterOut;
        }

        public String getNH3Nmrr() {
            return NH3Nmrr;
        }

        public void setNH3Nmrr(String NH3Nmrr) {
            this.NH3Nmrr = NH3Nmrr;
        }

        public String getNH3NPYName() {
            return NH3NPYName;
        }

        public void setNH3NPYName(String NH3NPYName) {
            this.NH3NPYName = NH3NPYName;
        }

        public String getTP() {
            return TP;
        }

        public void setTP(String TP) {
            this.TP = TP;
        }

        public String getTPWaterOut() {
            return TPWaterOut;
        }

        public void setTPWaterOut(String TPWaterOut) {
            this.TPWaterOut = TPWaterOut;
        }

        public String getTPmrr() {
            return TPmrr;
        }

        public void setTPmrr(String TPmrr) {
            this.TPmrr = TPmrr;
        }

        public String getTPPYName() {
            return TPPYName;
        }

        public void setTPPYName(String TPPYName) {
            this.TPPYName = TPPYName;
        }
    }
}
