/*
 * Looks up the fragment's three bound views by id in the given root view and writes them into its
 * fields, failing if a view is missing or of another type. unbind clears the same fields.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaintainWaitRegisterFragment_ViewBinding implements Unbinder {
  private MaintainWaitRegisterFragment target;

  public MaintainWaitRegisterFragment_ViewBinding(MaintainWaitRegisterFragment target,
      View source) {
    this.target = target;

    target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
    target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MaintainWaitRegisterFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPendingEvent = null;
    target.pendingEventRefresh = null;
    target.loadingLayout = null;
  }
}
