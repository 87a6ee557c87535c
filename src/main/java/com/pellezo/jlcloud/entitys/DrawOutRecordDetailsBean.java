/*
 * Wraps a result flag, a code and a message around a list of ContentBean records. Each record
 * holds a fuel value, an integer state, a date string, a mileage, an address, a note and two lists
 * of image entries. The two image lists use separate nested classes that each hold only a resource
 * URL string, so an element of one list cannot be passed where the other is expected even though
 * their shapes match. Getters return stored values unchanged: numbers default to 0 and lists and
 * strings to null when not set.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

public class DrawOutRecordDetailsBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until set; an empty list and a missing list are different states that a caller has to
     * handle separately.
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

    public static class ContentBean {

        /**
         * Fuel and mileage are doubles, so 0.0 is returned both for a genuine zero and for a value
         * never set.
         */
        private double fuel;
        /**
         * Stored as a raw int with no mapping to a name here; 0 is also what an unset state reads
         * as.
         */
        private int DrawOutState;
        private String DrawOutDateStr;
        private double DrawOutMileage;
        private String DrawOutAddress;
        private String DrawOutNote;
        /**
         * Filled independently of DrawOutImgList, so the two lists may differ in length and either
         * may be null.
         */
        private List<EndDrawOutImgListBean> EndDrawOutImgList;
        private List<DrawOutImgListBean> DrawOutImgList;

        public double getFuel() {
            return fuel;
        }

        public void setFuel(double fuel) {
            this.fuel = fuel;
        }

        public List<EndDrawOutImgListBean> getEndDrawOutImgList() {
            return EndDrawOutImgList;
        }

        public void setEndDrawOutImgList(List<EndDrawOutImgListBean> endDrawOutImgList) {
            EndDrawOutImgList = endDrawOutImgList;
        }

        public int getDrawOutState() {
            return DrawOutState;
        }

        public void setDrawOutState(int drawOutState) {
            DrawOutState = drawOutState;
        }

        public String getDrawOutDateStr() {
            return DrawOutDateStr;
        }

        public void setDrawOutDateStr(String DrawOutDateStr) {
            this.DrawOutDateStr = DrawOutDateStr;
        }

        public double getDrawOutMileage() {
            return DrawOutMileage;
        }

        public void setDrawOutMileage(double drawOutMileage) {
            this.DrawOutMileage = drawOutMileage;
        }

        public String getDrawOutAddress() {
            return DrawOutAddress;
        }

        public void setDrawOutAddress(String DrawOutAddress) {
            this.DrawOutAddress = DrawOutAddress;
        }

        public String getDrawOutNote() {
            return DrawOutNote;
        }

        public void setDrawOutNote(String DrawOutNote) {
            this.DrawOutNote = DrawOutNote;
        }

        public List<DrawOutImgListBean> getDrawOutImgList() {
            return DrawOutImgList;
        }

        public void setDrawOutImgList(List<DrawOutImgListBean> DrawOutImgList) {
            this.DrawOutImgList = DrawOutImgList;
        }

        /**
         * Has the same single ResourceUrl field as DrawOutImgListBean but is a distinct type, so
         * the two lists are not interchangeable.
         */
        public static class EndDrawOutImgListBean {
            private String ResourceUrl;

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String resourceUrl) {
                ResourceUrl = resourceUrl;
            }
        }

        public static class DrawOutImgListBean {

            private String ResourceUrl;

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }
        }
    }
}
