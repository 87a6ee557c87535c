/*
 * Fills MyInspectionDoingFragment's three annotated view fields with views looked up by id in the
 * inflated layout, and nulls them again in unbind.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyInspectionDoingFragment_ViewBinding implements Unbinder {
    private MyInspectionDoingFragment target;

    public MyInspectionDoingFragment_ViewBinding(MyInspectionDoingFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in its message.
        target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
        target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        MyInspectionDoingFragment target = this.target;
        // unbind may run once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPendingEvent = null;
        target.pendingEventRefresh = null;
        target.loadingLayout = null;
    }
}
