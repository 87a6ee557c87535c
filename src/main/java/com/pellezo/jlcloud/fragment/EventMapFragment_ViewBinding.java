/*
 * Binds the map view from the fragment's layout into its field when constructed. unbind nulls the
 * field and can run only once, because a second call throws.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellezo.jlcloud.R;

public class EventMapFragment_ViewBinding implements Unbinder {
    private EventMapFragment target;

    public EventMapFragment_ViewBinding(EventMapFragment target, View source) {
        this.target = target;

        target.gridMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'gridMapView'", MapView.class);
    }

    @Override
    public void unbind() {
        EventMapFragment target = this.target;
        // A cleared target means unbind already ran, so the second call fails loudly instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridMapView = null;
    }
}
