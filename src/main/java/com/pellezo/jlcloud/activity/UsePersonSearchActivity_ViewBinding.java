/*
 * Binds UsePersonSearchActivity's views, including the DLSideBar index, into its fields and sends
 * clicks on four of them to its OnClick(View). Those four are both fields and click targets. Each
 * is found once, cast to its field type, and also kept here so unbind() can detach its listener.
 * unbind() nulls all eleven fields, then clears the listeners, and fails if called again.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.DLSideBar;

/**
 * ButterKnife binding of UsePersonSearchActivity: its bound views and clicks.
 */
public class UsePersonSearchActivity_ViewBinding implements Unbinder {
  /**
   * unbind() clears this, so a null here means the bindings are already gone.
   */
  private UsePersonSearchActivity target;

  /**
   * The four views that carry OnClick listeners; they are kept only for unbind().
   */
  private View toolbarBackView;
  private View ivTitleRightView;
  private View tvTitleCancelView;
  private View ivSearchDeleteView;

  public UsePersonSearchActivity_ViewBinding(UsePersonSearchActivity target) {
    // Looks up ids under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UsePersonSearchActivity_ViewBinding(final UsePersonSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing, and castView then throws
    // if the view isn't an ImageView; either message names the field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // Every listener passes the clicked view to the same OnClick(View), so one handler serves all
    // four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'OnClick'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    ivTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_cancel, "field 'tvTitleCancel' and method 'OnClick'");
    target.tvTitleCancel = Utils.castView(view, R.id.tv_title_cancel, "field 'tvTitleCancel'", TextView.class);
    tvTitleCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etSearchTitle = Utils.findRequiredViewAsType(source, R.id.et_search_title, "field 'etSearchTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'OnClick'");
    target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    ivSearchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Both title bar layouts are bound as plain fields; neither gets a click listener here.
    target.rlTitlebarNormal = Utils.findRequiredViewAsType(source, R.id.rl_titlebar_normal, "field 'rlTitlebarNormal'", RelativeLayout.class);
    target.rlTitlebarSearch = Utils.findRequiredViewAsType(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'", RelativeLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.rvUserPerson = Utils.findRequiredViewAsType(source, R.id.rv_user_person, "field 'rvUserPerson'", RecyclerView.class);
    // The field dlSideBar is bound from the id sb_index, so the field name and the layout id
    // differ.
    target.dlSideBar = Utils.findRequiredViewAsType(source, R.id.sb_index, "field 'dlSideBar'", DLSideBar.class);
  }

  @Override
  public void unbind() {
    UsePersonSearchActivity target = this.target;
    // Fails on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.ivTitleRight = null;
    target.tvTitleCancel = null;
    target.etSearchTitle = null;
    target.ivSearchDelete = null;
    target.rlTitlebarNormal = null;
    target.rlTitlebarSearch = null;
    target.tvCompanyName = null;
    target.rvUserPerson = null;
    target.dlSideBar = null;

    // Listeners are removed after the fields are nulled, and each click view is then released.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
    tvTitleCancelView.setOnClickListener(null);
    tvTitleCancelView = null;
    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
  }
}
