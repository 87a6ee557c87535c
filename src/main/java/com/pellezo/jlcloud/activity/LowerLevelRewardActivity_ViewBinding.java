/*
 * A ButterKnife Unbinder for LowerLevelRewardActivity. It looks up the eight annotated views under
 * a source view and stores them in the activity's fields. It attaches debounced click listeners to
 * the month label, back button and search icon, all forwarding to the activity's OnClick. unbind
 * nulls the fields, detaches the listeners, and can run only once.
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

public class LowerLevelRewardActivity_ViewBinding implements Unbinder {
  private LowerLevelRewardActivity target;

  /**
   * These three fields hold the click-bound views so unbind can remove their listeners.
   */
  private View view2131298961;

  private View view2131298351;

  private View view2131297145;

  public LowerLevelRewardActivity_ViewBinding(LowerLevelRewardActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LowerLevelRewardActivity_ViewBinding(final LowerLevelRewardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The month label is both a bound field and a click target, so it is found once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_select_month, "field 'tvSelectMonth' and method 'OnClick'");
    target.tvSelectMonth = Utils.castView(view, R.id.tv_select_month, "field 'tvSelectMonth'", TextView.class);
    view2131298961 = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so fast
    // taps do not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvSelfPunish = Utils.findRequiredViewAsType(source, R.id.rv_self_punish, "field 'rvSelfPunish'", RecyclerView.class);
    target.refreshSelf = Utils.findRequiredViewAsType(source, R.id.refresh_self, "field 'refreshSelf'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131298351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'OnClick'");
    view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LowerLevelRewardActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvSelectMonth = null;
    target.tvMonth = null;
    target.tvMoney = null;
    target.rvSelfPunish = null;
    target.refreshSelf = null;
    target.loadingLayout = null;
    target.tvToolbarRight = null;

    // Detaching the listeners removes the views' references to the activity through the anonymous
    // listener classes.
    view2131298961.setOnClickListener(null);
    view2131298961 = null;
    view2131298351.setOnClickListener(null);
    view2131298351 = null;
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
  }
}
