/*
 * Looks up the fragment's three views by id in the inflated layout and stores them in its fields;
 * unbind nulls them again. findRequiredViewAsType fails when an id is not present or the view is
 * of another type.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaintainWaitRegisterCheckFragment_ViewBinding implements Unbinder {
  private MaintainWaitRegisterCheckFragment target;

  public MaintainWaitRegisterCheckFragment_ViewBinding(MaintainWaitRegisterCheckFragment target,
      View source) {
    this.target = target;

    target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
    target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MaintainWaitRegisterCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any further unbind call throws at the check above.
    // Afterwards loadingLayout is null, matching the fragment's null checks on it.
    this.target = null;

    target.rvPendingEvent = null;
    target.pendingEventRefresh = null;
    target.loadingLayout = null;
  }
}
