/*
 * Connects the sign-in screen's layout to its fields. The constructor finds each required view by
 * id under source, stores it in target, and gives three views debounced click listeners that
 * forward to target.OnClick. unbind reverses this and clears target, so a second call throws
 * IllegalStateException.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellezo.jlcloud.R;

public class OfficialSignInActivity_ViewBinding implements Unbinder {
  private OfficialSignInActivity target;

  private View toolbarRightView;
  private View toolbarBackView;
  private View makeUpCardView;

  public OfficialSignInActivity_ViewBinding(OfficialSignInActivity target) {
    // Searches the whole window's decor view, so each required id must exist somewhere in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public OfficialSignInActivity_ViewBinding(final OfficialSignInActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_right serves as both the toolbarRight field and a click source, so it is looked up
    // once and kept in toolbarRightView for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.gridMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'gridMapView'", MapView.class);
    target.tvGpsAddress = Utils.findRequiredViewAsType(source, R.id.tv_gps_address, "field 'tvGpsAddress'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvDayWeek = Utils.findRequiredViewAsType(source, R.id.tv_day_week, "field 'tvDayWeek'", TextView.class);
    target.rvTodayClockin = Utils.findRequiredViewAsType(source, R.id.rv_today_clockin, "field 'rvTodayClockin'", RecyclerView.class);
    target.rlMakeUpCard = Utils.findRequiredViewAsType(source, R.id.rl_make_up_card, "field 'rlMakeUpCard'", RelativeLayout.class);
    target.tvOffCardCount = Utils.findRequiredViewAsType(source, R.id.tv_off_card_count, "field 'tvOffCardCount'", TextView.class);
    // The back button and make-up link are bound only for clicks, so target gets no field for them
    // and they are kept here just to detach their listeners later.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make_up_card, "method 'OnClick'");
    makeUpCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfficialSignInActivity target = this.target;
    // Clearing target right after the check makes unbind one-shot, so a repeated call fails here
    // instead of on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.gridMapView = null;
    target.tvGpsAddress = null;
    target.tvCompanyName = null;
    target.tvDayWeek = null;
    target.rvTodayClockin = null;
    target.rlMakeUpCard = null;
    target.tvOffCardCount = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    makeUpCardView.setOnClickListener(null);
    makeUpCardView = null;
  }
}
