/*
 * Wires the views of the task record screen into the activity's fields and sends clicks on four
 * views to the activity's OnClick. The constructor looks up each view by id in the given root,
 * writes the typed ones into the target's fields and keeps the clickable ones in its own fields.
 * unbind undoes this: it clears the target's fields, then detaches and drops each stored listener.
 * Each instance may be unbound once, since a second call throws.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTaskRecordActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and a later unbind detects the repeat call
     * by that null.
     */
    private MyTaskRecordActivity target;

    /**
     * These four fields hold the views that got click listeners, so unbind can detach them;
     * ll_start_time, ll_end_time and ll_state are kept only here, not on the target.
     */
    private View view7f0a0022;
    private View view7f0a0345;
    private View view7f0a0305;
    private View view7f0a026c;

    public MyTaskRecordActivity_ViewBinding(MyTaskRecordActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set, or
        // the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public MyTaskRecordActivity_ViewBinding(final MyTaskRecordActivity target, View source) {
        this.target = target;

        View view;
        // toolbar_back is both a field and a click source, so it is fetched once untyped, cast for
        // the field, and kept for the listener.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        view7f0a0022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Each findRequiredViewAsType throws if the id is absent from the source tree or the view
        // is not of the given class.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
        target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        // The three row views share the single OnClick on the activity, which must tell them apart
        // by view id.
        view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'OnClick'");
        view7f0a0345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'OnClick'");
        view7f0a0305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_state, "method 'OnClick'");
        view7f0a026c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is nulled right after it is read, so a second unbind finds null and throws
        // rather than touching the views again.
        MyTaskRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.rvAssetInventoryRecord = null;
        target.workMagRefresh = null;
        target.loadingLayout = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvState = null;

        // Removing each listener drops its reference to the captured target, so the views no
        // longer point back at the activity.
        view7f0a0022.setOnClickListener(null);
        view7f0a0022 = null;
        view7f0a0345.setOnClickListener(null);
        view7f0a0345 = null;
        view7f0a0305.setOnClickListener(null);
        view7f0a0305 = null;
        view7f0a026c.setOnClickListener(null);
        view7f0a026c = null;
    }
}
