/*
 * Read-only holder for two sets of insurance data for one car, a Strong set and a Commercial set.
 * Each set has an amount, a company name, a policy number, and a validity begin and end. No
 * setters exist, so the fields stay null or 0.0 unless something outside the class fills them.
 */
package com.pellezo.jlcloud.entitys;

public class CarInsuranceInfoEntity {

    /**
     * Amounts are doubles, so sums of them can show binary rounding in the last digits.
     */
    private double StrongInsuranceMoney;
    private String StrongInsuranceCompanyName;
    private String StrongPolicyNo;
    /**
     * Validity times are plain strings; nothing here parses their format or checks that begin
     * comes before end.
     */
    private String StrongValidityTimeBegin;
    private String StrongValidityTimeEnd;
    private double CommercialInsuranceMoney;
    private String CommercialInsuranceCompanyName;
    private String CommercialPolicyNo;
    private String CommercialValidityTimeBegin;
    private String CommercialValidityTimeEnd;

    public double getStrongInsuranceMoney() {
        return StrongInsuranceMoney;
    }

    public String getStrongInsuranceCompanyName() {
        return StrongInsuranceCompanyName;
    }

    public String getStrongPolicyNo() {
        return StrongPolicyNo;
    }

    public String getStrongValidityTimeBegin() {
        return StrongValidityTimeBegin;
    }

    public String getStrongValidityTimeEnd() {
        return StrongValidityTimeEnd;
    }

    public double getCommercialInsuranceMoney() {
        return CommercialInsuranceMoney;
    }

    public String getCommercialInsuranceCompanyName() {
        return CommercialInsuranceCompanyName;
    }

    public String getCommercialPolicyNo() {
        return CommercialPolicyNo;
    }

    public String getCommercialValidityTimeBegin() {
        return CommercialValidityTimeBegin;
    }

    public String getCommercialValidityTimeEnd() {
        return CommercialValidityTimeEnd;
    }
}
