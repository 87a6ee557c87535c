/*
 * Connects SearchCarOutInRecordActivity to its layout. The constructor finds each view by id and
 * stores it in the activity's fields. It also sends clicks on the search button, the no-data
 * layout and the back button to the activity's onClick. unbind undoes all of this, clearing the
 * fields and click listeners so the views no longer lead back to the activity.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

public class SearchCarOutInRecordActivity_ViewBinding implements Unbinder {
  private SearchCarOutInRecordActivity target;

  /**
   * Views that have click listeners are kept in these fields so unbind can remove the listeners
   * later.
   */
  private View tvRightSearchClick;

  private View noDataLayoutClick;

  /**
   * The back button has no field in the activity, so this is the only reference left for removing
   * its listener.
   */
  private View toolbarBackClick;

  public SearchCarOutInRecordActivity_ViewBinding(SearchCarOutInRecordActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchCarOutInRecordActivity_ViewBinding(final SearchCarOutInRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not in the layout or the view has another type; the quoted
    // text names the field in the error message.
    target.ivSearchLeft = Utils.findRequiredViewAsType(source, R.id.iv_search_left, "field 'ivSearchLeft'", ImageView.class);
    target.etSearchTitle = Utils.findRequiredViewAsType(source, R.id.et_search_title, "field 'etSearchTitle'", EditText.class);
    target.ivSearchDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tvRightSearch' and method 'onClick'");
    target.tvRightSearch = Utils.castView(view, R.id.tv_right_search, "field 'tvRightSearch'", TextView.class);
    tvRightSearchClick = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchCarOutInRecordActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchLeft = null;
    target.etSearchTitle = null;
    target.ivSearchDelete = null;
    target.tvRightSearch = null;
    target.listview = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Each listener holds target, so listeners are removed here; without this the views would
    // still reach the activity.
    tvRightSearchClick.setOnClickListener(null);
    tvRightSearchClick = null;
    noDataLayoutClick.setOnClickListener(null);
    noDataLayoutClick = null;
    toolbarBackClick.setOnClickListener(null);
    toolbarBackClick = null;
  }
}
