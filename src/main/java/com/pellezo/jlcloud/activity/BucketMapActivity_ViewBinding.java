/*
 * Binds BucketMapActivity's view fields to layout views by id and routes taps on the back button
 * and guide icon to its OnClick method. unbind undoes both and can succeed only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellezo.jlcloud.R;

public class BucketMapActivity_ViewBinding implements Unbinder {
  private BucketMapActivity target;

  private View toolbarBackView;

  private View stageGuideView;

  /**
   * Uses the window's decor view as the root under which every id is looked up.
   */
  public BucketMapActivity_ViewBinding(BucketMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BucketMapActivity_ViewBinding(final BucketMapActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolTitle'", TextView.class);
    target.bucketMap = Utils.findRequiredViewAsType(source, R.id.bucket_map, "field 'bucketMap'", MapView.class);
    target.stationNameTv = Utils.findRequiredViewAsType(source, R.id.station_name_tv, "field 'stationNameTv'", TextView.class);
    target.rightNumTv = Utils.findRequiredViewAsType(source, R.id.right_num_tv, "field 'rightNumTv'", TextView.class);
    target.warnNumTv = Utils.findRequiredViewAsType(source, R.id.warn_num_tv, "field 'warnNumTv'", TextView.class);
    target.fullNumTv = Utils.findRequiredViewAsType(source, R.id.full_num_tv, "field 'fullNumTv'", TextView.class);
    target.uselessNumTv = Utils.findRequiredViewAsType(source, R.id.useless_num_tv, "field 'uselessNumTv'", TextView.class);
    target.stageDistanceTv = Utils.findRequiredViewAsType(source, R.id.stage_distance_tv, "field 'stageDistanceTv'", TextView.class);
    target.stageAddressTv = Utils.findRequiredViewAsType(source, R.id.stage_address_tv, "field 'stageAddressTv'", TextView.class);
    target.guideRl = Utils.findRequiredViewAsType(source, R.id.guide_rl, "field 'guideRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    // Kept so that unbind can detach this listener later.
    toolbarBackView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so rapid taps do not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.stage_guide_iv, "method 'OnClick'");
    stageGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BucketMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind fails the check above and
    // throws.
    this.target = null;

    target.toolTitle = null;
    target.bucketMap = null;
    target.stationNameTv = null;
    target.rightNumTv = null;
    target.warnNumTv = null;
    target.fullNumTv = null;
    target.uselessNumTv = null;
    target.stageDistanceTv = null;
    target.stageAddressTv = null;
    target.guideRl = null;

    // Listeners are removed so these views no longer hold the activity through them.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    stageGuideView.setOnClickListener(null);
    stageGuideView = null;
  }
}
