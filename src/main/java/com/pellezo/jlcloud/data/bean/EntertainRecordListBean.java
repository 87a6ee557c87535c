/*
 * Describes entertainment records, each pairing a plan with an actual outcome. A ContentBean holds
 * a plan form and an actual form, both SalerFormBean, two lists of SalerEntertainRecordsBean for
 * the plan and actual sides, and an int type. SalerFormBean holds the date, address, two check
 * states, cost parts, a total cost, a head count and a remark. SalerEntertainRecordsBean holds one
 * comment with its author, time and check state. Only type has a setter.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class EntertainRecordListBean {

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

        /**
         * Either form may be null when it was not filled in, so check before reading it.
         */
        private SalerFormBean Saler_plan_forms;
        private SalerFormBean Saler_actual_forms;
        private List<SalerEntertainRecordsBean> Saler_plan_entertainRecords;
        private List<SalerEntertainRecordsBean> Saler_actual_entertainRecords;
        /**
         * type is the one mutable field and starts at 0. Nothing in this class derives it from the
         * forms, so its value comes from whoever calls setType.
         */
        private int type;

        public SalerFormBean getSaler_plan_forms() {
            return Saler_plan_forms;
        }

        public SalerFormBean getSaler_actual_forms() {
            return Saler_actual_forms;
        }

        public List<SalerEntertainRecordsBean> getSaler_plan_entertainRecords() {
            return Saler_plan_entertainRecords;
        }

        public List<SalerEntertainRecordsBean> getSaler_actual_entertainRecords() {
            return Saler_actual_entertainRecords;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class SalerFormBean {

        private String Id;
        private String CreateUserName;
        private String CreateTime;
        private String EntertainDate;
        private String EntertainAddress;
        /**
         * CheckState and ActualCheckState are separate int codes, each paired with its own text
         * field, so two review states sit side by side in one form.
         */
        private int CheckState;
        private String CheckStateStr;
        private int ActualCheckState;
        private String ActualCheckStateStr;
        /**
         * The costs are Strings. AllCost is stored rather than computed from EatCost through
         * OtherCost, so nothing here keeps it equal to their sum.
         */
        private String EatCost;
        private String SmokeCost;
        private String DrinkCost;
        private String TeaCost;
        private String OtherCost;
        private String AllCost;
        /**
         * An int head count that reads 0 when unset.
         */
        private int EntertainMenCount;
        private String Remark;

        public String getId() {
            return Id;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getEntertainDate() {
            return EntertainDate;
        }

        public String getEntertainAddress() {
            return EntertainAddress;
        }

        public int getCheckState() {
            return CheckState;
        }

        public String getCheckStateStr() {
            return CheckStateStr;
        }

        public int getActualCheckState() {
            return ActualCheckState;
        }

        public String getActualCheckStateStr() {
            return ActualCheckStateStr;
        }

        public String getEatCost() {
            return EatCost;
        }

        public String getSmokeCost() {
            return SmokeCost;
        }

        public String getDrinkCost() {
            return DrinkCost;
        }

        public String getTeaCost() {
            return TeaCost;
        }

        public String getOtherCost() {
            return OtherCost;
        }

        public String getAllCost() {
            return AllCost;
        }

        public int getEntertainMenCount() {
            return EntertainMenCount;
        }

        public String getRemark() {
            return Remark;
        }
    }

    /**
     * One comment row: the commenter's department alias, the comment text, the author, the time,
     * and a check state with its text form.
     */
    public static class SalerEntertainRecordsBean {

        private String DepartmentAliasName;
        private String CommentContent;
        private String CreateUserName;
        private String CreateTime;
        private int CheckState;
        private String CheckStateStr;

        public String getDepartmentAliasName() {
            return DepartmentAliasName;
        }

        public String getCommentContent() {
            return CommentContent;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getCheckState() {
            return CheckState;
        }

        public String getCheckStateStr() {
            return CheckStateStr;
        }
    }
}
