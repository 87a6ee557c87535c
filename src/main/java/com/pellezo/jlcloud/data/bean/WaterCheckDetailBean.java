/*
 * Holds one reply that carries a single water check record. The outer class wraps a success flag,
 * a code, a message and one ContentBean, and ContentBean holds the record's fields as text. The
 * nested type is reached only through getContent and setContent. No method here parses, validates
 * or links fields: each accessor just reads or writes its own field, and every field stays false
 * or null until its setter runs.
 */
package com.pellezo.jlcloud.data.bean;

/**
 * A new instance has result false and code, msg and content null, so a caller that reads
 * getContent() before any setter runs, or on a reply without a record, must handle null.
 */
public class WaterCheckDetailBean {

    /**
     * This is a primitive boolean with a default of false. An instance whose setter never ran
     * cannot be told apart from one that was set to false.
     */
    private boolean result;
    /**
     * code and msg are free text, and nothing in this class ties any code value to result being
     * true or false.
     */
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
     * Returns the same ContentBean reference that setContent stored. A change made through the
     * returned object is therefore seen by every holder of this bean.
     */
    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Every field is a String, including the measured values. A caller that compares, sums or
     * charts them must parse the text itself and cope with null or text that is not a number.
     */
    public static class ContentBean {

        private String Remark;
        private String CheckUserName;
        private String EquipmentNo;
        private String CheckCompany;
        /**
         * The fields come in five groups of four, one group for each prefix SS, TP, TN, NH3N and
         * COD, and each group has a PYName, an mrr, a WaterOut and a bare prefix field. A new
         * group needs all four fields with matching getters and setters to stay consistent with
         * the others.
         */
        private String SSPYName;
        private String SSmrr;
        private String SSWaterOut;
        private String SS;
        private String TPPYName;
        private String TPmrr;
        private String TPWaterOut;
        private String TP;
        private String TNPYName;
        private String TNmrr;
        private String TNWaterOut;
        private String TN;
        private String NH3NPYName;
        private String NH3Nmrr;
        private String NH3NWaterOut;
        private String NH3N;
        private String CODPYName;
        private String CODmrr;
        private String CODWaterOut;
        private String COD;

        public String getEquipmentNo() {
            return EquipmentNo;
        }

        /**
         * The parameter equipmentNo differs from the field EquipmentNo only in case, so the bare
         * assignment reaches the field. The other setters need "this." because their parameters
         * have exactly the field's name and would otherwise shadow it.
         */
        public void setEquipmentNo(String equipmentNo) {
            EquipmentNo = equipmentNo;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getCheckUserName() {
            return CheckUserName;
        }

        public void setCheckUserName(String CheckUserName) {
            this.CheckUserName = CheckUserName;
        }

        public String getCheckCompany() {
            return CheckCompany;
        }

        public void setCheckCompany(String CheckCompany) {
            this.CheckCompany = CheckCompany;
        }

        public String getSSPYName() {
            return SSPYName;
        }

        public void setSSPYName(String SSPYName) {
            this.SSPYName = SSPYName;
        }

        public String getSSmrr() {
            return SSmrr;
        }

        public void setSSmrr(String SSmrr) {
            this.SSmrr = SSmrr;
        }

        public String getSSWaterOut() {
            return SSWaterOut;
        }

        public void setSSWaterOut(String SSWaterOut) {
            this.SSWaterOut = SSWaterOut;
        }

        public String getSS() {
            return SS;
        }

        public void setSS(String SS) {
            this.SS = SS;
        }

        public String getTPPYName() {
            return TPPYName;
        }

        public void setTPPYName(String TPPYName) {
            this.TPPYName = TPPYName;
        }

        public String getTPmrr() {
            return TPmrr;
        }

        public void setTPmrr(String TPmrr) {
            this.TPmrr = TPmrr;
        }

        public String getTPWaterOut() {
            return TPWaterOut;
        }

        public void setTPWaterOut(String TPWaterOut) {
            this.TPWaterOut = TPWaterOut;
        }

        public String getTP() {
            return TP;
        }

        public void setTP(String TP) {
            this.TP = TP;
        }

        public String getTNPYName() {
            return TNPYName;
        }

        public void setTNPYName(String TNPYName) {
            this.TNPYName = TNPYName;
        }

        public String getTNmrr() {
            return TNmrr;
        }

        public void setTNmrr(String TNmrr) {
            this.TNmrr = TNmrr;
        }

        public String getTNWaterOut() {
            return TNWaterOut;
        }

        public void setTNWaterOut(String TNWaterOut) {
            this.TNWaterOut = TNWaterOut;
        }

        public String getTN() {
            return TN;
        }

        public void setTN(String TN) {
            this.TN = TN;
        }

        public String getNH3NPYName() {
            return NH3NPYName;
        }

        public void setNH3NPYName(String NH3NPYName) {
            this.NH3NPYName = NH3NPYName;
        }

        public String getNH3Nmrr() {
            return NH3Nmrr;
        }

        public void setNH3Nmrr(String NH3Nmrr) {
            this.NH3Nmrr = NH3Nmrr;
        }

        public String getNH3NWaterOut() {
            return NH3NWaterOut;
        }

        public void setNH3NWaterOut(String NH3NWaterOut) {
            this.NH3NWaterOut = NH3NWaterOut;
        }

        public String getNH3N() {
            return NH3N;
        }

        public void setNH3N(String NH3N) {
            this.NH3N = NH3N;
        }

        public String getCODPYName() {
            return CODPYName;
        }

        public void setCODPYName(String CODPYName) {
            this.CODPYName = CODPYName;
        }

        public String getCODmrr() {
            return CODmrr;
        }

        public void setCODmrr(String CODmrr) {
            this.CODmrr = CODmrr;
        }

        public String getCODWaterOut() {
            return CODWaterOut;
        }

        public void setCODWaterOut(String CODWaterOut) {
            this.CODWaterOut = CODWaterOut;
        }

        public String getCOD() {
            return COD;
        }

        public void setCOD(String COD) {
            this.COD = COD;
        }
    }
}
