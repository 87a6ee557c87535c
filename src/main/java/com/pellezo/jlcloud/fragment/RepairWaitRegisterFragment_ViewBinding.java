/*
 * Connects the fragment's three @BindView fields to views in the inflated layout and later clears
 * them. The constructor looks up each id with Utils.findRequiredViewAsType, which throws if the
 * view is missing or has the wrong type. unbind nulls the fields and the saved target, so a second
 * call throws IllegalStateException, and the fragment's checks on loadingLayout guard against use
 * after unbinding.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairWaitRegisterFragment_ViewBinding implements Unbinder {
  private RepairWaitRegisterFragment target;

  public RepairWaitRegisterFragment_ViewBinding(RepairWaitRegisterFragment target, View source) {
    this.target = target;

    target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
    target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    RepairWaitRegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPendingEvent = null;
    target.pendingEventRefresh = null;
    target.loadingLayout = null;
  }
}
