/*
 * Stand-in for the AMap SDK (location). The GPS is a device that is not here: the position is a setting, the system
 * properties "stub.location.lat" / "stub.location.lng" (default 31.2304, 121.4737), and its address is
 * the one the geocoder stand-in gives for that point. startLocation() delivers a fix to the listener on
 * the main looper at once, then every interval until stopLocation() (once only with setOnceLocation(true)).
 */
package com.amap.api.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.geocoder.RegeocodeAddress;

public class AMapLocationClient {
    private static AMapLocation lastKnownLocation;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = currentLocation();
            lastKnownLocation = location;
            if (option.onceLocation) {
                started = false;
            } else {
                handler.postDelayed(this, option.interval);
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(locate);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public AMapLocation getLastKnownLocation() {
        return lastKnownLocation;
    }

    private static AMapLocation currentLocation() {
        double lat = Double.parseDouble(System.getProperty("stub.location.lat", "31.2304"));
        double lng = Double.parseDouble(System.getProperty("stub.location.lng", "121.4737"));
        RegeocodeAddress place = new RegeocodeAddress(lat, lng);
        AMapLocation location = new AMapLocation(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        location.address = place.getFormatAddress();
        location.country = "中国";
        location.province = place.getProvince();
        location.city = place.getCity();
        location.district = place.getDistrict();
        return location;
    }
}
