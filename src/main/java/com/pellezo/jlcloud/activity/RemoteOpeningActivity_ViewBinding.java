/*
 * Connects a RemoteOpeningActivity to its layout. The constructor finds each required view by id
 * under a root and assigns the activity's fields. It gives the title action, the empty-state
 * layout and the back icon debounced listeners that call the activity's onClick(View). Those three
 * clickable views are also kept here, so unbind() can remove their listeners after clearing the
 * activity's fields; unbind() works once, and a second call throws.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.RemoteOpeningView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RemoteOpeningActivity_ViewBinding implements Unbinder {
  private RemoteOpeningActivity target;

  /**
   * The back icon has no field on the activity, so this is its only reference.
   */
  private View rightTitleValueView;
  private View noDataLayoutView;
  private View backImageValueView;

  /**
   * Searches the window's decor view, so the content view must be set first, as onCreate does
   * before binding.
   */
  public RemoteOpeningActivity_ViewBinding(RemoteOpeningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemoteOpeningActivity_ViewBinding(final RemoteOpeningActivity target, View source) {
    this.target = target;

    View view;
    target.remoteOpenView = Utils.findRequiredViewAsType(source, R.id.remote_open_view, "field 'remoteOpenView'", RemoteOpeningView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    // rightTitleValue gets both a field and a listener, so the same view is cast for the field and
    // also stored for unbind().
    view = Utils.findRequiredView(source, R.id.right_title_value, "field 'rightTitleValue' and method 'onClick'");
    target.rightTitleValue = Utils.castView(view, R.id.right_title_value, "field 'rightTitleValue'", TextView.class);
    rightTitleValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // A tap on the empty-state layout also reaches onClick, where it re-requests the gate list.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only; the activity keeps no field for it.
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
    RemoteOpeningActivity target = this.target;
    // this.target doubles as the bound flag: null means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remoteOpenView = null;
    target.nestedScrollView = null;
    target.titleBarValue = null;
    target.rightTitleValue = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Removing each listener drops its captured reference to the activity before the stored view
    // is cleared.
    rightTitleValueView.setOnClickListener(null);
    rightTitleValueView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
  }
}
