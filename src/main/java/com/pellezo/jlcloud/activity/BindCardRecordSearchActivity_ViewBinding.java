/*
 * Binds BindCardRecordSearchActivity's views to its fields by id. Taps on the back button and the
 * search text go to the activity's OnClick, which tells them apart by view id. The two click views
 * are stored so unbind can remove their listeners after nulling the fields. A second unbind throws
 * IllegalStateException.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BindCardRecordSearchActivity_ViewBinding implements Unbinder {
  private BindCardRecordSearchActivity target;

  private View view_toolbar_back;
  private View view_tv_search;

  public BindCardRecordSearchActivity_ViewBinding(BindCardRecordSearchActivity target) {
    // Views are looked up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BindCardRecordSearchActivity_ViewBinding(final BindCardRecordSearchActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etSearchKey'", EditText.class);
    // The lookup throws, naming the field in its message, if the id is missing or the view is not
    // of the stated type.
    target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_bind_card_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.bind_card_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view_toolbar_back = view;
    // Debouncing drops a second tap that comes before the listener re-enables itself, so a double
    // tap on search sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'OnClick'");
    view_tv_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindCardRecordSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.etSearchKey = null;
    target.rvAssetInventoryRecord = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;

    // Removing the listeners ends the views' references to the activity held through these
    // anonymous classes.
    view_toolbar_back.setOnClickListener(null);
    view_toolbar_back = null;
    view_tv_search.setOnClickListener(null);
    view_tv_search = null;
  }
}
