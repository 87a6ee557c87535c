/* Stand-in for the AMap SDK (location): receives each location fix on the main thread. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
