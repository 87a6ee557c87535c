/*
 * Holds an inspection task list response: a success flag, code and message wrap a list of
 * ContentBean tasks. Each task holds a list of AssetListBean items, each with a name and an int
 * state. Accessors only read or overwrite fields, and unset fields keep Java defaults.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

/*
 *  巡检类型的json数据
 *
 * */

public class MyInspectionListBean {

    private boolean result;
    private String code;
    private String msg;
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

/*
 *   我的任务列表的，对应json数据
 *
 * */

    public static class ContentBean {

        /**
         * Fields here start with a capital letter except displayType, whose getter and setter
         * still follow the usual pattern.
         */
        private String Id;
        private String InspectGroupName;
        private String BeginTime;
        private String EndTime;
        /**
         * Kept as an int, not a boolean; it reads 0 when never set, and no method here treats it
         * as true or false.
         */
        private int IsChaoshi;
        private String ExpectEndTimeStr;
        private List<AssetListBean> AssetList;
        /**
         * Defaults to 0 when unset, and no other field here sets or reads it.
         */
        private int displayType;

        public int getDisplayType() {
            return displayType;
        }

        public void setDisplayType(int displayType) {
            this.displayType = displayType;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public String getInspectGroupName() {
            return InspectGroupName;
        }

        public void setInspectGroupName(String InspectGroupName) {
            this.InspectGroupName = InspectGroupName;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getIsChaoshi() {
            return IsChaoshi;
        }

        public void setIsChaoshi(int IsChaoshi) {
            this.IsChaoshi = IsChaoshi;
        }

        public String getExpectEndTimeStr() {
            return ExpectEndTimeStr;
        }

        public void setExpectEndTimeStr(String ExpectEndTimeStr) {
            this.ExpectEndTimeStr = ExpectEndTimeStr;
        }

        public List<AssetListBean> getAssetList() {
            return AssetList;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show through
         * getAssetList.
         */
        public void setAssetList(List<AssetListBean> AssetList) {
            this.AssetList = AssetList;
        }
    }

    /*
     *   位置列表的 对应json数据
     *
     * */

    public static class AssetListBean {

        /**
         * Declared directly in MyInspectionListBean, not inside ContentBean, so it is named
         * MyInspectionListBean.AssetListBean.
         */
        private String AssetName;
        /**
         * Defaults to 0 when never set, and this bean attaches no meaning to its values.
         */
        private int State;

        public String getAssetName() {
            return AssetName;
        }

        public void setAssetName(String AssetName) {
            this.AssetName = AssetName;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }
    }
}
