/*
 * Binds the activity's views for ButterKnife. The constructor looks up the recycler view, refresh
 * layout and loading layout by id under source, casts each to its declared type and writes it into
 * the activity's fields. It also routes clicks on toolbar_back through a debouncing listener to
 * onViewClicked. unbind reverses this by nulling those fields and detaching the listener, and it
 * throws if called a second time.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InspectionPlanActivity_ViewBinding implements Unbinder {
    private InspectionPlanActivity target;

    /**
     * Kept so unbind can remove the click listener it installed on the back button.
     */
    private View view7f09082f;

    public InspectionPlanActivity_ViewBinding(InspectionPlanActivity target) {
        // With no explicit root, views are searched under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public InspectionPlanActivity_ViewBinding(final InspectionPlanActivity target, View source) {
        this.target = target;

        View view;
        target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
        target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
        view7f09082f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InspectionPlanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPendingEvent = null;
        target.pendingEventRefresh = null;
        target.loadingLayout = null;

        view7f09082f.setOnClickListener(null);
        view7f09082f = null;
    }
}
