/*
 * Binds the three views MyMaintainWaitCheckFragment needs by id from its inflated layout and
 * clears them again on unbind.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyMaintainWaitCheckFragment_ViewBinding implements Unbinder {
    private MyMaintainWaitCheckFragment target;

    public MyMaintainWaitCheckFragment_ViewBinding(MyMaintainWaitCheckFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
        target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        MyMaintainWaitCheckFragment target = this.target;
        // A second unbind throws, since target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its view references once the view is torn
        // down.
        target.rvPendingEvent = null;
        target.pendingEventRefresh = null;
        target.loadingLayout = null;
    }
}
