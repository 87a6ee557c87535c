/*
 * Binds the activity's view fields and click handling. Each field is filled by looking up its id
 * under a root view and casting it to the field's declared type. The four clickable views are also
 * given listeners that forward to the activity's onClick. unbind undoes both steps: it sets the
 * fields to null and removes the listeners. A second call to unbind throws.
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

public class RemoteRecordActivity_ViewBinding implements Unbinder {
  private RemoteRecordActivity target;

  /**
   * Kept so that unbind can remove the listeners from these views.
   */
  private View rightTitleValueView;
  private View noDataLayoutView;
  private View backImageValueView;
  private View timeRelView;

  public RemoteRecordActivity_ViewBinding(RemoteRecordActivity target) {
    // The window's decor view is used as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RemoteRecordActivity_ViewBinding(final RemoteRecordActivity target, View source) {
    this.target = target;

    // A required lookup fails and reports the quoted description when the id is missing or has a
    // different type.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    View view;
    // Found and cast in separate steps because this view is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.right_title_value, "field 'rightTitleValue' and method 'onClick'");
    target.rightTitleValue = Utils.castView(view, R.id.right_title_value, "field 'rightTitleValue'", ImageView.class);
    rightTitleValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeValue = Utils.findRequiredViewAsType(source, R.id.time_value, "field 'timeValue'", TextView.class);
    target.timeArrow = Utils.findRequiredViewAsType(source, R.id.time_arrow, "field 'timeArrow'", ImageView.class);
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
    // The back button and the time row only get click listeners; the activity has no fields for
    // them.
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
  }

  @Override
  public void unbind() {
    RemoteRecordActivity target = this.target;
    // The target is cleared first, so a repeated unbind fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.rightTitleValue = null;
    target.timeValue = null;
    target.timeArrow = null;
    target.listview = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Each listener holds a reference to the target activity, so removing it releases that
    // reference.
    rightTitleValueView.setOnClickListener(null);
    rightTitleValueView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    timeRelView.setOnClickListener(null);
    timeRelView = null;
  }
}
