/*
 * Finds WorkMessageFragment's list, refresh layout and loading layout by id in the given root view
 * and assigns them to its fields. Unlike the other bindings here, it attaches no click listener,
 * so unbind only nulls the three fields. A repeated unbind throws IllegalStateException.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkMessageFragment_ViewBinding implements Unbinder {
  private WorkMessageFragment target;

  public WorkMessageFragment_ViewBinding(WorkMessageFragment target, View source) {
    this.target = target;

    target.workMagRv = Utils.findRequiredViewAsType(source, R.id.work_mag_rv, "field 'workMagRv'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    WorkMessageFragment target = this.target;
    // target is nulled next, so this check is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workMagRv = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;
  }
}
