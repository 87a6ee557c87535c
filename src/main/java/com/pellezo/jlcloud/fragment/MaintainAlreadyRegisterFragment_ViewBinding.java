/*
 * Looks up the three views of MaintainAlreadyRegisterFragment by id in a source view, assigns them
 * to its fields, and sets them back to null on unbind. findRequiredViewAsType throws when an id is
 * missing or its view has a different type.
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

public class MaintainAlreadyRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were set. It is null after unbind, which is how a repeated
   * unbind is detected.
   */
  private MaintainAlreadyRegisterFragment target;

  @UiThread
  public MaintainAlreadyRegisterFragment_ViewBinding(MaintainAlreadyRegisterFragment target,
      View source) {
    this.target = target;

    target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
    target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainAlreadyRegisterFragment target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment no longer holds views from the discarded layout.
    target.rvPendingEvent = null;
    target.pendingEventRefresh = null;
    target.loadingLayout = null;
  }
}
