/*
 * Binds the views of MaintainDetailActivity's screen to its fields and routes clicks on eight of
 * those views to its onViewClicked method. The constructor looks up every view by id under one
 * root view, stores each into the activity's field, and attaches a debounced click listener to the
 * clickable ones. The views that carry listeners are also kept in private fields of this object,
 * because unbind needs them later to detach the listeners. The expected order is one construction
 * followed by at most one unbind. A second unbind throws, and the activity's view fields are null
 * once unbind has run.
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
 * Holds the activity only between construction and unbind. The activity's own fields carry the
 * bound views, while this object keeps just the handles it needs to undo the click wiring.
 */
public class MaintainDetailActivity_ViewBinding implements Unbinder {


    /**
     * Non-null from construction until unbind, and null afterwards. unbind relies on that null to
     * detect a repeated call.
     */
    private MaintainDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content layout must
     * already be inflated when this runs. Otherwise the first required lookup fails.
     */
    public MaintainDetailActivity_ViewBinding(MaintainDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below is required. If an id is missing under source, or the view is not of the
     * expected class, Butter Knife throws an IllegalStateException whose message includes the
     * quoted field or method description. A layout change that drops or retypes any of these ids
     * therefore breaks the screen at bind time rather than later.
     */
    public MaintainDetailActivity_ViewBinding(MaintainDetailActivity target, View source) {
        this.target = target;


        // findRequiredViewAsType performs the lookup and the cast in one call. The description
        // string is used only in the error message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvApplyUserName = Utils.findRequiredViewAsType(source, R.id.tv_apply_user_name, "field 'tvApplyUserName'", TextView.class);
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
        target.tvApplyState = Utils.findRequiredViewAsType(source, R.id.tv_apply_state, "field 'tvApplyState'", TextView.class);
        target.tvAssetType = Utils.findRequiredViewAsType(source, R.id.tv_asset_type, "field 'tvAssetType'", TextView.class);
        target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_asset_name, "field 'tvAssetName'", TextView.class);
        target.llCurrentMileage = Utils.findRequiredViewAsType(source, R.id.ll_current_mileage, "field 'llCurrentMileage'", LinearLayout.class);
        target.tvCurrentMileage = Utils.findRequiredViewAsType(source, R.id.tv_current_mileage, "field 'tvCurrentMileage'", TextView.class);
        target.tvLastMaintainMile = Utils.findRequiredViewAsType(source, R.id.tv_last_maintain_mile, "field 'tvLastMaintainMile'", TextView.class);
        target.llLastMaintainMileage = Utils.findRequiredViewAsType(source, R.id.ll_last_maintain_mileage, "field 'llLastMaintainMileage'", LinearLayout.class);
        target.tvMaintainRule = Utils.findRequiredViewAsType(source, R.id.tv_maintain_rule, "field 'tvMaintainRule'", TextView.class);
        target.tvApplyAdviseSelect = Utils.findRequiredViewAsType(source, R.id.tv_apply_advise_select, "field 'tvApplyAdviseSelect'", TextView.class);
        target.tvApplyAdviseType = Utils.findRequiredViewAsType(source, R.id.tv_apply_advise_type, "field 'tvApplyAdviseType'", TextView.class);
        target.tvApplyExpectMoney = Utils.findRequiredViewAsType(source, R.id.tv_apply_expect_money, "field 'tvApplyExpectMoney'", TextView.class);
        target.tvApplyExpectTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_expect_time, "field 'tvApplyExpectTime'", TextView.class);
        target.tvOtherAdvise = Utils.findRequiredViewAsType(source, R.id.tv_other_advise, "field 'tvOtherAdvise'", TextView.class);
        target.rvImagePanel = Utils.findRequiredViewAsType(source, R.id.rv_image_panel, "field 'rvImagePanel'", RecyclerView.class);
        target.rvCommentCheck = Utils.findRequiredViewAsType(source, R.id.rv_comment_check, "field 'rvCommentCheck'", RecyclerView.class);
        target.rvRegisterAndCommentAndCheck = Utils.findRequiredViewAsType(source, R.id.rv_register_and_comment_and_check, "field 'rvRegisterAndCommentAndCheck'", RecyclerView.class);
        target.rbPass = Utils.findRequiredViewAsType(source, R.id.rb_pass, "field 'rbPass'", RadioButton.class);
        target.rbNotPass = Utils.findRequiredViewAsType(source, R.id.rb_not_pass, "field 'rbNotPass'", RadioButton.class);
        target.rgPass = Utils.findRequiredViewAsType(source, R.id.rg_pass, "field 'rgPass'", RadioGroup.class);
        target.etCommentAdvise = Utils.findRequiredViewAsType(source, R.id.et_comment_advise, "field 'etCommentAdvise'", EditText.class);
        target.tvCommentAdviseSelect = Utils.findRequiredViewAsType(source, R.id.tv_comment_advise_select, "field 'tvCommentAdviseSelect'", TextView.class);
        // A single local is reused for every view that needs both a field and a click listener, so
        // it only ever refers to the view currently being wired.
        View view;
        // Views that need both a field and a listener are found first as a plain View. They are
        // then cast separately, so the same instance can be stored uncast for listener removal in
        // unbind.
        view = Utils.findRequiredView(source, R.id.rl_advise_select, "field 'rlAdviseSelect' and method 'onViewClicked'");
        target.rlAdviseSelect = Utils.castView(view, R.id.rl_advise_select, "field 'rlAdviseSelect'", RelativeLayout.class);
        // Keeping the uncast view here is what lets unbind clear this listener even after
        // target.rlAdviseSelect has been nulled.
        rlAdviseSelectClick = view;
        // A DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread has processed the first one. A quick double tap therefore produces a single
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners in this constructor call the same method, passing the
                // clicked view. onViewClicked has to tell the sources apart by p0's id, so a new
                // clickable id needs a matching branch there.
                target.onViewClicked(p0);
            }
        });
        target.rbDirectRepair = Utils.findRequiredViewAsType(source, R.id.rb_direct_repair, "field 'rbDirectRepair'", RadioButton.class);
        target.rbRepairChange = Utils.findRequiredViewAsType(source, R.id.rb_repair_change, "field 'rbRepairChange'", RadioButton.class);
        target.rgRepairAdviseType = Utils.findRequiredViewAsType(source, R.id.rg_repair_advise_type, "field 'rgRepairAdviseType'", RadioGroup.class);
        target.etExpectMinMoney = Utils.findRequiredViewAsType(source, R.id.et_expect_min_money, "field 'etExpectMinMoney'", EditText.class);
        target.etExpectMaxMoney = Utils.findRequiredViewAsType(source, R.id.et_expect_max_money, "field 'etExpectMaxMoney'", EditText.class);
        target.etExpectTime = Utils.findRequiredViewAsType(source, R.id.et_expect_time, "field 'etExpectTime'", EditText.class);
        target.tvExpectTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_expect_time_unit, "field 'tvExpectTimeUnit'", TextView.class);
        target.tvRegisterPerson = Utils.findRequiredViewAsType(source, R.id.tv_register_person, "field 'tvRegisterPerson'", TextView.class);
        target.llCommentLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'llCommentLayout'", LinearLayout.class);
        target.llCommentCheckDialog = Utils.findRequiredViewAsType(source, R.id.ll_comment_check_dialog, "field 'llCommentCheckDialog'", LinearLayout.class);
        // The commit button follows the same find, cast, save and listen pattern as the advise
        // selector above.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvApplyComment = Utils.findRequiredViewAsType(source, R.id.rv_apply_comment, "field 'rvApplyComment'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_repair_company, "field 'rlRepairCompany' and method 'onViewClicked'");
        target.rlRepairCompany = Utils.castView(view, R.id.rl_repair_company, "field 'rlRepairCompany'", RelativeLayout.class);
        rlRepairCompanyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRepairCompanySelect = Utils.findRequiredViewAsType(source, R.id.tv_repair_company_select, "field 'tvRepairCompanySelect'", TextView.class);
        target.tvRepairTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_repair_type_title, "field 'tvRepairTypeTitle'", TextView.class);
        target.llRepairDetailApply = Utils.findRequiredViewAsType(source, R.id.ll_repair_detail_apply, "field 'llRepairDetailApply'", LinearLayout.class);
        target.llRepairProject = Utils.findRequiredViewAsType(source, R.id.ll_repair_project, "field 'llRepairProject'", LinearLayout.class);
        // toolbar_right is both a TextView field and a click source, so it goes through the same
        // two-step lookup.
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        toolbarRightClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llRepairCompany = Utils.findRequiredViewAsType(source, R.id.ll_repair_company, "field 'llRepairCompany'", LinearLayout.class);
        target.tvRepairCompany = Utils.findRequiredViewAsType(source, R.id.tv_repair_company, "field 'tvRepairCompany'", TextView.class);
        target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_project, "field 'tvAddProject' and method 'onViewClicked'");
        target.tvAddProject = Utils.castView(view, R.id.tv_add_project, "field 'tvAddProject'", TextView.class);
        tvAddProjectClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvProjectTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_project_total_money, "field 'tvProjectTotalMoney'", TextView.class);
        target.tvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'tvProjectTitle'", TextView.class);
        target.llLastMaintainMileageTime = Utils.findRequiredViewAsType(source, R.id.ll_last_maintain_mileage_time, "field 'llLastMaintainMileageTime'", LinearLayout.class);
        target.tvLastMaintainMileTime = Utils.findRequiredViewAsType(source, R.id.tv_last_maintain_mile_time, "field 'tvLastMaintainMileTime'", TextView.class);
        // The back button has no field on the activity. Only its listener is wired, and the view
        // is still saved so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
        toolbarBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the back button, this layout only receives a click listener and is not stored on
        // the activity.
        view = Utils.findRequiredView(source, R.id.ll_expect_time_unit, "method 'onViewClicked'");
        llExpectTimeUnitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last click-only view, and its listener goes to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_register_person, "method 'onViewClicked'");
        rlRegisterPersonClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared. The remaining statements
        // then use the local while this.target is already null, which is what makes a second
        // unbind fail fast.
        MaintainDetailActivity target = this.target;
        // A second unbind ends here with an exception instead of silently dereferencing null
        // handles below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field the constructor assigned is reset to null, releasing the views. Any activity
        // code that touches these fields after unbind gets a NullPointerException.
        target.toolbarTitle = null;
        target.tvApplyUserName = null;
        target.tvApplyTime = null;
        target.tvApplyState = null;
        target.tvAssetType = null;
        target.tvAssetName = null;
        target.llCurrentMileage = null;
        target.tvCurrentMileage = null;
        target.tvLastMaintainMile = null;
        target.llLastMaintainMileage = null;
        target.tvMaintainRule = null;
        target.tvApplyAdviseSelect = null;
        target.tvApplyAdviseType = null;
        target.tvApplyExpectMoney = null;
        target.tvApplyExpectTime = null;
        target.tvOtherAdvise = null;
        target.rvImagePanel = null;
        target.rvCommentCheck = null;
        target.rvRegisterAndCommentAndCheck = null;
        target.rbPass = null;
        target.rbNotPass = null;
        target.rgPass = null;
        target.etCommentAdvise = null;
        target.tvCommentAdviseSelect = null;
        target.rlAdviseSelect = null;
        target.rbDirectRepair = null;
        target.rbRepairChange = null;
        target.rgRepairAdviseType = null;
        target.etExpectMinMoney = null;
        target.etExpectMaxMoney = null;
        target.etExpectTime = null;
        target.tvExpectTimeUnit = null;
        target.tvRegisterPerson = null;
        target.llCommentLayout = null;
        target.llCommentCheckDialog = null;
        target.btnCommit = null;
        target.rvApplyComment = null;
        target.rlRepairCompany = null;
        target.tvRepairCompanySelect = null;
        target.tvRepairTypeTitle = null;
        target.llRepairDetailApply = null;
        target.llRepairProject = null;
        target.toolbarRight = null;
        target.llRepairCompany = null;
        target.tvRepairCompany = null;
        target.rvProject = null;
        target.tvAddProject = null;
        target.tvProjectTotalMoney = null;
        target.tvProjectTitle = null;
        target.llLastMaintainMileageTime = null;
        target.tvLastMaintainMileTime = null;

        // Listeners are removed from the saved views. Otherwise the anonymous listeners, which
        // capture target, would keep the activity reachable through its views. None of these
        // handles is null-checked, so this assumes the constructor completed normally.
        rlAdviseSelectClick.setOnClickListener(null);
        rlAdviseSelectClick = null;
        btnCommitClick.setOnClickListener(null);
        btnCommitClick = null;
        rlRepairCompanyClick.setOnClickListener(null);
        rlRepairCompanyClick = null;
        toolbarRightClick.setOnClickListener(null);
        toolbarRightClick = null;
        tvAddProjectClick.setOnClickListener(null);
        tvAddProjectClick = null;
        toolbarBackClick.setOnClickListener(null);
        toolbarBackClick = null;
        llExpectTimeUnitClick.setOnClickListener(null);
        llExpectTimeUnitClick = null;
        rlRegisterPersonClick.setOnClickListener(null);
        rlRegisterPersonClick = null;
    }

    /**
     * These eight handles are assigned once in the constructor and cleared in unbind. They mirror
     * exactly the views that received a listener.
     */
    private View rlAdviseSelectClick;
    private View btnCommitClick;
    private View rlRepairCompanyClick;
    private View toolbarRightClick;
    private View tvAddProjectClick;
    private View toolbarBackClick;
    private View llExpectTimeUnitClick;
    private View rlRegisterPersonClick;
}
