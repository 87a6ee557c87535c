/* Stand-in for the AMap SDK (maps): the app's source of the own location; the map activates it when the location layer is on. */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
