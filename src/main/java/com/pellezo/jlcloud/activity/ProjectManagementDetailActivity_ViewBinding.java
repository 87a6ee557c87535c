/*
 * Connects a project management detail activity to its layout. The constructor looks up 35 views
 * by id and stores them in the activity's fields. It also attaches a debouncing click listener to
 * nine views, and every listener forwards to the activity's single OnClick method. Three of those
 * nine views also get a field, and six are bound for clicks only. unbind reverses all of this: it
 * nulls every field and removes every listener. It may run only once per binding, because the
 * target reference doubles as the bound flag.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

/**
 * Keeps the bound activity plus one reference per clickable view; unbind needs these because those
 * views carry listeners and six of them have no field in the activity.
 */
@SuppressWarnings("unchecked")
public class ProjectManagementDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind clears it first and treats a null value as
   * proof that the bindings were already cleared.
   */
  private ProjectManagementDetailActivity target;

  /**
   * Each of the nine View fields holds one view that received a click listener in the constructor;
   * this one holds the btn_progress_change button. unbind detaches and nulls all nine.
   */
  private View view7f0900e5;

  private View view7f0906a2;

  private View view7f09067e;

  private View view7f09082f;

  private View view7f0906a0;

  private View view7f0906a3;

  private View view7f0908c1;

  private View view7f0908f6;

  private View view7f09069f;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window;
   * the content view must already be set, or every required lookup fails.
   */
  public ProjectManagementDetailActivity_ViewBinding(ProjectManagementDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view with ButterKnife's required-view helpers, which throw IllegalStateException
   * when an id is absent or, for the AsType and castView forms, when the view has the wrong class;
   * the quoted description names the field or method for that message. Fields are assigned in
   * order, so an exception part-way leaves earlier fields set and later ones unset.
   */
  public ProjectManagementDetailActivity_ViewBinding(final ProjectManagementDetailActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, or a listener
    // only.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectCode = Utils.findRequiredViewAsType(source, R.id.tv_project_code, "field 'tvProjectCode'", TextView.class);
    target.tvProjectState = Utils.findRequiredViewAsType(source, R.id.tv_project_state, "field 'tvProjectState'", TextView.class);
    target.tvProjectCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_project_create_time, "field 'tvProjectCreateTime'", TextView.class);
    target.tvProjectProgress = Utils.findRequiredViewAsType(source, R.id.tv_project_progress, "field 'tvProjectProgress'", TextView.class);
    target.tvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_manager_name, "field 'tvManagerName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvDealPercent = Utils.findRequiredViewAsType(source, R.id.tv_deal_percent, "field 'tvDealPercent'", TextView.class);
    target.tvDealMoney = Utils.findRequiredViewAsType(source, R.id.tv_deal_money, "field 'tvDealMoney'", TextView.class);
    target.rvProgressRecord = Utils.findRequiredViewAsType(source, R.id.rv_progress_record, "field 'rvProgressRecord'", RecyclerView.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    // Found once as a plain View, then cast for the field, so the same instance gets the listener
    // and is remembered in view7f0900e5 for unbind.
    view = Utils.findRequiredView(source, R.id.btn_progress_change, "field 'btnProgressChange' and method 'OnClick'");
    target.btnProgressChange = Utils.castView(view, R.id.btn_progress_change, "field 'btnProgressChange'", Button.class);
    view7f0900e5 = view;
    // ButterKnife's debouncing listener drops a further click, on any debounced view, until a
    // reset posted after the first click has run, which keeps a double tap from triggering OnClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same OnClick with the clicked view, so the activity must tell
        // the nine sources apart by the view's id.
        target.OnClick(p0);
      }
    });
    target.tvNextState = Utils.findRequiredViewAsType(source, R.id.tv_next_state, "field 'tvNextState'", TextView.class);
    target.tvNextOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_next_open_time, "field 'tvNextOpenTime'", TextView.class);
    target.etDealPercent = Utils.findRequiredViewAsType(source, R.id.et_deal_percent, "field 'etDealPercent'", EditText.class);
    target.etDealMoney = Utils.findRequiredViewAsType(source, R.id.et_deal_money, "field 'etDealMoney'", EditText.class);
    target.llOpen = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
    target.tvProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_progress_time, "field 'tvProgressTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_progress_time, "field 'rlProgressTime' and method 'OnClick'");
    target.rlProgressTime = Utils.castView(view, R.id.rl_progress_time, "field 'rlProgressTime'", RelativeLayout.class);
    view7f0906a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvProgressUser = Utils.findRequiredViewAsType(source, R.id.tv_progress_user, "field 'tvProgressUser'", TextView.class);
    target.etProgressRemark = Utils.findRequiredViewAsType(source, R.id.et_progress_remark, "field 'etProgressRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_change_dialog, "field 'rlChangeDialog' and method 'OnClick'");
    target.rlChangeDialog = Utils.castView(view, R.id.rl_change_dialog, "field 'rlChangeDialog'", RelativeLayout.class);
    view7f09067e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvChangeProgress = Utils.findRequiredViewAsType(source, R.id.tv_change_progress, "field 'tvChangeProgress'", TextView.class);
    target.tvAfterOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_after_open_time, "field 'tvAfterOpenTime'", TextView.class);
    target.tvAfterDealPercent = Utils.findRequiredViewAsType(source, R.id.tv_after_deal_percent, "field 'tvAfterDealPercent'", TextView.class);
    target.tvAfterDealMoney = Utils.findRequiredViewAsType(source, R.id.tv_after_deal_money, "field 'tvAfterDealMoney'", TextView.class);
    target.llAfterOpen = Utils.findRequiredViewAsType(source, R.id.ll_after_open, "field 'llAfterOpen'", LinearLayout.class);
    target.tvAfterProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_after_progress_time, "field 'tvAfterProgressTime'", TextView.class);
    target.tvAfterProgressManager = Utils.findRequiredViewAsType(source, R.id.tv_after_progress_manager, "field 'tvAfterProgressManager'", TextView.class);
    target.tvAfterProgressRemark = Utils.findRequiredViewAsType(source, R.id.tv_after_progress_remark, "field 'tvAfterProgressRemark'", TextView.class);
    target.llAfterProgressTime = Utils.findRequiredViewAsType(source, R.id.ll_after_progress_time, "field 'llAfterProgressTime'", LinearLayout.class);
    target.tvProjectState1 = Utils.findRequiredViewAsType(source, R.id.tv_project_state1, "field 'tvProjectState1'", TextView.class);
    // These six views are bound for clicks only; the activity has no field for them, so the
    // description mentions only the method.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f09082f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_time, "method 'OnClick'");
    view7f0906a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_progress_user, "method 'OnClick'");
    view7f0906a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnClick'");
    view7f0908c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'OnClick'");
    view7f0908f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_next_state, "method 'OnClick'");
    view7f09069f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Order matters: the target is read and checked before this.target is nulled, so a second call
   * throws IllegalStateException instead of touching fields, and the local copy is used for all
   * clearing below.
   */
  @Override
  public void unbind() {
    ProjectManagementDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 35 view fields so the activity no longer refers to views from this layout after
    // unbinding.
    target.toolbarTitle = null;
    target.tvProjectName = null;
    target.tvProjectCode = null;
    target.tvProjectState = null;
    target.tvProjectCreateTime = null;
    target.tvProjectProgress = null;
    target.tvManagerName = null;
    target.tvDepartment = null;
    target.tvProjectType = null;
    target.tvOpenTime = null;
    target.tvDealPercent = null;
    target.tvDealMoney = null;
    target.rvProgressRecord = null;
    target.llRecord = null;
    target.btnProgressChange = null;
    target.tvNextState = null;
    target.tvNextOpenTime = null;
    target.etDealPercent = null;
    target.etDealMoney = null;
    target.llOpen = null;
    target.tvProgressTime = null;
    target.rlProgressTime = null;
    target.tvProgressUser = null;
    target.etProgressRemark = null;
    target.rlChangeDialog = null;
    target.tvChangeProgress = null;
    target.tvAfterOpenTime = null;
    target.tvAfterDealPercent = null;
    target.tvAfterDealMoney = null;
    target.llAfterOpen = null;
    target.tvAfterProgressTime = null;
    target.tvAfterProgressManager = null;
    target.tvAfterProgressRemark = null;
    target.llAfterProgressTime = null;
    target.tvProjectState1 = null;

    // Removes each listener before dropping the reference, since the anonymous listeners capture
    // target and the views would otherwise keep calling OnClick on it.
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f0906a2.setOnClickListener(null);
    view7f0906a2 = null;
    view7f09067e.setOnClickListener(null);
    view7f09067e = null;
    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
    view7f0906a0.setOnClickListener(null);
    view7f0906a0 = null;
    view7f0906a3.setOnClickListener(null);
    view7f0906a3 = null;
    view7f0908c1.setOnClickListener(null);
    view7f0908c1 = null;
    view7f0908f6.setOnClickListener(null);
    view7f0908f6 = null;
    view7f09069f.setOnClickListener(null);
    view7f09069f = null;
  }
}
