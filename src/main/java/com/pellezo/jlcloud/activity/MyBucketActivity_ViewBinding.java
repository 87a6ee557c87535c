/*
 * Binds MyBucketActivity's views from its layout and wires its two toolbar clicks, then tears all
 * of that down again. The constructor looks up each view by id, stores it in the activity's
 * package-visible fields and attaches a debounced listener that forwards to target.OnClick; unbind
 * reverses this. The binding must be created after the layout is inflated and unbound only once,
 * because a second unbind throws.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of MyBucketActivity: its bound views and clicks.
 */
public class MyBucketActivity_ViewBinding implements Unbinder {
  private MyBucketActivity target;

  private View toolbarRightView;
  private View toolbarBackView;

  public MyBucketActivity_ViewBinding(MyBucketActivity target) {
    // With no explicit source, views are searched in the window's decor view, so any id in the
    // activity's whole hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyBucketActivity_ViewBinding(final MyBucketActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // toolbar_right is both a field and a click source, so it is found once as a plain View, cast
    // to TextView, and the View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvBucketCount = Utils.findRequiredViewAsType(source, R.id.tv_bucket_count, "field 'tvBucketCount'", TextView.class);
    target.rvBucket = Utils.findRequiredViewAsType(source, R.id.rv_bucket, "field 'rvBucket'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBucketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvBucketCount = null;
    target.rvBucket = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;

    // The anonymous listeners capture the final target, so detaching them drops the views' path
    // back to the activity.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
