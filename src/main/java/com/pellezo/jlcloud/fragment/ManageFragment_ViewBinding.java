/*
 * Finds the fragment's four bound views by id and sends clicks on the company header to
 * ManageFragment.OnClick through a debouncing listener. unbind sets the fields to null and
 * detaches that listener.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManageFragment_ViewBinding implements Unbinder {
  private ManageFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View companyTvView;

  public ManageFragment_ViewBinding(final ManageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.company_tv, "field 'companyTv' and method 'OnClick'");
    target.companyTv = Utils.castView(view, R.id.company_tv, "field 'companyTv'", TextView.class);
    companyTvView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick succession,
    // so a double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.oilListRv = Utils.findRequiredViewAsType(source, R.id.oil_list_rv, "field 'oilListRv'", RecyclerView.class);
    target.oilRefresh = Utils.findRequiredViewAsType(source, R.id.oil_refresh, "field 'oilRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    ManageFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyTv = null;
    target.oilListRv = null;
    target.oilRefresh = null;
    target.loadingLayout = null;

    // The listener captures target, so detaching it stops the view from keeping a reference to the
    // fragment after unbind.
    companyTvView.setOnClickListener(null);
    companyTvView = null;
  }
}
