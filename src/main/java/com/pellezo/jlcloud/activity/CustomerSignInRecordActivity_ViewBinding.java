/*
 * Connects CustomerSignInRecordActivity's annotated fields to views in its layout and sends clicks
 * on the back button, date row and previous and next day buttons to its OnClick method. The
 * constructor looks up each view by id and casts it to the field's type. It keeps the views that
 * carry click listeners so that unbind can detach those listeners and null the activity's fields.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerSignInRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private CustomerSignInRecordActivity target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View toolbarBackView;
  private View llSelectDayView;
  private View tvDayBeforeView;
  private View tvDayAfterView;

  public CustomerSignInRecordActivity_ViewBinding(CustomerSignInRecordActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerSignInRecordActivity_ViewBinding(CustomerSignInRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from the layout; the description string names the
    // field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap on a day button does
    // not skip two days.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbar_divider, "field 'toolbarDivider'");
    target.toolbarHolder = Utils.findRequiredViewAsType(source, R.id.toolbar_holder, "field 'toolbarHolder'", RelativeLayout.class);
    target.tvSelectDay = Utils.findRequiredViewAsType(source, R.id.tv_select_day, "field 'tvSelectDay'", TextView.class);
    target.rvCustomerRecord = Utils.findRequiredViewAsType(source, R.id.rv_customer_record, "field 'rvCustomerRecord'", RecyclerView.class);
    target.customerRecordRefresh = Utils.findRequiredViewAsType(source, R.id.customer_record_refresh, "field 'customerRecordRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // The date row has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.ll_select_day, "method 'OnClick'");
    llSelectDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_before, "method 'OnClick'");
    tvDayBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_after, "method 'OnClick'");
    tvDayAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerSignInRecordActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarDivider = null;
    target.toolbarHolder = null;
    target.tvSelectDay = null;
    target.rvCustomerRecord = null;
    target.customerRecordRefresh = null;
    target.loadingLayout = null;

    // Listeners are removed so the views no longer reference the activity through the click
    // callbacks.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    llSelectDayView.setOnClickListener(null);
    llSelectDayView = null;
    tvDayBeforeView.setOnClickListener(null);
    tvDayBeforeView = null;
    tvDayAfterView.setOnClickListener(null);
    tvDayAfterView = null;
  }
}
