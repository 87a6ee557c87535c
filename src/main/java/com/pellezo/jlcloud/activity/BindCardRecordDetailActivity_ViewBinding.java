/*
 * Looks up each required view of BindCardRecordDetailActivity by id, stores it in the activity's
 * fields, and routes taps on the toolbar back button to the activity's OnClick. That is the only
 * view given a click listener, so it is the only one kept for unbind. unbind nulls every field and
 * removes the listener.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;

/**
 * ButterKnife binding of BindCardRecordDetailActivity: its bound views and clicks.
 */
public class BindCardRecordDetailActivity_ViewBinding implements Unbinder {
  private BindCardRecordDetailActivity target;

  private View toolbarBackView;

  public BindCardRecordDetailActivity_ViewBinding(BindCardRecordDetailActivity target) {
    // With no root given, lookups run under the window's decor view, so the content view must be
    // set before this is built.
    this(target, target.getWindow().getDecorView());
  }

  public BindCardRecordDetailActivity_ViewBinding(final BindCardRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a bound field and a click source. The description names both, so the
    // exception for a missing view says which binding failed.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // Debouncing drops a second tap that arrives before the listener re-enables itself on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvAssetTypeName = Utils.findRequiredViewAsType(source, R.id.tv_asset_type_name, "field 'tvAssetTypeName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAssetCode = Utils.findRequiredViewAsType(source, R.id.tv_asset_code, "field 'tvAssetCode'", TextView.class);
    target.tvSNNumber = Utils.findRequiredViewAsType(source, R.id.tv_sn_number, "field 'tvSNNumber'", TextView.class);
    target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_asset_name, "field 'tvAssetName'", TextView.class);
    target.tvAssetUserName = Utils.findRequiredViewAsType(source, R.id.tv_asset_username, "field 'tvAssetUserName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvAssetAddress = Utils.findRequiredViewAsType(source, R.id.tv_asset_address, "field 'tvAssetAddress'", TextView.class);
    target.rvImagePanel = Utils.findRequiredViewAsType(source, R.id.rv_image_panel, "field 'rvImagePanel'", RecyclerView.class);
    target.llPhotoPanel = Utils.findRequiredViewAsType(source, R.id.ll_photo_panel, "field 'llPhotoPanel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindCardRecordDetailActivity target = this.target;
    // A second unbind throws here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvAssetTypeName = null;
    target.tvDate = null;
    target.tvAssetCode = null;
    target.tvSNNumber = null;
    target.tvAssetName = null;
    target.tvAssetUserName = null;
    target.tvPhoneNumber = null;
    target.tvAssetAddress = null;
    target.rvImagePanel = null;
    target.llPhotoPanel = null;

    // The stored back view is the same view as the field nulled above; here only its listener is
    // removed.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
