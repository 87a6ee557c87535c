/*
 * Binds MyProjectActivity's view fields from a root view and routes taps on five views to its
 * OnClick method, then undoes both in unbind. The one-argument constructor uses the activity's
 * window decor view as the root. Every lookup is required, so a missing id fails with the quoted
 * field or method name in the error. Views with click handling are kept in fields so unbind can
 * remove their listeners; unbind works once, and a second call throws IllegalStateException.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyProjectActivity_ViewBinding implements Unbinder {
  private MyProjectActivity target;

  /**
   * One field per view with a click listener, kept only so unbind can detach it.
   */
  private View toolbarRightView;

  private View llUserView;

  private View toolbarBackView;

  private View llProjectTypeView;

  private View llStateView;

  public MyProjectActivity_ViewBinding(MyProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyProjectActivity_ViewBinding(final MyProjectActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_right is both stored in a field and given a listener, so the one found view serves
    // both; ll_user below is handled the same way.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'OnClick'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These three views only get listeners; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_type, "method 'OnClick'");
    llProjectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_state, "method 'OnClick'");
    llStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyProjectActivity target = this.target;
    // Guards against a second unbind; target is cleared first so a repeat call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it holds no references into the view tree after
    // unbinding.
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvAssetInventoryRecord = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;
    target.tvProjectType = null;
    target.tvState = null;
    target.llUser = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    llProjectTypeView.setOnClickListener(null);
    llProjectTypeView = null;
    llStateView.setOnClickListener(null);
    llStateView = null;
  }
}
