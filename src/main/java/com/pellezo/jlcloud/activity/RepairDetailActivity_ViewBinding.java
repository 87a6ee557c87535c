/*
 * Connects RepairDetailActivity's views for the apply, approval, analysis and repair project
 * sections to its fields, and routes taps on nine views to the single onViewClicked handler. The
 * constructor looks up each view under a root view and checks its class. For each clickable view
 * it keeps a private reference so the listener can later be detached. unbind, which may run only
 * once, nulls every field and then removes every listener. Because all nine taps share one
 * handler, onViewClicked has to tell them apart by view id.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * ButterKnife binding of RepairDetailActivity: its bound views and clicks.
 */
public class RepairDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, and that null is what makes a second
   * unbind throw.
   */
  private RepairDetailActivity target;

  /**
   * The nine private click references exist because four clicked views (back, expect time unit,
   * register person and analyse reason) have no activity field at all. They also let unbind reach
   * the listeners after the activity's fields have been nulled.
   */
  private View toolbarRightView;
  private View btnCommitView;
  private View tvAddProjectView;
  private View rlRepairCompanyView;
  private View rlAdviseSelectView;
  private View toolbarBackView;
  private View llExpectTimeUnitView;
  private View rlRegisterPersonView;
  private View rlAnalyseReasonView;

  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    // Uses the window's decor view as the search root, so each bound id must be present in the
    // activity's layout when binding runs. A missing id makes binding fail at once instead of
    // later with a null field.
    this(target, target.getWindow().getDecorView());
  }

  public RepairDetailActivity_ViewBinding(final RepairDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it in one step. If the view's class differs
    // from the field's, binding fails here and the message names the field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once as a plain View and then cast
    // separately. The same object therefore serves the activity field and the private listener
    // reference.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // The debouncing listener ignores a repeat tap that arrives right after one it has just passed
    // on. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The apply section's recycler and text views only receive references here. Adapters, text and
    // visibility are left to the activity.
    target.rvApplyComment = Utils.findRequiredViewAsType(source, R.id.rv_apply_comment, "field 'rvApplyComment'", RecyclerView.class);
    target.tvApplyTitle = Utils.findRequiredViewAsType(source, R.id.tv_apply_title, "field 'tvApplyTitle'", TextView.class);
    target.tvApplyState = Utils.findRequiredViewAsType(source, R.id.tv_apply_state, "field 'tvApplyState'", TextView.class);
    target.tvApplyUserName = Utils.findRequiredViewAsType(source, R.id.tv_apply_user_name, "field 'tvApplyUserName'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvAssetType = Utils.findRequiredViewAsType(source, R.id.tv_asset_type, "field 'tvAssetType'", TextView.class);
    target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_asset_name, "field 'tvAssetName'", TextView.class);
    // The mileage rows are bound both as their LinearLayout containers and as the TextViews inside
    // them, giving separate handles for the row and its value.
    target.llCurrentMileage = Utils.findRequiredViewAsType(source, R.id.ll_current_mileage, "field 'llCurrentMileage'", LinearLayout.class);
    target.tvCurrentMileage = Utils.findRequiredViewAsType(source, R.id.tv_current_mileage, "field 'tvCurrentMileage'", TextView.class);
    target.llLastMaintainMileage = Utils.findRequiredViewAsType(source, R.id.ll_last_maintain_mileage, "field 'llLastMaintainMileage'", LinearLayout.class);
    target.tvLastMaintainMile = Utils.findRequiredViewAsType(source, R.id.tv_last_maintain_mile, "field 'tvLastMaintainMile'", TextView.class);
    target.tvHappenTime = Utils.findRequiredViewAsType(source, R.id.tv_happen_time, "field 'tvHappenTime'", TextView.class);
    target.tvHappenAddress = Utils.findRequiredViewAsType(source, R.id.tv_happen_address, "field 'tvHappenAddress'", TextView.class);
    target.tvTireMending = Utils.findRequiredViewAsType(source, R.id.tv_tire_mending, "field 'tvTireMending'", TextView.class);
    target.tvFaultDescribe = Utils.findRequiredViewAsType(source, R.id.tv_fault_describe, "field 'tvFaultDescribe'", TextView.class);
    target.rvImagePanel = Utils.findRequiredViewAsType(source, R.id.rv_image_panel, "field 'rvImagePanel'", RecyclerView.class);
    target.tvApplyAdviseType = Utils.findRequiredViewAsType(source, R.id.tv_apply_advise_type, "field 'tvApplyAdviseType'", TextView.class);
    target.tvApplyExpectMoney = Utils.findRequiredViewAsType(source, R.id.tv_apply_expect_money, "field 'tvApplyExpectMoney'", TextView.class);
    target.tvApplyExpectTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_expect_time, "field 'tvApplyExpectTime'", TextView.class);
    target.tvOtherAdvise = Utils.findRequiredViewAsType(source, R.id.tv_other_advise, "field 'tvOtherAdvise'", TextView.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    target.rvCommentCheck = Utils.findRequiredViewAsType(source, R.id.rv_comment_check, "field 'rvCommentCheck'", RecyclerView.class);
    target.rvRegisterAndCommentAndCheck = Utils.findRequiredViewAsType(source, R.id.rv_register_and_comment_and_check, "field 'rvRegisterAndCommentAndCheck'", RecyclerView.class);
    // The approval section starts here: its container, the commit button, the pass and not-pass
    // radio group, and the advice input follow.
    target.llCommentCheckDialog = Utils.findRequiredViewAsType(source, R.id.ll_comment_check_dialog, "field 'llCommentCheckDialog'", LinearLayout.class);
    // The commit button gets both a typed Button field and a click listener routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group and both of its buttons are bound separately, so the choice can be read
    // either from the group or from either button.
    target.rgPass = Utils.findRequiredViewAsType(source, R.id.rg_pass, "field 'rgPass'", RadioGroup.class);
    target.rbPass = Utils.findRequiredViewAsType(source, R.id.rb_pass, "field 'rbPass'", RadioButton.class);
    target.rbNotPass = Utils.findRequiredViewAsType(source, R.id.rb_not_pass, "field 'rbNotPass'", RadioButton.class);
    target.llCommentLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'llCommentLayout'", LinearLayout.class);
    target.etCommentAdvise = Utils.findRequiredViewAsType(source, R.id.et_comment_advise, "field 'etCommentAdvise'", EditText.class);
    // The analysis section follows: the apply and analyse containers, the analyst's name, time,
    // state, reason and advice, and the editable reason selector and advice input.
    target.llRepairDetailApply = Utils.findRequiredViewAsType(source, R.id.ll_repair_detail_apply, "field 'llRepairDetailApply'", LinearLayout.class);
    target.llRepairDetailAnalyse = Utils.findRequiredViewAsType(source, R.id.ll_repair_detail_analyse, "field 'llRepairDetailAnalyse'", LinearLayout.class);
    target.tvAnalyseUserName = Utils.findRequiredViewAsType(source, R.id.tv_analyse_user_name, "field 'tvAnalyseUserName'", TextView.class);
    target.tvAnalyseTime = Utils.findRequiredViewAsType(source, R.id.tv_analyse_time, "field 'tvAnalyseTime'", TextView.class);
    target.tvAnalyseState = Utils.findRequiredViewAsType(source, R.id.tv_analyse_state, "field 'tvAnalyseState'", TextView.class);
    target.tvAnalyseReason = Utils.findRequiredViewAsType(source, R.id.tv_analyse_reason, "field 'tvAnalyseReason'", TextView.class);
    target.tvAnalyseAdvise = Utils.findRequiredViewAsType(source, R.id.tv_analyse_advise, "field 'tvAnalyseAdvise'", TextView.class);
    target.llAnalyseBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_analyse_bottom_layout, "field 'llAnalyseBottomLayout'", LinearLayout.class);
    target.tvAnalyseReasonSelect = Utils.findRequiredViewAsType(source, R.id.tv_analyse_reason_select, "field 'tvAnalyseReasonSelect'", TextView.class);
    target.etAnalyseAdvise = Utils.findRequiredViewAsType(source, R.id.et_analyse_advise, "field 'etAnalyseAdvise'", EditText.class);
    // The repair project section follows: the advice type radio group, the repair company row, the
    // add project action, the money and time inputs, and the project total.
    target.llRepairProject = Utils.findRequiredViewAsType(source, R.id.ll_repair_project, "field 'llRepairProject'", LinearLayout.class);
    target.rgRepairAdviseType = Utils.findRequiredViewAsType(source, R.id.rg_repair_advise_type, "field 'rgRepairAdviseType'", RadioGroup.class);
    target.rbDirectRepair = Utils.findRequiredViewAsType(source, R.id.rb_direct_repair, "field 'rbDirectRepair'", RadioButton.class);
    target.rbRepairChange = Utils.findRequiredViewAsType(source, R.id.rb_repair_change, "field 'rbRepairChange'", RadioButton.class);
    target.tvRepairCompany = Utils.findRequiredViewAsType(source, R.id.tv_repair_company, "field 'tvRepairCompany'", TextView.class);
    target.llRepairCompany = Utils.findRequiredViewAsType(source, R.id.ll_repair_company, "field 'llRepairCompany'", LinearLayout.class);
    // Add project is both a TextView field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_add_project, "field 'tvAddProject' and method 'onViewClicked'");
    target.tvAddProject = Utils.castView(view, R.id.tv_add_project, "field 'tvAddProject'", TextView.class);
    tvAddProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The minimum and maximum expected money are two separate EditTexts. Nothing here relates
    // them, so any range check has to happen in the activity.
    target.etExpectMinMoney = Utils.findRequiredViewAsType(source, R.id.et_expect_min_money, "field 'etExpectMinMoney'", EditText.class);
    target.etExpectMaxMoney = Utils.findRequiredViewAsType(source, R.id.et_expect_max_money, "field 'etExpectMaxMoney'", EditText.class);
    target.etExpectTime = Utils.findRequiredViewAsType(source, R.id.et_expect_time, "field 'etExpectTime'", EditText.class);
    target.tvExpectTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_expect_time_unit, "field 'tvExpectTimeUnit'", TextView.class);
    target.tvProjectTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_project_total_money, "field 'tvProjectTotalMoney'", TextView.class);
    target.tvRepairCompanySelect = Utils.findRequiredViewAsType(source, R.id.tv_repair_company_select, "field 'tvRepairCompanySelect'", TextView.class);
    target.tvRegisterPerson = Utils.findRequiredViewAsType(source, R.id.tv_register_person, "field 'tvRegisterPerson'", TextView.class);
    // The repair company row is bound as a RelativeLayout field and is also clickable, sharing the
    // one onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.rl_repair_company, "field 'rlRepairCompany' and method 'onViewClicked'");
    target.rlRepairCompany = Utils.castView(view, R.id.rl_repair_company, "field 'rlRepairCompany'", RelativeLayout.class);
    rlRepairCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApplyAdviseSelect = Utils.findRequiredViewAsType(source, R.id.tv_apply_advise_select, "field 'tvApplyAdviseSelect'", TextView.class);
    target.tvCommentAdviseSelect = Utils.findRequiredViewAsType(source, R.id.tv_comment_advise_select, "field 'tvCommentAdviseSelect'", TextView.class);
    // The advise select row is likewise a RelativeLayout field and a click target at the same
    // time.
    view = Utils.findRequiredView(source, R.id.rl_advise_select, "field 'rlAdviseSelect' and method 'onViewClicked'");
    target.rlAdviseSelect = Utils.castView(view, R.id.rl_advise_select, "field 'rlAdviseSelect'", RelativeLayout.class);
    rlAdviseSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, expect time unit, register person and analyse reason are click targets only. The
    // activity has no field for them, so the private reference stored next is the only handle on
    // each one.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The expect time unit row is a click target only.
    view = Utils.findRequiredView(source, R.id.ll_expect_time_unit, "method 'onViewClicked'");
    llExpectTimeUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The register person row is a click target only.
    view = Utils.findRequiredView(source, R.id.rl_register_person, "method 'onViewClicked'");
    rlRegisterPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The analyse reason row is the last click target bound. After this point all nine listeners
    // point at onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_analyse_reason, "method 'onViewClicked'");
    rlAnalyseReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairDetailActivity target = this.target;
    // Calling unbind a second time throws, because target is already null. Callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer holds the activity regardless of what follows.
    this.target = null;

    // Nulls every view field so the activity no longer references its views. Any field read by the
    // activity after this point gets null.
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvApplyComment = null;
    target.tvApplyTitle = null;
    target.tvApplyState = null;
    target.tvApplyUserName = null;
    target.tvApplyTime = null;
    target.tvAssetType = null;
    target.tvAssetName = null;
    target.llCurrentMileage = null;
    target.tvCurrentMileage = null;
    target.llLastMaintainMileage = null;
    target.tvLastMaintainMile = null;
    target.tvHappenTime = null;
    target.tvHappenAddress = null;
    target.tvTireMending = null;
    target.tvFaultDescribe = null;
    target.rvImagePanel = null;
    target.tvApplyAdviseType = null;
    target.tvApplyExpectMoney = null;
    target.tvApplyExpectTime = null;
    target.tvOtherAdvise = null;
    target.rvProject = null;
    target.rvCommentCheck = null;
    target.rvRegisterAndCommentAndCheck = null;
    target.llCommentCheckDialog = null;
    target.btnCommit = null;
    target.rgPass = null;
    target.rbPass = null;
    target.rbNotPass = null;
    target.llCommentLayout = null;
    target.etCommentAdvise = null;
    target.llRepairDetailApply = null;
    target.llRepairDetailAnalyse = null;
    target.tvAnalyseUserName = null;
    target.tvAnalyseTime = null;
    target.tvAnalyseState = null;
    target.tvAnalyseReason = null;
    target.tvAnalyseAdvise = null;
    target.llAnalyseBottomLayout = null;
    target.tvAnalyseReasonSelect = null;
    target.etAnalyseAdvise = null;
    target.llRepairProject = null;
    target.rgRepairAdviseType = null;
    target.rbDirectRepair = null;
    target.rbRepairChange = null;
    target.tvRepairCompany = null;
    target.llRepairCompany = null;
    target.tvAddProject = null;
    target.etExpectMinMoney = null;
    target.etExpectMaxMoney = null;
    target.etExpectTime = null;
    target.tvExpectTimeUnit = null;
    target.tvProjectTotalMoney = null;
    target.tvRepairCompanySelect = null;
    target.tvRegisterPerson = null;
    target.rlRepairCompany = null;
    target.tvApplyAdviseSelect = null;
    target.tvCommentAdviseSelect = null;
    target.rlAdviseSelect = null;

    // Listeners are removed through the private references, which remain usable after the activity
    // fields above have been nulled. Each reference is then dropped as well.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvAddProjectView.setOnClickListener(null);
    tvAddProjectView = null;
    rlRepairCompanyView.setOnClickListener(null);
    rlRepairCompanyView = null;
    rlAdviseSelectView.setOnClickListener(null);
    rlAdviseSelectView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    llExpectTimeUnitView.setOnClickListener(null);
    llExpectTimeUnitView = null;
    rlRegisterPersonView.setOnClickListener(null);
    rlRegisterPersonView = null;
    rlAnalyseReasonView.setOnClickListener(null);
    rlAnalyseReasonView = null;
  }
}
