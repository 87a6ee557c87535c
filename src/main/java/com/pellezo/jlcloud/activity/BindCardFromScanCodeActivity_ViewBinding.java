/*
 * Wires BindCardFromScanCodeActivity to its layout: each widget is looked up by id under a root
 * view and stored in the matching activity field, with type checks along the way. Four of those
 * views (toolbar back, bind-person button, add button and search-clear icon) also get click
 * listeners, and every one of them calls the activity's single OnClick(View). Construction must
 * happen after the activity's content view exists. unbind() reverses the work, nulling the
 * activity's fields and detaching the four listeners, and may be called only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

/**
 * Holds the binding between one activity instance and its views until unbind() runs.
 */
public class BindCardFromScanCodeActivity_ViewBinding implements Unbinder {
  private BindCardFromScanCodeActivity target;

  /**
   * The clickable views are kept in their own fields only so that unbind() can reach them again
   * and remove their listeners after the activity's fields have been nulled.
   */
  private View toolbarBackView;

  private View btnToBindPersonView;

  private View btnToAddView;

  private View ivSearchDeleteView;

  public BindCardFromScanCodeActivity_ViewBinding(BindCardFromScanCodeActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run;
    // otherwise the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public BindCardFromScanCodeActivity_ViewBinding(final BindCardFromScanCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if the id is absent
    // from the layout; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener suppresses a burst of rapid taps, and doClick forwards the tapped
    // view so OnClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views from here on with no "and method" in their description are bound to fields only and
    // get no listener from this class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvAssetScanId = Utils.findRequiredViewAsType(source, R.id.tv_asset_scan_id, "field 'tvAssetScanId'", TextView.class);
    target.rbFrameNumberSearch = Utils.findRequiredViewAsType(source, R.id.rb_frame_number_search, "field 'rbFrameNumberSearch'", RadioButton.class);
    target.rbFrameNumberAdd = Utils.findRequiredViewAsType(source, R.id.rb_frame_number_add, "field 'rbFrameNumberAdd'", RadioButton.class);
    target.rbFrameNumberNo = Utils.findRequiredViewAsType(source, R.id.rb_frame_number_no, "field 'rbFrameNumberNo'", RadioButton.class);
    target.rgFrameNumber = Utils.findRequiredViewAsType(source, R.id.rg_frame_number, "field 'rgFrameNumber'", RadioGroup.class);
    target.etSearchFrameNumber = Utils.findRequiredViewAsType(source, R.id.et_search_frame_number, "field 'etSearchFrameNumber'", EditText.class);
    target.rlFrameNumberSearch = Utils.findRequiredViewAsType(source, R.id.rl_frame_number_search, "field 'rlFrameNumberSearch'", RelativeLayout.class);
    target.rvFrameNumber = Utils.findRequiredViewAsType(source, R.id.rv_frame_number, "field 'rvFrameNumber'", RecyclerView.class);
    // Same pattern as the back button: bind, remember the view for unbind(), attach a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_to_bind_person, "field 'btnToBindPerson' and method 'OnClick'");
    target.btnToBindPerson = Utils.castView(view, R.id.btn_to_bind_person, "field 'btnToBindPerson'", Button.class);
    btnToBindPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
    target.tvSearchLeft = Utils.findRequiredViewAsType(source, R.id.tv_search_left, "field 'tvSearchLeft'", TextView.class);
    target.llAddFrameNumber = Utils.findRequiredViewAsType(source, R.id.ll_add_frame_number, "field 'llAddFrameNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_to_add, "field 'btnToAdd' and method 'OnClick'");
    target.btnToAdd = Utils.castView(view, R.id.btn_to_add, "field 'btnToAdd'", Button.class);
    btnToAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The search-clear icon also routes to OnClick, so the activity tells it apart from the
    // buttons purely by view id.
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'OnClick'");
    target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    ivSearchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llEmptyContent = Utils.findRequiredViewAsType(source, R.id.ll_empty_content, "field 'llEmptyContent'", LinearLayout.class);
    target.llRvAndEmpty = Utils.findRequiredViewAsType(source, R.id.ll_rv_and_empty, "field 'llRvAndEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindCardFromScanCodeActivity target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind() exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later call fail fast, before any view field is touched.
    this.target = null;

    // Nulling every bound field lets the views be collected even if the activity object itself is
    // still referenced.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvAssetScanId = null;
    target.rbFrameNumberSearch = null;
    target.rbFrameNumberAdd = null;
    target.rbFrameNumberNo = null;
    target.rgFrameNumber = null;
    target.etSearchFrameNumber = null;
    target.rlFrameNumberSearch = null;
    target.rvFrameNumber = null;
    target.btnToBindPerson = null;
    target.btnSearch = null;
    target.tvSearchLeft = null;
    target.llAddFrameNumber = null;
    target.btnToAdd = null;
    target.ivSearchDelete = null;
    target.llEmptyContent = null;
    target.llRvAndEmpty = null;

    // Each anonymous listener captured the final target, so removing the listeners breaks the last
    // reference from the views back to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    btnToBindPersonView.setOnClickListener(null);
    btnToBindPersonView = null;
    btnToAddView.setOnClickListener(null);
    btnToAddView = null;
    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
  }
}
