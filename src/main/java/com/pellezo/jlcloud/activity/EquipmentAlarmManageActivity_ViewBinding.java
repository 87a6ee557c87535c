/*
 * Binds EquipmentAlarmManageActivity's five view fields by resource id and routes clicks on
 * toolbar_right and toolbar_back to the activity's OnClick, through debouncing listeners that
 * ignore rapid repeat taps. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set. unbind nulls the fields and detaches both listeners, and
 * may only run once.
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

public class EquipmentAlarmManageActivity_ViewBinding implements Unbinder {
  private EquipmentAlarmManageActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners; toolbar_back has no
   * field on the activity, so this is its only reference.
   */
  private View toolbarRightView;

  private View toolbarBackView;

  public EquipmentAlarmManageActivity_ViewBinding(EquipmentAlarmManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentAlarmManageActivity_ViewBinding(final EquipmentAlarmManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvBindCardRecord = Utils.findRequiredViewAsType(source, R.id.rv_bind_card_record, "field 'rvBindCardRecord'", RecyclerView.class);
    target.bindCardRefresh = Utils.findRequiredViewAsType(source, R.id.bind_card_refresh, "field 'bindCardRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_right is both a field and a click target, so it is found once, cast for the field,
    // and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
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
  }

  @Override
  public void unbind() {
    EquipmentAlarmManageActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBindCardRecord = null;
    target.bindCardRefresh = null;
    target.loadingLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
