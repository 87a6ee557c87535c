/*
 * Binds views from a layout into a MaintainRemindActivity and wires nine of them to the activity's
 * single OnClick handler. The constructor looks up each id in the source view and casts it into
 * the activity's matching field. For clickable views it also keeps the view in a private field
 * here and attaches a debounced listener that passes the clicked view to target.OnClick. unbind
 * reverses this: it nulls the activity's fields, detaches every listener it attached and drops its
 * own references. It must run after the constructor and only once, since a second call finds
 * target null and throws.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaintainRemindActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects a repeated
   * call.
   */
  private MaintainRemindActivity target;

  /**
   * Each of these View fields holds a clicked view only so that unbind can remove its listener
   * later.
   */
  private View toolbarRightView;

  private View ivSearchDeleteView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View rlAssetTypeView;

  /**
   * The back, reset, confirm and empty views have no field on the activity, so these are the only
   * references to them.
   */
  private View toolbarBackView;

  private View tvResetView;

  private View tvConfirmView;

  private View rlEmptyView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set or the
   * required lookups below fail.
   */
  public MaintainRemindActivity_ViewBinding(MaintainRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintainRemindActivity_ViewBinding(final MaintainRemindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not a TextView; the
    // quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Looked up once as a plain View so the same object serves both the typed field and the
    // listener reference below.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // Taps through this debounced listener are collapsed, so a fast double tap does not run
    // OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.etSearchFrameNumber = Utils.findRequiredViewAsType(source, R.id.et_search_frame_number, "field 'etSearchFrameNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'OnClick'");
    target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    ivSearchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'OnClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'OnClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvAssetType = Utils.findRequiredViewAsType(source, R.id.tv_asset_type, "field 'tvAssetType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_asset_type, "field 'rlAssetType' and method 'OnClick'");
    target.rlAssetType = Utils.castView(view, R.id.rl_asset_type, "field 'rlAssetType'", RelativeLayout.class);
    rlAssetTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llScreenLayout = Utils.findRequiredViewAsType(source, R.id.ll_screen_layout, "field 'llScreenLayout'", LinearLayout.class);
    // Only the click is bound for toolbar_back; the activity has no field for it, so the lookup
    // uses findRequiredView without a cast.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'OnClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'OnClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_empty, "method 'OnClick'");
    rlEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintainRemindActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener views already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    // After this the activity's view fields are null, so code that touches them after unbind gets
    // a NullPointerException.
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvAssetInventoryRecord = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;
    target.etSearchFrameNumber = null;
    target.ivSearchDelete = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvAssetType = null;
    target.rlAssetType = null;
    target.llScreenLayout = null;

    // Listeners are removed before the references are dropped, since each listener holds the
    // activity through target.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    rlAssetTypeView.setOnClickListener(null);
    rlAssetTypeView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    rlEmptyView.setOnClickListener(null);
    rlEmptyView = null;
  }
}
