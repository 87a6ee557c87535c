/*
 * Read-only holder for a reply listing repair applications: a result flag, a code and a message,
 * then entries with ids, the apply state as both a number and a name, the asset and rule names,
 * times, a fault remark, an address and an image reference.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class AssetMyRepairListBean {

    private boolean result;
    private String code;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String Id;
        private String SysWorkRecordId;
        /**
         * ApplyState is an int, so it reads 0 when never set, and that cannot be told apart from a
         * real state 0. ApplyStateName is a separate string kept beside it.
         */
        private int ApplyState;
        private String ApplyStateName;
        private String AssetName;
        /**
         * MaintainRuleNames is one string, not a list, and so is ImgResource below; any splitting
         * into several names or images happens outside this class.
         */
        private String MaintainRuleNames;
        private String ApplyTime;
        private String HappenTime;
        private String FaultRemark;
        private String HappenAddress;
        private String ImgResource;

        public String getId() {
            return Id;
        }

        public String getSysWorkRecordId() {
            return SysWorkRecordId;
        }

        public int getApplyState() {
            return ApplyState;
        }

        public String getApplyStateName() {
            return ApplyStateName;
        }

        public String getAssetName() {
            return AssetName;
        }

        public String getMaintainRuleNames() {
            return MaintainRuleNames;
        }

        public String getApplyTime() {
            return ApplyTime;
        }

        public String getHappenTime() {
            return HappenTime;
        }

        public String getFaultRemark() {
            return FaultRemark;
        }

        public String getHappenAddress() {
            return HappenAddress;
        }

        public String getImgResource() {
            return ImgResource;
        }
    }
}
