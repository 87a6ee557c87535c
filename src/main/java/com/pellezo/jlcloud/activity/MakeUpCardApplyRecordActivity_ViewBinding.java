/*
 * Connects MakeUpCardApplyRecordActivity to its layout by looking up the title, list, refresh and
 * loading views by id and assigning them to the activity's fields. Clicks on the back and right
 * toolbar views are routed to the activity's OnClick. Those two views are kept so that unbind can
 * remove their listeners and clear every reference.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MakeUpCardApplyRecordActivity_ViewBinding implements Unbinder {
  private MakeUpCardApplyRecordActivity target;

  private View toolbarBackView;

  private View toolbarRightView;

  public MakeUpCardApplyRecordActivity_ViewBinding(MakeUpCardApplyRecordActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MakeUpCardApplyRecordActivity_ViewBinding(final MakeUpCardApplyRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is not found or the view has the wrong type, naming
    // the field in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
    target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // toolbar_right is bound only for clicks and is routed to the same OnClick as the back view.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'OnClick'");
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MakeUpCardApplyRecordActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rvPendingEvent = null;
    target.pendingEventRefresh = null;
    target.loadingLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
