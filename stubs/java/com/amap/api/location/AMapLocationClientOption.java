/* Stand-in for the AMap SDK (location): how the client locates; the stand-in uses the interval and the once-only flag. */
package com.amap.api.location;

/**
 * Mode, address, mock, Wi-Fi and timeout settings are stored unread, unlike AMap, whose client
 * omits the address when needAddress is false.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving, Hight_Accuracy
    }

    public enum AMapLocationPurpose {
        SignIn, Transport
    }

    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    AMapLocationPurpose locationPurpose;
    long interval = 2000;
    boolean onceLocation;
    boolean needAddress = true;
    boolean mockEnable;
    boolean wifiActiveScan;
    long httpTimeOut = 30000;

    public void setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        locationPurpose = purpose;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
    }

    public void setWifiActiveScan(boolean wifiActiveScan) {
        this.wifiActiveScan = wifiActiveScan;
    }

    public void setHttpTimeOut(long httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
    }
}
