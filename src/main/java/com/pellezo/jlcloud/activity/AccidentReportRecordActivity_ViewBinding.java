/*
 * Binds the record activity's twelve fields to views by id. Taps on the time label, status label,
 * empty-state layout and back image go to its single onClick(View), which switches on the view id.
 * Each of these click listeners is a DebouncingOnClickListener. The single-argument constructor
 * searches the window's decor view, so the content view must already be set. unbind clears the
 * target, nulls every field and removes the four listeners, and a second call throws
 * IllegalStateException.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

public class AccidentReportRecordActivity_ViewBinding implements Unbinder {
  private AccidentReportRecordActivity target;

  /**
   * These four View fields keep the clickable views so unbind can detach their listeners; three
   * are also activity fields, but the back image is not.
   */
  private View timeValueView;

  private View statusValueView;

  private View noDataLayoutView;

  private View backImageValueView;

  public AccidentReportRecordActivity_ViewBinding(AccidentReportRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccidentReportRecordActivity_ViewBinding(final AccidentReportRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.rightTitleValue = Utils.findRequiredViewAsType(source, R.id.right_title_value, "field 'rightTitleValue'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View, cast to
    // the field's type, and then given the listener.
    view = Utils.findRequiredView(source, R.id.time_value, "field 'timeValue' and method 'onClick'");
    target.timeValue = Utils.castView(view, R.id.time_value, "field 'timeValue'", TextView.class);
    timeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through so onClick can tell the sources apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status_value, "field 'statusValue' and method 'onClick'");
    target.statusValue = Utils.castView(view, R.id.status_value, "field 'statusValue'", TextView.class);
    statusValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeArrow = Utils.findRequiredViewAsType(source, R.id.time_arrow, "field 'timeArrow'", ImageView.class);
    target.statusArrow = Utils.findRequiredViewAsType(source, R.id.status_arrow, "field 'statusArrow'", ImageView.class);
    target.statusRel = Utils.findRequiredViewAsType(source, R.id.status_rel, "field 'statusRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccidentReportRecordActivity target = this.target;
    // Nulling target before the fields makes any repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.rightTitleValue = null;
    target.timeValue = null;
    target.statusValue = null;
    target.listview = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.timeArrow = null;
    target.statusArrow = null;
    target.statusRel = null;

    // Listeners are removed after the fields are nulled, using the View references kept for this
    // purpose.
    timeValueView.setOnClickListener(null);
    timeValueView = null;
    statusValueView.setOnClickListener(null);
    statusValueView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
  }
}
