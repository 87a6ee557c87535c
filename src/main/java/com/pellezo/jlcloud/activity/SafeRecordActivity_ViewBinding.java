/*
 * Fills the activity's RecyclerView, refresh layout, title and three header text views from a root
 * view, routes taps on the back button and the month row to OnClick, and reverses all of it in
 * unbind. Each required lookup throws when its id is missing or the view has another type, naming
 * the quoted field or method in the message.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SafeRecordActivity_ViewBinding implements Unbinder {
  private SafeRecordActivity target;

  private View toolbarBackView;

  private View monthLlView;

  @UiThread
  public SafeRecordActivity_ViewBinding(SafeRecordActivity target) {
    // Defaults the root to the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeRecordActivity_ViewBinding(final SafeRecordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.breakRuleRv = Utils.findRequiredViewAsType(source, R.id.safe_record_rv, "field 'breakRuleRv'", RecyclerView.class);
    target.breakRuleRefresh = Utils.findRequiredViewAsType(source, R.id.safe_record_refresh, "field 'breakRuleRefresh'", SmartRefreshLayout.class);
    target.safeRecordMonthTv = Utils.findRequiredViewAsType(source, R.id.safe_record_month_tv, "field 'safeRecordMonthTv'", TextView.class);
    target.safeRecordCountTv = Utils.findRequiredViewAsType(source, R.id.safe_record_count_tv, "field 'safeRecordCountTv'", TextView.class);
    target.safeRecordMoneyTv = Utils.findRequiredViewAsType(source, R.id.safe_record_money_tv, "field 'safeRecordMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // Debouncing drops a tap that arrives while an earlier one is still pending, so a double tap
    // on the month row opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_ll, "method 'OnClick'");
    monthLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeRecordActivity target = this.target;
    // Target is nulled below, so a repeat unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.breakRuleRv = null;
    target.breakRuleRefresh = null;
    target.safeRecordMonthTv = null;
    target.safeRecordCountTv = null;
    target.safeRecordMoneyTv = null;

    // The listeners are detached through the kept view references, since the activity holds no
    // field for these two views.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    monthLlView.setOnClickListener(null);
    monthLlView = null;
  }
}
