/*
 * Fills a DailyPaperTableActivity's title, month label, table list and loading layout from its
 * layout. Taps on the month label and the back button go to the activity's OnClick. unbind clears
 * those fields and listeners, and a second call throws.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;

public class DailyPaperTableActivity_ViewBinding implements Unbinder {
  private DailyPaperTableActivity target;

  private View view_toolbar_back;
  private View view_tv_select_month;

  public DailyPaperTableActivity_ViewBinding(DailyPaperTableActivity target) {
    // The decor view of the activity's window is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  public DailyPaperTableActivity_ViewBinding(final DailyPaperTableActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The month label serves both as a field and as a click source, so one lookup feeds both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_select_month, "field 'tvSelectMonth' and method 'OnClick'");
    target.tvSelectMonth = Utils.castView(view, R.id.tv_select_month, "field 'tvSelectMonth'", TextView.class);
    view_tv_select_month = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvDailyPaperTable = Utils.findRequiredViewAsType(source, R.id.rv_daily_paper_table, "field 'rvDailyPaperTable'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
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
    DailyPaperTableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvSelectMonth = null;
    target.rvDailyPaperTable = null;
    target.loadingLayout = null;

    // Listeners are removed before the stored views are dropped, so the views no longer reach the
    // activity through the click callbacks, which capture target.
    view_toolbar_back.setOnClickListener(null);
    view_toolbar_back = null;
    view_tv_select_month.setOnClickListener(null);
    view_tv_select_month = null;
  }
}
