/*
 * Connects AccidentApprovalRecordActivity's bound fields and its onClick handler to the views
 * under a given root view, and detaches them again in unbind. Each field is found by id with a
 * required lookup. The five clickable views each get a debouncing listener that forwards to
 * target.onClick. Those views are also kept in fields so unbind can remove their listeners.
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

public class AccidentApprovalRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AccidentApprovalRecordActivity target;

  private View statusRelView;

  private View noDataLayoutView;

  private View backImageValueView;

  private View timeRelView;

  private View nameRelView;

  public AccidentApprovalRecordActivity_ViewBinding(AccidentApprovalRecordActivity target) {
    // Uses the window's decor view as the root, so it only finds views after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AccidentApprovalRecordActivity_ViewBinding(final AccidentApprovalRecordActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.timeValue = Utils.findRequiredViewAsType(source, R.id.time_value, "field 'timeValue'", TextView.class);
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", TextView.class);
    target.statusValue = Utils.findRequiredViewAsType(source, R.id.status_value, "field 'statusValue'", TextView.class);
    // The description string is used in the error raised when the id is not present in the layout
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.status_rel, "field 'statusRel' and method 'onClick'");
    target.statusRel = Utils.castView(view, R.id.status_rel, "field 'statusRel'", RelativeLayout.class);
    statusRelView = view;
    // DebouncingOnClickListener drops a second click arriving in quick succession, so onClick does
    // not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.nameArrow = Utils.findRequiredViewAsType(source, R.id.name_arrow, "field 'nameArrow'", ImageView.class);
    target.statusArrow = Utils.findRequiredViewAsType(source, R.id.status_arrow, "field 'statusArrow'", ImageView.class);
    // back_image_value, time_rel and name_rel are bound only for clicks and have no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_rel, "method 'onClick'");
    timeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_rel, "method 'onClick'");
    nameRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccidentApprovalRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.timeValue = null;
    target.nameValue = null;
    target.statusValue = null;
    target.statusRel = null;
    target.listview = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.timeArrow = null;
    target.nameArrow = null;
    target.statusArrow = null;

    statusRelView.setOnClickListener(null);
    statusRelView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    timeRelView.setOnClickListener(null);
    timeRelView = null;
    nameRelView.setOnClickListener(null);
    nameRelView = null;
  }
}
