/*
 * Connects AssetNameSearchActivity to its layout with ButterKnife. The constructor looks up each
 * required view by id, stores it in the activity's package-visible fields, and wires three
 * clickable views to the activity's OnClick. The views that carry listeners are kept here so
 * unbind can detach them. unbind clears the fields and listeners once; a second call throws
 * IllegalStateException.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;

public class AssetNameSearchActivity_ViewBinding implements Unbinder {
  private AssetNameSearchActivity target;

  private View view_toolbar_back;
  private View view_iv_search_delete;
  private View view_tv_search;

  public AssetNameSearchActivity_ViewBinding(AssetNameSearchActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AssetNameSearchActivity_ViewBinding(final AssetNameSearchActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etSearchFrameNumber = Utils.findRequiredViewAsType(source, R.id.et_search_frame_number, "field 'etSearchFrameNumber'", EditText.class);
    // The delete icon is both a bound field and a click source, so the found view is cast into the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'OnClick'");
    target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    view_iv_search_delete = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs on the main
    // thread, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvFrameNumber = Utils.findRequiredViewAsType(source, R.id.rv_frame_number, "field 'rvFrameNumber'", RecyclerView.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view_toolbar_back = view;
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
    AssetNameSearchActivity target = this.target;
    // Nulling target first makes a repeated unbind fail at once instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.etSearchFrameNumber = null;
    target.ivSearchDelete = null;
    target.rvFrameNumber = null;
    target.tvEmptyContent = null;

    // Removing the listeners ends the references these anonymous classes hold from the views to
    // the activity.
    view_toolbar_back.setOnClickListener(null);
    view_toolbar_back = null;
    view_iv_search_delete.setOnClickListener(null);
    view_iv_search_delete = null;
    view_tv_search.setOnClickListener(null);
    view_tv_search = null;
  }
}
