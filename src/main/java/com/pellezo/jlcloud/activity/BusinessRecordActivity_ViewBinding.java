/*
 * Binds BusinessRecordActivity's annotated fields to views in its layout and routes taps on the
 * back button and the month row to the activity's OnClick. The constructor looks up each view by
 * id, failing if a required one is absent or has the wrong type, and unbind later nulls those
 * fields and detaches both listeners. The two View fields keep the clicked views only so that
 * unbind can remove their listeners.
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

public class BusinessRecordActivity_ViewBinding implements Unbinder {
  private BusinessRecordActivity target;

  private View view7f09082f;

  private View view7f0903fc;

  /**
   * Uses the activity's window decor view as the search root, so it must run after the content
   * view is set.
   */
  public BusinessRecordActivity_ViewBinding(BusinessRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessRecordActivity_ViewBinding(final BusinessRecordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvCustomerRecord = Utils.findRequiredViewAsType(source, R.id.rv_customer_record, "field 'rvCustomerRecord'", RecyclerView.class);
    target.customerRecordRefresh = Utils.findRequiredViewAsType(source, R.id.customer_record_refresh, "field 'customerRecordRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f09082f = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap on either view
    // reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'OnClick'");
    view7f0903fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessRecordActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rvCustomerRecord = null;
    target.customerRecordRefresh = null;
    target.loadingLayout = null;
    target.tvMonth = null;

    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
    view7f0903fc.setOnClickListener(null);
    view7f0903fc = null;
  }
}
