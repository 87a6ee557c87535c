/*
 * Models a response that carries a list of car trip summaries together with totals: a success
 * flag, a code and a message wrap a ContentBean. The ContentBean stores a count, a total time, a
 * total mileage and a total fuel figure next to the list, and every class only stores and returns
 * these values. Nothing here sums or counts the list, so the totals and the list can disagree.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

public class GetCarInOutRecordListBean {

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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Stored, not counted: a TotalCount of 25 next to a list of 10 entries is kept as given,
         * and only list.size() reflects the list itself.
         */
        private int TotalCount;
        /**
         * TotalUseTime is a double, while each entry carries its time only as UseTimeStr text, so
         * this class cannot rebuild this total from the entries.
         */
        private double TotalUseTime;
        /**
         * Not summed from the entries: two entries with UseMileage 12.5 and 7.5 leave this at 0.0
         * until setTotalUseMileage(20.0) is called.
         */
        private double TotalUseMileage;
        private double TotalAddOilNumber;
        private List<CarInOutRecordListBean> CarInOutRecordList;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public double getTotalUseTime() {
            return TotalUseTime;
        }

        public void setTotalUseTime(double TotalUseTime) {
            this.TotalUseTime = TotalUseTime;
        }

        public double getTotalUseMileage() {
            return TotalUseMileage;
        }

        public void setTotalUseMileage(double TotalUseMileage) {
            this.TotalUseMileage = TotalUseMileage;
        }

        public double getTotalAddOilNumber() {
            return TotalAddOilNumber;
        }

        public void setTotalAddOilNumber(double TotalAddOilNumber) {
            this.TotalAddOilNumber = TotalAddOilNumber;
        }

        /**
         * Returns the held list, not a copy, and null if none was set, so changing it changes this
         * content.
         */
        public List<CarInOutRecordListBean> getCarInOutRecordList() {
            return CarInOutRecordList;
        }

        public void setCarInOutRecordList(List<CarInOutRecordListBean> CarInOutRecordList) {
            this.CarInOutRecordList = CarInOutRecordList;
        }

        /**
         * One summary row, made of a subset of the detail record's fields plus CarType3Name, which
         * the detail record lacks. It has no photo lists and no start or end mileage.
         */
        public static class CarInOutRecordListBean {

            private String Id;
            private String CarId;
            private String CarNo;
            private String CreateTime;
            private String UseTimeStr;
            private double UseMileage;
            private double AddOilNumber;
            private String StartAddress;
            private String EndAddress;
            private String CarType3Name;

            public String getCarType3Name() {
                return CarType3Name;
            }

            /**
             * The parameter name differs in case from the field, so the bare assignment reaches
             * the field. The other setters here need this. because their parameters share the
             * field's name.
             */
            public void setCarType3Name(String carType3Name) {
                CarType3Name = carType3Name;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getCarId() {
                return CarId;
            }

            public void setCarId(String CarId) {
                this.CarId = CarId;
            }

            public String getCarNo() {
                return CarNo;
            }

            public void setCarNo(String CarNo) {
                this.CarNo = CarNo;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getUseTimeStr() {
                return UseTimeStr;
            }

            public void setUseTimeStr(String UseTimeStr) {
                this.UseTimeStr = UseTimeStr;
            }

            public double getUseMileage() {
                return UseMileage;
            }

            public void setUseMileage(double UseMileage) {
                this.UseMileage = UseMileage;
            }

            public double getAddOilNumber() {
                return AddOilNumber;
            }

            public void setAddOilNumber(double AddOilNumber) {
                this.AddOilNumber = AddOilNumber;
            }

            public String getStartAddress() {
                return StartAddress;
            }

            public void setStartAddress(String StartAddress) {
                this.StartAddress = StartAddress;
            }

            public String getEndAddress() {
                return EndAddress;
            }

            public void setEndAddress(String EndAddress) {
                this.EndAddress = EndAddress;
            }
        }
    }
}
