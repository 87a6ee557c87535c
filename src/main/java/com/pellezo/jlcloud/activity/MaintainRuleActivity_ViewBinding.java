/*
 * Binds a MaintainRuleActivity's toolbar title and button, rule list, refresh layout and loading
 * layout from a source view, and routes taps on the back and right toolbar views to onViewClicked
 * through debounced listeners. unbind nulls those activity fields, detaches both listeners and
 * throws if called a second time.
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

public class MaintainRuleActivity_ViewBinding implements Unbinder {
  private MaintainRuleActivity target;

  private View toolbarRightView;

  private View toolbarBackView;

  /**
   * Takes views from the window's decor view, so the layout must already be set on the activity.
   */
  public MaintainRuleActivity_ViewBinding(MaintainRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintainRuleActivity_ViewBinding(final MaintainRuleActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_right is both a field and a click target, so it is looked up untyped and then cast.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMaintainRule = Utils.findRequiredViewAsType(source, R.id.rv_maintain_rule, "field 'rvMaintainRule'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // toolbar_back is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintainRuleActivity target = this.target;
    // A null target marks a completed unbind; clearing it first makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvMaintainRule = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
