/*
 * Binds the dialog's GridView field by id when constructed and clears it in unbind.
 */
package com.pellezo.jlcloud.dialog;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class WorkCompanyDialog_ViewBinding implements Unbinder {
  private WorkCompanyDialog target;

  public WorkCompanyDialog_ViewBinding(WorkCompanyDialog target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing or the view is not a GridView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.base_list_view, "field 'gridView'", GridView.class);
  }

  @Override
  public void unbind() {
    WorkCompanyDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
