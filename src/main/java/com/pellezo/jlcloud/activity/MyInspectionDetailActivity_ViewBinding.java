/*
 * Binds MyInspectionDetailActivity's title, four text fields and photo grid from the layout, and
 * sends the back arrow's clicks to its OnClick. The fields are written straight into the activity,
 * so they cannot be private there. unbind nulls all six and detaches the listener, and it throws
 * if called twice.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;

/**
 * ButterKnife binding of MyInspectionDetailActivity: its bound views and clicks.
 */
public class MyInspectionDetailActivity_ViewBinding implements Unbinder {
  private MyInspectionDetailActivity target;

  private View toolbarBackView;

  public MyInspectionDetailActivity_ViewBinding(MyInspectionDetailActivity target) {
    // The single-argument form searches the activity's whole decor view for each id.
    this(target, target.getWindow().getDecorView());
  }

  public MyInspectionDetailActivity_ViewBinding(final MyInspectionDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class; the quoted
    // string names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_asset_name, "field 'tvAssetName'", TextView.class);
    target.tvRegistTime = Utils.findRequiredViewAsType(source, R.id.tv_regist_time, "field 'tvRegistTime'", TextView.class);
    target.tvRegistResult = Utils.findRequiredViewAsType(source, R.id.tv_regist_result, "field 'tvRegistResult'", TextView.class);
    target.tvRegistRemark = Utils.findRequiredViewAsType(source, R.id.tv_regist_remark, "field 'tvRegistRemark'", TextView.class);
    target.rvImagePanel = Utils.findRequiredViewAsType(source, R.id.rv_image_panel, "field 'rvImagePanel'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // The listener captures the final target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInspectionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvAssetName = null;
    target.tvRegistTime = null;
    target.tvRegistResult = null;
    target.tvRegistRemark = null;
    target.rvImagePanel = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
