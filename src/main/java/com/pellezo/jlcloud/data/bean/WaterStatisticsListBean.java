/*
 * Holds a reply that lists water statistics rows: a success flag, a code, a message and a List of
 * ContentBean rows. Each row carries only the summary fields (Id, Name, type, counts, creation
 * time), without the value groups of WaterStatisticsDetailBean.
 */
package com.pellezo.jlcloud.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested rows implement Serializable; this outer reply class does not.
 */
public class WaterStatisticsListBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * content is null until set and may hold an empty list. setContent keeps the caller's list
     * object itself, so later changes to that list show through getContent.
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
     * Implements Serializable, and all eight fields are Strings, so a single row can go through
     * Java serialization without its outer reply.
     */
    public static class ContentBean implements Serializable {

        private String Id;
        private String Name;
        private String EquipmentType;
        /**
         * The counts are Strings here too, so a caller must parse them, and handle null, before
         * any comparison or sum.
         */
        private String DayCount;
        private String WeekCount;
        private String StandardCount;
        private String NoStandardCount;
        private String CreateTime;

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

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
