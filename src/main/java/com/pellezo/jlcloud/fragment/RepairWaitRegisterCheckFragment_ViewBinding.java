/*
 * Finds the fragment's three bound views by id in the source view, stores them in its fields, and
 * nulls those fields again when unbound.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairWaitRegisterCheckFragment_ViewBinding implements Unbinder {
  private RepairWaitRegisterCheckFragment target;

  @UiThread
  public RepairWaitRegisterCheckFragment_ViewBinding(RepairWaitRegisterCheckFragment target,
      View source) {
    this.target = target;

    target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
    target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A single use only: target is cleared before the fields are nulled, so a repeated call throws
    // instead of touching the fragment again.
    RepairWaitRegisterCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPendingEvent = null;
    target.pendingEventRefresh = null;
    target.loadingLayout = null;
  }
}
