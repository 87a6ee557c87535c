/*
 * Binds a WorkStationFragment's view fields to widgets found by id under a source view, and routes
 * clicks on the company, clock-in and asset-inventory views to the fragment's OnClick method. The
 * constructor looks up every widget with Butter Knife's required-view helpers, which throw if an
 * id is missing or a view has the wrong type, so the layout must contain every listed id. The
 * three clickable views are also kept in this object's own fields so that unbind can remove their
 * listeners. unbind then nulls every fragment field and may run only once after construction.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.banner.BannerLayout;

public class WorkStationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private WorkStationFragment target;

  /**
   * The company_tv view, kept only so unbind can remove its click listener.
   */
  private View view7f09019d;

  /**
   * The rl_clock_in view, kept only so unbind can remove its click listener.
   */
  private View view7f09067f;

  /**
   * The rl_asset_inventory view, kept only so unbind can remove its click listener.
   */
  private View view7f090677;

  public WorkStationFragment_ViewBinding(final WorkStationFragment target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.company_tv, "field 'companyTv' and method 'OnClick'");
    target.companyTv = Utils.castView(view, R.id.company_tv, "field 'companyTv'", TextView.class);
    view7f09019d = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap reaches
    // OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three clickable views call the same OnClick and pass the clicked view along.
        target.OnClick(clicked);
      }
    });
    target.tvReportCount = Utils.findRequiredViewAsType(source, R.id.tv_report_count, "field 'tvReportCount'", TextView.class);
    target.tvHeadCheck = Utils.findRequiredViewAsType(source, R.id.tv_head_check, "field 'tvHeadCheck'", TextView.class);
    target.rlHeadCheck = Utils.findRequiredViewAsType(source, R.id.rl_head_check, "field 'rlHeadCheck'", RelativeLayout.class);
    target.llEmptyContent = Utils.findRequiredViewAsType(source, R.id.ll_empty_content, "field 'llEmptyContent'", LinearLayout.class);
    target.tvOutCheck = Utils.findRequiredViewAsType(source, R.id.tv_out_check, "field 'tvOutCheck'", TextView.class);
    target.rlOutCheck = Utils.findRequiredViewAsType(source, R.id.rl_out_check, "field 'rlOutCheck'", RelativeLayout.class);
    target.civClockIn = Utils.findRequiredViewAsType(source, R.id.civ_clock_in, "field 'civClockIn'", ImageView.class);
    target.tvClockIn = Utils.findRequiredViewAsType(source, R.id.tv_clock_in, "field 'tvClockIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_clock_in, "field 'rlClockIn' and method 'OnClick'");
    target.rlClockIn = Utils.castView(view, R.id.rl_clock_in, "field 'rlClockIn'", RelativeLayout.class);
    view7f09067f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.civAssetInventory = Utils.findRequiredViewAsType(source, R.id.civ_asset_inventory, "field 'civAssetInventory'", ImageView.class);
    target.tvAssetInventory = Utils.findRequiredViewAsType(source, R.id.tv_asset_inventory, "field 'tvAssetInventory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_asset_inventory, "field 'rlAssetInventory' and method 'OnClick'");
    target.rlAssetInventory = Utils.castView(view, R.id.rl_asset_inventory, "field 'rlAssetInventory'", RelativeLayout.class);
    view7f090677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.ivInsideTop = Utils.findRequiredViewAsType(source, R.id.iv_inside_top, "field 'ivInsideTop'", ImageView.class);
    target.ivInsideBottom = Utils.findRequiredViewAsType(source, R.id.iv_inside_bottom, "field 'ivInsideBottom'", ImageView.class);
    target.ivOutTop = Utils.findRequiredViewAsType(source, R.id.iv_out_top, "field 'ivOutTop'", ImageView.class);
    target.ivOutBottom = Utils.findRequiredViewAsType(source, R.id.iv_out_bottom, "field 'ivOutBottom'", ImageView.class);
    target.bannerOut = Utils.findRequiredViewAsType(source, R.id.banner_out, "field 'bannerOut'", BannerLayout.class);
    target.bannerInside = Utils.findRequiredViewAsType(source, R.id.banner_inside, "field 'bannerInside'", BannerLayout.class);
  }

  @Override
  public void unbind() {
    WorkStationFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the object counts as unbound from this point on.
    this.target = null;

    target.companyTv = null;
    target.tvReportCount = null;
    target.tvHeadCheck = null;
    target.rlHeadCheck = null;
    target.llEmptyContent = null;
    target.tvOutCheck = null;
    target.rlOutCheck = null;
    target.civClockIn = null;
    target.tvClockIn = null;
    target.rlClockIn = null;
    target.civAssetInventory = null;
    target.tvAssetInventory = null;
    target.rlAssetInventory = null;
    target.ivInsideTop = null;
    target.ivInsideBottom = null;
    target.ivOutTop = null;
    target.ivOutBottom = null;
    target.bannerOut = null;
    target.bannerInside = null;

    // Removing the listeners drops their anonymous classes, which hold a reference to the
    // fragment.
    view7f09019d.setOnClickListener(null);
    view7f09019d = null;
    view7f09067f.setOnClickListener(null);
    view7f09067f = null;
    view7f090677.setOnClickListener(null);
    view7f090677 = null;
  }
}
