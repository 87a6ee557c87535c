/*
 * Binds AccidentApprovalActivity's views from a root view and sends clicks on the right title, the
 * empty-state layout and the back image to the activity's onClick. The one-argument constructor
 * uses the window's decor view as that root. Each ButterKnife lookup throws when the id is missing
 * or the view has the wrong type. unbind clears the fields and removes the three click listeners,
 * and it throws if the bindings were already cleared.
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

public class AccidentApprovalActivity_ViewBinding implements Unbinder {
  private AccidentApprovalActivity target;

  /**
   * These fields keep each click-bound view so that unbind can detach its listener.
   */
  private View view2131297899;

  private View view2131297492;

  private View view2131296383;

  public AccidentApprovalActivity_ViewBinding(AccidentApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccidentApprovalActivity_ViewBinding(final AccidentApprovalActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    // The right title is both a field and a click target, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.right_title_value, "field 'rightTitleValue' and method 'onClick'");
    target.rightTitleValue = Utils.castView(view, R.id.right_title_value, "field 'rightTitleValue'", TextView.class);
    view2131297899 = view;
    // The ButterKnife debouncing listener drops rapid repeat clicks before they reach onClick.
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
    view2131297492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image has no field and is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccidentApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the guard above and
    // throws.
    this.target = null;

    target.titleBarValue = null;
    target.rightTitleValue = null;
    target.listview = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view2131297899.setOnClickListener(null);
    view2131297899 = null;
    view2131297492.setOnClickListener(null);
    view2131297492 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
  }
}
