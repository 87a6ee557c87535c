/*
 * A write-only pair of an asset id and an int check result; CheckResult holds 0 until it is set.
 */
package com.pellezo.jlcloud.data.bean;

public class ChildrenCheckBean {

    private String AssetId;
    private int CheckResult;

    public void setAssetId(String assetId) {
        AssetId = assetId;
    }

    public void setCheckResult(int checkResult) {
        CheckResult = checkResult;
    }
}
