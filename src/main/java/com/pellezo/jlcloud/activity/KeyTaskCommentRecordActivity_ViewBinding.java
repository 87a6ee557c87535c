/*
 * Connects KeyTaskCommentRecordActivity to its layout: the constructor finds each annotated view
 * by id, stores it in the activity's field, and sends clicks on the back, start time, end time and
 * person views to the activity's OnClick. It keeps the four clickable views so that unbind can
 * detach their listeners; unbind also nulls the activity's fields, and it works once, since a
 * second call throws.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KeyTaskCommentRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private KeyTaskCommentRecordActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View view7f09082f;

  private View view7f090425;

  private View view7f0903d9;

  private View view7f09042d;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public KeyTaskCommentRecordActivity_ViewBinding(KeyTaskCommentRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyTaskCommentRecordActivity_ViewBinding(final KeyTaskCommentRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view7f09082f = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    // These three rows get only click handlers and no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'OnClick'");
    view7f090425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'OnClick'");
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'OnClick'");
    view7f09042d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Detaches the four click listeners and clears the activity's view fields; target is nulled
   * first, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    KeyTaskCommentRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.rvAssetInventoryRecord = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvUser = null;

    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
    view7f090425.setOnClickListener(null);
    view7f090425 = null;
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f09042d.setOnClickListener(null);
    view7f09042d = null;
  }
}
