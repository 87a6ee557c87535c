/*
 * Stand-in for the AMap SDK (services): reverse geocoding. getFromLocationAsyn answers on the main looper with the
 * RegeocodeAddress of the query's point and result code 1000 (success).
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final int CODE_SUCCESS = 1000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * No network request is made: the address is built locally and always reported as success.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    RegeocodeAddress address = new RegeocodeAddress(query.getPoint().getLatitude(), query.getPoint().getLongitude());
                    listener.onRegeocodeSearched(new RegeocodeResult(query, address), CODE_SUCCESS);
                }
            }
        });
    }
}
