/*
 * Extends the parent binding with the scan-number view. The parent constructor binds every
 * inherited view and click first. unbind clears this class's field and then hands over to the
 * parent's unbind.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;

public class BindCardAllTypeActivity_ViewBinding extends AssetNameSearchActivity_ViewBinding {
  private BindCardAllTypeActivity target;

  public BindCardAllTypeActivity_ViewBinding(BindCardAllTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindCardAllTypeActivity_ViewBinding(BindCardAllTypeActivity target, View source) {
    super(target, source);
    this.target = target;
    target.tvAssetScanId = Utils.findRequiredViewAsType(source, R.id.tv_asset_scan_id, "field 'tvAssetScanId'", TextView.class);
  }

  @Override
  public void unbind() {
    BindCardAllTypeActivity target = this.target;
    // This level keeps its own target field separate from the parent's, so each level guards its
    // own repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAssetScanId = null;

    super.unbind();
  }
}
