/*
 * Binds EquipmentMaintActivity's title, equipment name, remark input, word counter and photo grid
 * fields, and routes clicks on the equipment name, toolbar_back and btn_commit to the activity's
 * OnClick, which tells them apart by view id. The three clickable views are held here so unbind
 * can remove their listeners after nulling the fields.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.NOMoveGridview;

public class EquipmentMaintActivity_ViewBinding implements Unbinder {
  private EquipmentMaintActivity target;

  private View view_toolbar_back;
  private View view_tv_equipment_name;
  private View view_btn_commit;

  /**
   * Uses the window's decor view as the root, so it only works after the activity has set its
   * content view.
   */
  public EquipmentMaintActivity_ViewBinding(EquipmentMaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentMaintActivity_ViewBinding(final EquipmentMaintActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // tv_equipment_name is both a field and a click source: it is found once, then castView checks
    // that it is a TextView and throws IllegalStateException if the layout uses another type.
    view = Utils.findRequiredView(source, R.id.tv_equipment_name, "field 'tvEquipmentName' and method 'OnClick'");
    target.tvEquipmentName = Utils.castView(view, R.id.tv_equipment_name, "field 'tvEquipmentName'", TextView.class);
    view_tv_equipment_name = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another one before the
    // main thread has re-enabled clicks, so a fast double tap does not reach OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContentWord = Utils.findRequiredViewAsType(source, R.id.tv_content_word, "field 'tvContentWord'", TextView.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", NOMoveGridview.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view_toolbar_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'OnClick'");
    view_btn_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipmentMaintActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvEquipmentName = null;
    target.etContent = null;
    target.tvContentWord = null;
    target.gvImage = null;

    view_toolbar_back.setOnClickListener(null);
    view_toolbar_back = null;
    view_tv_equipment_name.setOnClickListener(null);
    view_tv_equipment_name = null;
    view_btn_commit.setOnClickListener(null);
    view_btn_commit = null;
  }
}
