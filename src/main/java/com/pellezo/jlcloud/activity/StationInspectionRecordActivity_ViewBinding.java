/*
 * Connects StationInspectionRecordActivity to its layout. The constructor finds six views by id
 * under the source root and stores them in the activity's fields. It then puts click listeners on
 * the back button and the date row, and both call the activity's OnClick. unbind clears those
 * fields and listeners, and may run only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StationInspectionRecordActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null to mark the bindings as cleared.
     */
    private StationInspectionRecordActivity target;

    /**
     * Back button view, kept so unbind can remove its listener.
     */
    private View view7f09082f;
    /**
     * Date row view, kept for the same reason.
     */
    private View view7f09042b;

    public StationInspectionRecordActivity_ViewBinding(StationInspectionRecordActivity target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public StationInspectionRecordActivity_ViewBinding(final StationInspectionRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is not found or the view has another
        // type.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.rvStationInspectionRecord = Utils.findRequiredViewAsType(source, R.id.rv_station_inspection_record, "field 'rvStationInspectionRecord'", RecyclerView.class);
        target.stationInspectionRecordRefresh = Utils.findRequiredViewAsType(source, R.id.station_inspection_record_refresh, "field 'stationInspectionRecordRefresh'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.tvTopDate = Utils.findRequiredViewAsType(source, R.id.tv_top_date, "field 'tvTopDate'", TextView.class);
        target.tvStationCount = Utils.findRequiredViewAsType(source, R.id.tv_station_count, "field 'tvStationCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view7f09082f = view;
        // The debouncing listener ignores a click that follows another too quickly, then passes
        // the view to OnClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_top_date, "method 'OnClick'");
        view7f09042b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StationInspectionRecordActivity target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.rvStationInspectionRecord = null;
        target.stationInspectionRecordRefresh = null;
        target.loadingLayout = null;
        target.tvTopDate = null;
        target.tvStationCount = null;

        // Listeners are removed before the view references are dropped.
        view7f09082f.setOnClickListener(null);
        view7f09082f = null;
        view7f09042b.setOnClickListener(null);
        view7f09042b = null;
    }
}
