/*
 * Connects PersonnelTrackActivity's annotated fields and its onClick handler to views found under
 * a root view. The constructor looks up each required id, casts the view to the field's type and
 * stores it in the activity. Four of the views also get a debouncing listener that forwards clicks
 * to target.onClick. unbind() undoes all of this exactly once: it nulls the fields, removes the
 * listeners and drops the target, and a second call throws.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

public class PersonnelTrackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); once it is null, the bindings count as cleared.
   */
  private PersonnelTrackActivity target;

  /**
   * These views are kept only so that unbind() can remove their listeners; back_image_value has no
   * activity field, so this is the only reference to it.
   */
  private View noDataLayoutClick;
  private View rightTitleValueClick;
  private View searchValueClick;
  private View backImageValueClick;

  public PersonnelTrackActivity_ViewBinding(PersonnelTrackActivity target) {
    // Searches the window's decor view, so ids are resolved across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PersonnelTrackActivity_ViewBinding(final PersonnelTrackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // A view that is both a field and a click target is looked up once; the same reference then
    // serves for the cast and for the listener.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutClick = view;
    // The debouncing listener ignores a click that arrives before the reset it posts to the main
    // thread has run, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchTextValue = Utils.findRequiredViewAsType(source, R.id.search_text_value, "field 'searchTextValue'", EditText.class);
    target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right_title_value, "field 'rightTitleValue' and method 'onClick'");
    target.rightTitleValue = Utils.castView(view, R.id.right_title_value, "field 'rightTitleValue'", TextView.class);
    rightTitleValueClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_value, "field 'searchValue' and method 'onClick'");
    target.searchValue = Utils.castView(view, R.id.search_value, "field 'searchValue'", ImageView.class);
    searchValueClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon only needs a listener, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonnelTrackActivity target = this.target;
    // A second unbind finds the target already null and stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field cleanup, so the guard above trips even if a later
    // step throws.
    this.target = null;

    target.titleBarValue = null;
    target.listview = null;
    target.swiperefresh = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.searchTextValue = null;
    target.searchRel = null;
    target.rightTitleValue = null;
    target.searchValue = null;

    // Removing the listeners drops the anonymous classes' reference to the activity through
    // target.
    noDataLayoutClick.setOnClickListener(null);
    noDataLayoutClick = null;
    rightTitleValueClick.setOnClickListener(null);
    rightTitleValueClick = null;
    searchValueClick.setOnClickListener(null);
    searchValueClick = null;
    backImageValueClick.setOnClickListener(null);
    backImageValueClick = null;
  }
}
