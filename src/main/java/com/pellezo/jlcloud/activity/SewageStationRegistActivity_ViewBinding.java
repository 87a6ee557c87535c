/*
 * Binds the activity's annotated view fields and click handlers from a root view and keeps each
 * clickable view so that unbind can detach it. The one-argument constructor uses the activity
 * window's decor view as that root. Each of the six clickable views forwards to the activity's
 * single OnClick method through a DebouncingOnClickListener, which ignores rapid repeat clicks.
 * unbind clears all fields and listeners and may run only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellezo.jlcloud.R;

public class SewageStationRegistActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; unbind uses a null value here to detect that it
     * has already run.
     */
    private SewageStationRegistActivity target;

    /**
     * One field per clickable view, kept only so that unbind can remove its click listener.
     */
    private View view2131297237;
    private View view2131297969;
    private View view2131298264;
    private View view2131298351;
    private View view2131298175;
    private View view2131299049;

    public SewageStationRegistActivity_ViewBinding(SewageStationRegistActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SewageStationRegistActivity_ViewBinding(final SewageStationRegistActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // from the layout or has a different view type, so a layout change surfaces at bind time.
        target.gridMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'gridMapView'", MapView.class);
        target.stageLatTv = Utils.findRequiredViewAsType(source, R.id.stage_lat_tv, "field 'stageLatTv'", TextView.class);
        target.stageLongTv = Utils.findRequiredViewAsType(source, R.id.stage_long_tv, "field 'stageLongTv'", TextView.class);
        target.tvEquipmentName = Utils.findRequiredViewAsType(source, R.id.tv_equipment_name, "field 'tvEquipmentName'", TextView.class);
        target.tvElecEquipmentName = Utils.findRequiredViewAsType(source, R.id.tv_elec_equipment_name, "field 'tvElecEquipmentName'", TextView.class);
        target.tvSewageStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_sewage_station_address, "field 'tvSewageStationAddress'", TextView.class);
        // This view is both a bound field and a click source, so it is looked up once, cast for
        // the field, and then given the click listener.
        view = Utils.findRequiredView(source, R.id.ll_edit_sewage_info, "field 'llEditSewageInfo' and method 'OnClick'");
        target.llEditSewageInfo = Utils.castView(view, R.id.ll_edit_sewage_info, "field 'llEditSewageInfo'", LinearLayout.class);
        view2131297237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_sewage_location, "field 'rlSelectSewageLocation' and method 'OnClick'");
        target.rlSelectSewageLocation = Utils.castView(view, R.id.rl_select_sewage_location, "field 'rlSelectSewageLocation'", RelativeLayout.class);
        view2131297969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.tvGpsAddress = Utils.findRequiredViewAsType(source, R.id.tv_gps_address, "field 'tvGpsAddress'", TextView.class);
        // These views receive only a click listener and are not stored on the activity.
        view = Utils.findRequiredView(source, R.id.submit_location_btn, "method 'OnClick'");
        view2131298264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view2131298351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.sewage_station_location_iv, "method 'OnClick'");
        view2131298175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "method 'OnClick'");
        view2131299049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SewageStationRegistActivity target = this.target;
        // A second unbind throws instead of failing silently on the already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridMapView = null;
        target.stageLatTv = null;
        target.stageLongTv = null;
        target.tvEquipmentName = null;
        target.tvElecEquipmentName = null;
        target.tvSewageStationAddress = null;
        target.llEditSewageInfo = null;
        target.rlSelectSewageLocation = null;
        target.tvGpsAddress = null;

        // Removing each listener breaks the link from the view back to the activity before the
        // references are dropped.
        view2131297237.setOnClickListener(null);
        view2131297237 = null;
        view2131297969.setOnClickListener(null);
        view2131297969 = null;
        view2131298264.setOnClickListener(null);
        view2131298264 = null;
        view2131298351.setOnClickListener(null);
        view2131298351 = null;
        view2131298175.setOnClickListener(null);
        view2131298175 = null;
        view2131299049.setOnClickListener(null);
        view2131299049 = null;
    }
}
