/*
 * Connects a BreakRegulationActivity to its layout with Butter Knife. The constructor looks up the
 * title text, the record list and its refresh layout, and stores them in the activity's fields. It
 * also routes taps on the back button to the activity's OnClick. unbind reverses all of this and
 * may run only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BreakRegulationActivity_ViewBinding implements Unbinder {
  private BreakRegulationActivity target;

  private View view_toolbar_back;

  public BreakRegulationActivity_ViewBinding(BreakRegulationActivity target) {
    // With no explicit root, every id is searched under the window's decor view, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BreakRegulationActivity_ViewBinding(final BreakRegulationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.oilListRv = Utils.findRequiredViewAsType(source, R.id.oil_list_rv, "field 'oilListRv'", RecyclerView.class);
    target.oilRefresh = Utils.findRequiredViewAsType(source, R.id.oil_refresh, "field 'oilRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view_toolbar_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BreakRegulationActivity target = this.target;
    // Clearing target before anything else makes any later unbind call fail fast here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.oilListRv = null;
    target.oilRefresh = null;

    view_toolbar_back.setOnClickListener(null);
    view_toolbar_back = null;
  }
}
