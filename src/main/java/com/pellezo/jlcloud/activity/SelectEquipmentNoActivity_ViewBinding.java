package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;

/**
 * ButterKnife binding of SelectEquipmentNoActivity: its bound views and clicks.
 */
public class SelectEquipmentNoActivity_ViewBinding implements Unbinder {
  private SelectEquipmentNoActivity target;

  private View toolbarBackView;

  public SelectEquipmentNoActivity_ViewBinding(SelectEquipmentNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectEquipmentNoActivity_ViewBinding(final SelectEquipmentNoActivity target, View source) {
    this.target = target;

    target.rvElecEquipmentNumber = Utils.findRequiredViewAsType(source, R.id.rv_elec_equipment_number, "field 'rvElecEquipmentNumber'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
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
    SelectEquipmentNoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvElecEquipmentNumber = null;
    target.etSearch = null;
    target.toolbarTitle = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
