/*
 * Binds SearchRemoteRecordActivity's search bar, list, refresh layout and empty-state views into
 * the activity's fields. The constructor resolves every view from one root view. Clicks on the
 * right-side search text, the no-data layout and the toolbar back button all go to the activity's
 * single onClick, which must tell them apart by the view it receives. unbind reverses this once:
 * it nulls the nine view fields and removes all three listeners through the views this binding
 * kept.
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

/**
 * ButterKnife binding of SearchRemoteRecordActivity: its bound views and clicks.
 */
public class SearchRemoteRecordActivity_ViewBinding implements Unbinder {
  private SearchRemoteRecordActivity target;

  /**
   * Listener views are kept here so that unbind can clear them without going back through the
   * activity's fields.
   */
  private View tvRightSearchView;
  private View noDataLayoutView;
  /**
   * The toolbar back view has no activity field, so this reference is the only way to reach it on
   * unbind.
   */
  private View toolbarBackView;

  public SearchRemoteRecordActivity_ViewBinding(SearchRemoteRecordActivity target) {
    // The root is the decor view, so this constructor only works after the activity's layout is
    // set; a missing id makes the required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public SearchRemoteRecordActivity_ViewBinding(final SearchRemoteRecordActivity target, View source) {
    this.target = target;

    target.ivSearchLeft = Utils.findRequiredViewAsType(source, R.id.iv_search_left, "field 'ivSearchLeft'", ImageView.class);
    target.etSearchTitle = Utils.findRequiredViewAsType(source, R.id.et_search_title, "field 'etSearchTitle'", EditText.class);
    target.ivSearchDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    View view;
    // Fetched as a plain View first so the one instance can be cast into tvRightSearch and also
    // get the click listener.
    view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tvRightSearch' and method 'onClick'");
    target.tvRightSearch = Utils.castView(view, R.id.tv_right_search, "field 'tvRightSearch'", TextView.class);
    tvRightSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field lookups follow the listener setup; order here does not matter, since each lookup
    // is independent of the others.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // Like tvRightSearch, this view is both a field and a click target, so it is fetched once and
    // reused for both.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchRemoteRecordActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, so a second one throws instead
    // of nulling fields twice.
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

    // Each listener is removed before its reference is dropped; once the field is null, the
    // listener can no longer be reached.
    tvRightSearchView.setOnClickListener(null);
    tvRightSearchView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
