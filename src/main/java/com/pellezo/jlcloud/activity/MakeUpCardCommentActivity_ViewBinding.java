/*
 * ButterKnife view binding for MakeUpCardCommentActivity. It finds the five views the activity
 * declares, stores them in its fields, and wires the back and 审批记录 buttons to its OnClick; unbind
 * reverses all of this. If a required id is missing from the layout, binding throws with a message
 * naming the field or method.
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

public class MakeUpCardCommentActivity_ViewBinding implements Unbinder {
  private MakeUpCardCommentActivity target;

  private View view_toolbar_back;
  private View view_toolbar_right;

  public MakeUpCardCommentActivity_ViewBinding(MakeUpCardCommentActivity target) {
    // With no view given, the lookup searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MakeUpCardCommentActivity_ViewBinding(final MakeUpCardCommentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_right is fetched once and used both as the field's value and as the click source.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view_toolbar_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // toolbar_back has no field on the activity, so only its view is kept here, for unbind to
    // detach.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view_toolbar_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MakeUpCardCommentActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvAssetInventoryRecord = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;

    // Clearing the listeners drops the views' references to the anonymous classes that hold the
    // activity.
    view_toolbar_back.setOnClickListener(null);
    view_toolbar_back = null;
    view_toolbar_right.setOnClickListener(null);
    view_toolbar_right = null;
  }
}
