/*
 * Binds ClockInActivity's header, info text views and today's record list by id, and routes clicks
 * on four views to its OnClick(View), which switches on the view id. toolbar_right is both a field
 * and a click target. toolbar_back, ll_clockin and ll_refresh_address are click targets only, and
 * afterwards are reachable only through the listener-view fields here. unbind nulls the seven view
 * fields, then detaches each listener through the stored views, and throws if called a second
 * time.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class ClockInActivity_ViewBinding implements Unbinder {
  private ClockInActivity target;

  private View toolbarRightListenerView;

  private View toolbarBackListenerView;

  private View llClockinListenerView;

  private View llRefreshAddressListenerView;

  public ClockInActivity_ViewBinding(ClockInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or wrong view class throws here with the quoted description, so layout changes
   * show up at bind time; each listener captures target and holds the activity until unbind clears
   * it.
   */
  public ClockInActivity_ViewBinding(final ClockInActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.rvTodayClockin = Utils.findRequiredViewAsType(source, R.id.rv_today_clockin, "field 'rvTodayClockin'", RecyclerView.class);
    target.tvGpsAddress = Utils.findRequiredViewAsType(source, R.id.tv_gps_address, "field 'tvGpsAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clockin, "method 'OnClick'");
    llClockinListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refresh_address, "method 'OnClick'");
    llRefreshAddressListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before anything else is touched, so a second call throws before it changes
    // any field.
    ClockInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvUsername = null;
    target.tvDate = null;
    target.tvCompanyName = null;
    target.rvTodayClockin = null;
    target.tvGpsAddress = null;

    toolbarRightListenerView.setOnClickListener(null);
    toolbarRightListenerView = null;
    toolbarBackListenerView.setOnClickListener(null);
    toolbarBackListenerView = null;
    llClockinListenerView.setOnClickListener(null);
    llClockinListenerView = null;
    llRefreshAddressListenerView.setOnClickListener(null);
    llRefreshAddressListenerView = null;
  }
}
