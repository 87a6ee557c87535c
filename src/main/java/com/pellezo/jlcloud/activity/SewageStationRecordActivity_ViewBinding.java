/*
 * Assigns the activity's five view fields from its layout and routes back-button clicks to
 * OnClick; unbind reverses both. The one-argument constructor searches the window's decor view, so
 * the content view must already be set. The bindings last until unbind, which can run only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SewageStationRecordActivity_ViewBinding implements Unbinder {
  private SewageStationRecordActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View view7f09082f;

  public SewageStationRecordActivity_ViewBinding(SewageStationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SewageStationRecordActivity_ViewBinding(final SewageStationRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view7f09082f = view;
    // The debouncing listener ignores further clicks until the previous one has been handled, so a
    // quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Each lookup throws if the id is missing from the layout or the view has another type, so
    // binding fails at once rather than leaving a field null.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvSewageStationRecord = Utils.findRequiredViewAsType(source, R.id.rv_sewage_station_record, "field 'rvSewageStationRecord'", RecyclerView.class);
    target.sewageStationRecordRefresh = Utils.findRequiredViewAsType(source, R.id.sewage_station_record_refresh, "field 'sewageStationRecordRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    SewageStationRecordActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.rvSewageStationRecord = null;
    target.sewageStationRecordRefresh = null;
    target.loadingLayout = null;

    // Removing the listener drops the back button's reference to the activity, which the anonymous
    // listener held.
    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
  }
}
