/*
 * Connects VacationRecordActivity's view fields and its OnClick method to the views of its layout,
 * then disconnects them again on unbind. The constructor finds each required view by id, casts it,
 * stores it in the matching field and routes the four clickable views to OnClick through debounced
 * listeners. It keeps its own references to those four views, so unbind can remove their listeners
 * after the activity's fields have been cleared.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VacationRecordActivity_ViewBinding implements Unbinder {
  private VacationRecordActivity target;

  private View viewEndTime;

  private View viewStartTime;

  private View viewState;

  private View viewToolbarBack;

  /**
   * With no source view given, the activity window's decor view is searched for all ids.
   */
  public VacationRecordActivity_ViewBinding(VacationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VacationRecordActivity_ViewBinding(final VacationRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a missing view fails at
    // bind time instead of causing a later null dereference.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    viewToolbarBack = view;
    // Debounced listeners ignore rapid repeat taps, and all four clicks go to the single OnClick
    // switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // These layout rows are only click targets and have no field in the activity, so only the
    // local reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'OnClick'");
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'OnClick'");
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_state, "method 'OnClick'");
    viewState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VacationRecordActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.rvAssetInventoryRecord = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvState = null;

    // Listeners are removed from the views before the references are dropped, so the views no
    // longer hold the listeners that point back to the activity.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewState.setOnClickListener(null);
    viewState = null;
  }
}
