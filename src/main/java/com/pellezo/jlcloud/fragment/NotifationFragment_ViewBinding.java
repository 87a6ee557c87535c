/*
 * Binds and releases the three views of NotifationFragment in ButterKnife style. The constructor
 * looks up each view by id in the source view and assigns it, typed, to the fragment's field.
 * unbind drops the target reference and nulls those fields.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotifationFragment_ViewBinding implements Unbinder {
  private NotifationFragment target;

  public NotifationFragment_ViewBinding(NotifationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type.
    target.workMagRv = Utils.findRequiredViewAsType(source, R.id.work_mag_rv, "field 'workMagRv'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    NotifationFragment target = this.target;
    // Calling unbind twice throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workMagRv = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;
  }
}
