/* Stand-in for the AMap SDK (maps): a marker on an AMap; the info window is shown by the map (see AMap). */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import com.amap.api.maps.model.animation.Animation;

public class Marker {
    private final AMap map;
    private LatLng position;
    private String title;
    private String snippet;
    private Object object;
    private final BitmapDescriptor icon;
    private final boolean infoWindowEnable;
    private int pixelX = -1;
    private int pixelY = -1;
    private Animation animation;

    /**
     * Only position, title, icon and infoWindowEnable are copied, so anchor, draggable and
     * visibility have no effect, unlike the real marker.
     */
    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        position = options.position;
        title = options.title;
        icon = options.icon;
        infoWindowEnable = options.infoWindowEnable;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    /** Pins the marker to a screen pixel of the map view, whatever the camera shows. */
    public void setPositionByPixels(int x, int y) {
        pixelX = x;
        pixelY = y;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        map.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return map.isInfoWindowShown(this);
    }

    public void remove() {
        map.removeMarker(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /**
     * Nothing is played; true only means an animation was set, whereas the real AMap runs it.
     */
    public boolean startAnimation() {
        return animation != null;
    }
}
