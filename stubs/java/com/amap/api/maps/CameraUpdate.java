/*
 * Stand-in for the AMap SDK (maps): a camera change made by CameraUpdateFactory. Fields left null keep the current
 * value; a bounds update looks at the bounds' centre (nothing is drawn, so the zoom is kept).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {
    private final CameraPosition position;
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;

    CameraUpdate(CameraPosition position, LatLng target, Float zoom, LatLngBounds bounds) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    CameraPosition apply(CameraPosition current) {
        if (position != null) {
            return position;
        }
        LatLng newTarget = bounds != null ? bounds.getCenter() : target != null ? target : current.target;
        return new CameraPosition(newTarget, zoom != null ? zoom : current.zoom, current.tilt, current.bearing);
    }
}
