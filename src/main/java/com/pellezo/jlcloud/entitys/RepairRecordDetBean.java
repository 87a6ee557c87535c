/*
 * Response wrapper for the detail of one repair record, holding content, a result flag and a
 * message but no code field. ContentBean holds the record's text fields, two image lists, a parts
 * list and a projects list, and every nested item type is a static class with getters only. The
 * record's Cost, Mileage and LastMileage are strings, while each part's and project's Cost is a
 * double, and nothing here adds them up.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

public class RepairRecordDetBean {

    private ContentBean content;
    private boolean result;
    private String msg;

    public ContentBean getContent() {
        return content;
    }

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public static class ContentBean {

        private String AppletTypeName;
        private String ApplyStateStr;
        private String AssetName;
        private String AssetTypeId;
        private String BeginTime;
        private String CarPng;
        private String CarTypeName;
        private String CheckRemark;
        private String CompanyName;
        /**
         * Cost is stored, not computed from PartList and ProjectList. For parts costing 12.5 and
         * 30.0 and a project costing 50.0, a total of 92.5 would have to be worked out by the
         * caller.
         */
        private String Cost;
        private String EndTime;
        /**
         * GuzhangImgList and WeixiuImgList use two distinct item classes with the same single
         * ResourceUrl field, so items from one list cannot be put into the other.
         */
        private List<GuzhangImgListBean> GuzhangImgList;
        /**
         * LastMileage and Mileage are both strings, so any difference between them needs parsing
         * and null checks first.
         */
        private String LastMileage;
        private String ManagerName;
        private String Mileage;
        private List<PartListBean> PartList;
        private List<ProjectListBean> ProjectList;
        private String Remark;
        private String RepairCompanyName;
        private String Version;
        private List<WeixiuImgListBean> WeixiuImgList;

        public String getAppletTypeName() {
            return AppletTypeName;
        }

        public String getApplyStateStr() {
            return ApplyStateStr;
        }

        public String getAssetName() {
            return AssetName;
        }

        public String getAssetTypeId() {
            return AssetTypeId;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public String getCarPng() {
            return CarPng;
        }

        public String getCarTypeName() {
            return CarTypeName;
        }

        public String getCheckRemark() {
            return CheckRemark;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getCost() {
            return Cost;
        }

        public String getEndTime() {
            return EndTime;
        }

        public List<GuzhangImgListBean> getGuzhangImgList() {
            return GuzhangImgList;
        }

        public String getLastMileage() {
            return LastMileage;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public String getMileage() {
            return Mileage;
        }

        public List<PartListBean> getPartList() {
            return PartList;
        }

        public List<ProjectListBean> getProjectList() {
            return ProjectList;
        }

        public String getRemark() {
            return Remark;
        }

        public String getRepairCompanyName() {
            return RepairCompanyName;
        }

        public String getVersion() {
            return Version;
        }

        public List<WeixiuImgListBean> getWeixiuImgList() {
            return WeixiuImgList;
        }

        /**
         * Holds a single ResourceUrl string; nothing here checks that it is non-null or well
         * formed.
         */
        public static class GuzhangImgListBean {

            private String ResourceUrl;

            public String getResourceUrl() {
                return ResourceUrl;
            }
        }

        public static class PartListBean {

            /**
             * Quantity is a string while UnitPrice and Cost are doubles, and nothing ties them
             * together: a quantity of "2" at 15.0 need not store a Cost of 30.0.
             */
            private double Cost;
            private String PartName;
            private String Quantity;
            private String Remark;
            private String Spec;
            private double UnitPrice;

            public double getCost() {
                return Cost;
            }

            public String getPartName() {
                return PartName;
            }

            public String getQuantity() {
                return Quantity;
            }

            public String getRemark() {
                return Remark;
            }

            public String getSpec() {
                return Spec;
            }

            public double getUnitPrice() {
                return UnitPrice;
            }
        }

        public static class ProjectListBean {

            private double Cost;
            private String ProjectName;
            /**
             * UseTime is a plain string; no format or unit is enforced here.
             */
            private String UseTime;

            public double getCost() {
                return Cost;
            }

            public String getProjectName() {
                return ProjectName;
            }

            public String getUseTime() {
                return UseTime;
            }
        }

        public static class WeixiuImgListBean {

            private String ResourceUrl;

            public String getResourceUrl() {
                return ResourceUrl;
            }
        }
    }
}
