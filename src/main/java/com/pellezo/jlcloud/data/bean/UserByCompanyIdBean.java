/*
 * Carries a result flag, a message and a list of person entries with card number, department, job,
 * phone, position, name, sex, first letter and PinYin. Only FirstLetter and PinYin can be written
 * after filling. Every other field is read-only here and stays null when unassigned. The list
 * itself is null rather than empty when absent.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class UserByCompanyIdBean {

    private boolean result;
    private List<ContentBean> content;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public static class ContentBean {

        private String CardNo;
        private String DepartmentName;
        /**
         * FirstLetter is one of the two writable fields, so its value may differ from what was
         * first filled in.
         */
        private String FirstLetter;
        private String Id;
        private String JobName;
        private String PhoneNumber;
        private String PositionName;
        private String RealName;
        private String SexName;
        private String PinYin;

        public String getCardNo() {
            return CardNo;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public String getFirstLetter() {
            return FirstLetter;
        }

        /**
         * Replaces FirstLetter for all later getFirstLetter() calls on this entry.
         */
        public void setFirstLetter(String firstLetter) {
            FirstLetter = firstLetter;
        }

        public String getId() {
            return Id;
        }

        public String getJobName() {
            return JobName;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public String getPositionName() {
            return PositionName;
        }

        public String getRealName() {
            return RealName;
        }

        public String getSexName() {
            return SexName;
        }

        /**
         * Stores PinYin. This class declares no getter for it.
         */
        public void setPinYin(String pinYin) {
            PinYin = pinYin;
        }
    }
}
