/*
 * Connects AccidentReportActivity to its layout by looking up each annotated field by id under a
 * root view. The six clickable views each get a debouncing listener that passes the tapped view to
 * the activity's onClick, whose switch on the view id picks the action. Each clickable view is
 * also kept in its own field so that unbind can remove its listener, after which every bound field
 * on the activity is set to null. The one-argument constructor roots the lookups at the window's
 * decor view, so it works only once the content view is set, as onCreate does before
 * ButterKnife.bind.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.NOMoveGridview;

public class AccidentReportActivity_ViewBinding implements Unbinder {
  private AccidentReportActivity target;

  /**
   * Each field like this holds a clickable view only for unbind. Back and commit have no matching
   * activity field, so these fields are their only references here.
   */
  private View view2131296345;

  private View view2131297211;

  private View view2131297399;

  private View view2131297446;

  private View view2131297898;

  private View view2131297908;

  public AccidentReportActivity_ViewBinding(AccidentReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes the required lookups throw, so the layout must
   * contain every view listed here.
   */
  public AccidentReportActivity_ViewBinding(final AccidentReportActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.remarkValue = Utils.findRequiredViewAsType(source, R.id.remark_value, "field 'remarkValue'", EditText.class);
    // A view that is both a field and a click target is found once as a plain view and then cast,
    // so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.right_title_value, "field 'rightTitleValue' and method 'onClick'");
    target.rightTitleValue = Utils.castView(view, R.id.right_title_value, "field 'rightTitleValue'", TextView.class);
    view2131297399 = view;
    // The debouncing listener collapses taps that land in quick succession, so a fast double tap
    // on commit opens the confirmation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noMoveView = Utils.findRequiredViewAsType(source, R.id.no_move_view, "field 'noMoveView'", NOMoveGridview.class);
    target.bjRdg = Utils.findRequiredViewAsType(source, R.id.bj_rdg, "field 'bjRdg'", RadioGroup.class);
    target.bxRdg = Utils.findRequiredViewAsType(source, R.id.bx_rdg, "field 'bxRdg'", RadioGroup.class);
    target.noPoliceValue = Utils.findRequiredViewAsType(source, R.id.no_police_value, "field 'noPoliceValue'", RadioButton.class);
    target.yesPoliceValue = Utils.findRequiredViewAsType(source, R.id.yes_police_value, "field 'yesPoliceValue'", RadioButton.class);
    target.noBxValue = Utils.findRequiredViewAsType(source, R.id.no_bx_value, "field 'noBxValue'", RadioButton.class);
    target.yesBxValue = Utils.findRequiredViewAsType(source, R.id.yes_bx_value, "field 'yesBxValue'", RadioButton.class);
    target.rsccValue = Utils.findRequiredViewAsType(source, R.id.rscc_value, "field 'rsccValue'", TextView.class);
    target.rsccTitle = Utils.findRequiredViewAsType(source, R.id.rscc_title, "field 'rsccTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rscc_rel, "field 'rsccRel' and method 'onClick'");
    target.rsccRel = Utils.castView(view, R.id.rscc_rel, "field 'rsccRel'", RelativeLayout.class);
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reportNameValue = Utils.findRequiredViewAsType(source, R.id.report_name_value, "field 'reportNameValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.report_time_value, "field 'reportTimeValue' and method 'onClick'");
    target.reportTimeValue = Utils.castView(view, R.id.report_time_value, "field 'reportTimeValue'", TextView.class);
    view2131297446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.refresh_value, "field 'refreshValue' and method 'onClick'");
    target.refreshValue = Utils.castView(view, R.id.refresh_value, "field 'refreshValue'", TextView.class);
    view2131297898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.locationValue = Utils.findRequiredViewAsType(source, R.id.location_value, "field 'locationValue'", TextView.class);
    target.limitValue = Utils.findRequiredViewAsType(source, R.id.limit_value, "field 'limitValue'", TextView.class);
    // Back and commit are click-only, so only a listener is attached to them.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_value, "method 'onClick'");
    view2131297908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccidentReportActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.remarkValue = null;
    target.rightTitleValue = null;
    target.noMoveView = null;
    target.bjRdg = null;
    target.bxRdg = null;
    target.noPoliceValue = null;
    target.yesPoliceValue = null;
    target.noBxValue = null;
    target.yesBxValue = null;
    target.rsccValue = null;
    target.rsccTitle = null;
    target.rsccRel = null;
    target.reportNameValue = null;
    target.reportTimeValue = null;
    target.mapView = null;
    target.refreshValue = null;
    target.locationValue = null;
    target.limitValue = null;

    // The listeners are removed so that, after unbind, these views no longer refer to the activity
    // through them.
    view2131297399.setOnClickListener(null);
    view2131297399 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
    view2131297446.setOnClickListener(null);
    view2131297446 = null;
    view2131297898.setOnClickListener(null);
    view2131297898 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131297908.setOnClickListener(null);
    view2131297908 = null;
  }
}
