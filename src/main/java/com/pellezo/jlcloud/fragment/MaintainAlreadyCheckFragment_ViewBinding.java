/*
 * Looks up the list, refresh layout and loading layout views in the fragment's layout and assigns
 * them to its fields. Each lookup is required, so a missing id or wrong view type fails during
 * binding. unbind nulls all three fields and refuses a second call.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaintainAlreadyCheckFragment_ViewBinding implements Unbinder {
    private MaintainAlreadyCheckFragment target;

    public MaintainAlreadyCheckFragment_ViewBinding(MaintainAlreadyCheckFragment target, View source) {
        this.target = target;

        // The string names the field, for use in the failure message when the view cannot be found
        // or has the wrong type.
        target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
        target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        MaintainAlreadyCheckFragment target = this.target;
        // Clearing the target first makes any repeat call fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPendingEvent = null;
        target.pendingEventRefresh = null;
        target.loadingLayout = null;
    }
}
