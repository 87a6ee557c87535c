/*
 * Connects PerformanceAppraisalActivity to its layout. The constructor finds each bound view under
 * the given root, stores it in the activity's fields, and attaches click listeners for four ids
 * that all forward to the activity's OnClick. The views that carry listeners are kept so unbind
 * can detach them. unbind then clears every field and its own target reference; a second unbind
 * throws.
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

public class PerformanceAppraisalActivity_ViewBinding implements Unbinder {
  private PerformanceAppraisalActivity target;

  private View tvSelectMonthView;

  private View tvToolbarRightView;

  private View toolbarBackView;

  private View ivSearchView;

  public PerformanceAppraisalActivity_ViewBinding(PerformanceAppraisalActivity target) {
    // When only the activity is given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceAppraisalActivity_ViewBinding(final PerformanceAppraisalActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // tv_select_month is both a bound field and a click source, so one lookup serves both. The
    // description string names the field and method in the exception raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_select_month, "field 'tvSelectMonth' and method 'OnClick'");
    target.tvSelectMonth = Utils.castView(view, R.id.tv_select_month, "field 'tvSelectMonth'", TextView.class);
    tvSelectMonthView = view;
    // DebouncingOnClickListener passes a quick burst of repeat clicks on once, so a double tap
    // does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvSelfPunish = Utils.findRequiredViewAsType(source, R.id.rv_self_punish, "field 'rvSelfPunish'", RecyclerView.class);
    target.refreshSelf = Utils.findRequiredViewAsType(source, R.id.refresh_self, "field 'refreshSelf'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // The last three ids are click sources only; their views are stored so unbind can remove the
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "method 'OnClick'");
    tvToolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'OnClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerformanceAppraisalActivity target = this.target;
    // target is cleared first, so a second unbind stops at this check instead of reaching the
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvSelectMonth = null;
    target.tvMonth = null;
    target.tvMoney = null;
    target.rvSelfPunish = null;
    target.refreshSelf = null;
    target.loadingLayout = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // classes that captured target.
    tvSelectMonthView.setOnClickListener(null);
    tvSelectMonthView = null;
    tvToolbarRightView.setOnClickListener(null);
    tvToolbarRightView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
