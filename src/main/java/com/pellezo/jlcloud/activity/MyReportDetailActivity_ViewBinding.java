/*
 * Connects the views of an inflated report-detail layout to fields of a MyReportDetailActivity and
 * routes taps on ten of those views to the activity's single OnClick method. The constructor looks
 * up each view by resource id under a source root, casts it to the declared type and writes it
 * straight into the activity's field, throwing at the first id that is absent or of the wrong
 * class. Views that receive clicks are also kept in this object's own fields, so that unbind can
 * later detach every listener and null every activity field again. unbind must come after a
 * completed constructor and may run only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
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

import com.amap.api.maps.MapView;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.ImageUploadView;

/**
 * Implements Unbinder so the owner can release all bindings through one call; an instance supports
 * one bind followed by at most one unbind.
 */
public class MyReportDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between construction and unbind; unbind sets it to null and treats that
     * null as the sign that clearing has already happened.
     */
    private MyReportDetailActivity target;

    /**
     * Each of these ten fields keeps a view that got a click listener, including the six views
     * that have no matching field on the activity, because unbind needs them to remove the
     * listeners.
     */
    private View view7f090692;
    private View view7f09068c;
    private View view7f09067b;
    private View view7f09067a;
    private View view7f09082f;
    private View view7f09068b;
    private View view7f0900d6;
    private View view7f0900d5;
    private View view7f0900d4;
    private View view7f0900d3;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs; otherwise the first required lookup throws.
     */
    public MyReportDetailActivity_ViewBinding(MyReportDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in a fixed sequence against source and stop at the first missing or mistyped
     * view with an IllegalStateException, leaving the fields assigned before it in place and no
     * binding object returned to the caller.
     */
    public MyReportDetailActivity_ViewBinding(final MyReportDetailActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each view that needs a listener, with or without a field.
        View view;
        // findRequiredViewAsType throws IllegalStateException, carrying the quoted description,
        // when the id is not found under source or the view is not a TextView, so a layout edit
        // that drops or retypes an id shows up here rather than as a later null.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
        target.tvEventTopState = Utils.findRequiredViewAsType(source, R.id.tv_event_top_state, "field 'tvEventTopState'", TextView.class);
        target.tvEventTopTime = Utils.findRequiredViewAsType(source, R.id.tv_event_top_time, "field 'tvEventTopTime'", TextView.class);
        target.tvEventReportFrom = Utils.findRequiredViewAsType(source, R.id.tv_event_report_from, "field 'tvEventReportFrom'", TextView.class);
        target.tvEventReportTime = Utils.findRequiredViewAsType(source, R.id.tv_event_report_time, "field 'tvEventReportTime'", TextView.class);
        target.tvEventReportEffect = Utils.findRequiredViewAsType(source, R.id.tv_event_report_effect, "field 'tvEventReportEffect'", TextView.class);
        target.tvEventReportUserName = Utils.findRequiredViewAsType(source, R.id.tv_event_report_username, "field 'tvEventReportUserName'", TextView.class);
        target.tvEventReportPosition = Utils.findRequiredViewAsType(source, R.id.tv_event_report_position, "field 'tvEventReportPosition'", TextView.class);
        target.tvEventReportDepartment = Utils.findRequiredViewAsType(source, R.id.tv_event_report_department, "field 'tvEventReportDepartment'", TextView.class);
        target.tvEventReportDescribe = Utils.findRequiredViewAsType(source, R.id.tv_event_report_describe, "field 'tvEventReportDescribe'", TextView.class);
        target.tvEventReportAddress = Utils.findRequiredViewAsType(source, R.id.tv_event_report_address, "field 'tvEventReportAddress'", TextView.class);
        // Only the RecyclerView itself is bound; no adapter or layout manager is attached in this
        // class.
        target.rvEventReportImage = Utils.findRequiredViewAsType(source, R.id.rv_event_report_image, "field 'rvEventReportImage'", RecyclerView.class);
        target.llLayoutTopEventAssign = Utils.findRequiredViewAsType(source, R.id.ll_layout_top_event_assign, "field 'llLayoutTopEventAssign'", LinearLayout.class);
        target.tvEventAssignType = Utils.findRequiredViewAsType(source, R.id.tv_event_assign_type, "field 'tvEventAssignType'", TextView.class);
        target.tvEventAssignTime = Utils.findRequiredViewAsType(source, R.id.tv_event_assign_time, "field 'tvEventAssignTime'", TextView.class);
        target.tvEventAssignUserName = Utils.findRequiredViewAsType(source, R.id.tv_event_assign_username, "field 'tvEventAssignUserName'", TextView.class);
        target.rvEventHandleAudit = Utils.findRequiredViewAsType(source, R.id.rv_event_handle_audit, "field 'rvEventHandleAudit'", RecyclerView.class);
        target.llLayoutBottomEventHandle = Utils.findRequiredViewAsType(source, R.id.ll_layout_bottom_event_handle, "field 'llLayoutBottomEventHandle'", LinearLayout.class);
        target.rgEventHandleJudge = Utils.findRequiredViewAsType(source, R.id.rg_event_handle_judge, "field 'rgEventHandleJudge'", RadioGroup.class);
        target.rbEventHandleEffective = Utils.findRequiredViewAsType(source, R.id.rb_event_handle_effective, "field 'rbEventHandleEffective'", RadioButton.class);
        target.rbEventHandleInvalid = Utils.findRequiredViewAsType(source, R.id.rb_event_handle_invalid, "field 'rbEventHandleInvalid'", RadioButton.class);
        target.llEventHandleEffective = Utils.findRequiredViewAsType(source, R.id.ll_event_handle_effective, "field 'llEventHandleEffective'", LinearLayout.class);
        // The cast succeeds only if the layout declares ImageUploadView or a subclass of it at
        // this id.
        target.iuvEventHandle = Utils.findRequiredViewAsType(source, R.id.iuv_event_handle, "field 'iuvEventHandle'", ImageUploadView.class);
        target.etEventHandleExplain = Utils.findRequiredViewAsType(source, R.id.et_event_handle_explain, "field 'etEventHandleExplain'", EditText.class);
        target.tvEventHandleCleanerName = Utils.findRequiredViewAsType(source, R.id.tv_event_handle_cleaner_name, "field 'tvEventHandleCleanerName'", TextView.class);
        // For views that need both a field and a listener, the view is found once untyped and then
        // cast separately; the description names both the field and OnClick, so an error message
        // points at either binding.
        view = Utils.findRequiredView(source, R.id.rl_handle_invalid_reason, "field 'rlHandleInvalidReason' and method 'OnClick'");
        target.rlHandleInvalidReason = Utils.castView(view, R.id.rl_handle_invalid_reason, "field 'rlHandleInvalidReason'", RelativeLayout.class);
        // Kept here rather than read back from the activity, because unbind nulls the activity
        // field before it removes listeners.
        view7f090692 = view;
        // DebouncingOnClickListener drops any click delivered before the re-enable task it posts
        // after a click has run; that guard is shared by all such listeners, so two quick taps on
        // different views here can also lose the second.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each listener passes the tapped view through unchanged, so OnClick has only that
                // view to tell the ten sources apart; for example, a tap on btn_event_audit_submit
                // arrives as OnClick with that button as v.
                target.OnClick(v);
            }
        });
        target.tvHandleInvalidReason = Utils.findRequiredViewAsType(source, R.id.tv_handle_invalid_reason, "field 'tvHandleInvalidReason'", TextView.class);
        // Section containers like this one are only looked up; nothing in this class changes their
        // visibility.
        target.llLayoutBottomEventAudit = Utils.findRequiredViewAsType(source, R.id.ll_layout_bottom_event_audit, "field 'llLayoutBottomEventAudit'", LinearLayout.class);
        // The id and description say problem type while the field is rlEventQuestionType; only the
        // id has to match the layout, and only the field name has to match the activity.
        view = Utils.findRequiredView(source, R.id.rl_event_problem_type, "field 'rlEventQuestionType' and method 'OnClick'");
        target.rlEventQuestionType = Utils.castView(view, R.id.rl_event_problem_type, "field 'rlEventQuestionType'", RelativeLayout.class);
        view7f09068c = view;
        // The listener captures the constructor's final target parameter, not this.target, so it
        // keeps the activity reachable until unbind detaches it from the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvEventProblemType = Utils.findRequiredViewAsType(source, R.id.tv_event_problem_type, "field 'tvEventProblemType'", TextView.class);
        target.ivEventProblemTypeRight = Utils.findRequiredViewAsType(source, R.id.iv_event_problem_type_right, "field 'ivEventProblemTypeRight'", ImageView.class);
        // Radio groups and buttons are bound individually with no check-change listener attached
        // here, so reading the selection is up to the activity.
        target.rgEventCheck = Utils.findRequiredViewAsType(source, R.id.rg_event_check, "field 'rgEventCheck'", RadioGroup.class);
        target.rbEventPassed = Utils.findRequiredViewAsType(source, R.id.rb_event_passed, "field 'rbEventPassed'", RadioButton.class);
        target.rbEventClose = Utils.findRequiredViewAsType(source, R.id.rb_event_close, "field 'rbEventClose'", RadioButton.class);
        target.rbEventChange = Utils.findRequiredViewAsType(source, R.id.rb_event_change, "field 'rbEventChange'", RadioButton.class);
        target.rbEventInvalid = Utils.findRequiredViewAsType(source, R.id.rb_event_invalid, "field 'rbEventInvalid'", RadioButton.class);
        target.etEventAuditRemark = Utils.findRequiredViewAsType(source, R.id.et_event_audit_remark, "field 'etEventAuditRemark'", EditText.class);
        target.llLayoutBottomEventAssign = Utils.findRequiredViewAsType(source, R.id.ll_layout_bottom_event_assign, "field 'llLayoutBottomEventAssign'", LinearLayout.class);
        target.rgEventAssignJudge = Utils.findRequiredViewAsType(source, R.id.rg_event_assign_judge, "field 'rgEventAssignJudge'", RadioGroup.class);
        target.rbEventAssignEffective = Utils.findRequiredViewAsType(source, R.id.rb_event_assign_effective, "field 'rbEventAssignEffective'", RadioButton.class);
        target.rbEventAssignInvalid = Utils.findRequiredViewAsType(source, R.id.rb_event_assign_invalid, "field 'rbEventAssignInvalid'", RadioButton.class);
        // Same field-plus-listener pattern as the invalid-reason row above, applied to the
        // assign-to row.
        view = Utils.findRequiredView(source, R.id.rl_assign_to, "field 'rlAssignTo' and method 'OnClick'");
        target.rlAssignTo = Utils.castView(view, R.id.rl_assign_to, "field 'rlAssignTo'", RelativeLayout.class);
        view7f09067b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvAssignToUsername = Utils.findRequiredViewAsType(source, R.id.tv_assign_to_username, "field 'tvAssignToUsername'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_assign_invalid_reason, "field 'rlAssignInvalidReason' and method 'OnClick'");
        target.rlAssignInvalidReason = Utils.castView(view, R.id.rl_assign_invalid_reason, "field 'rlAssignInvalidReason'", RelativeLayout.class);
        view7f09067a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvAssignInvalidReason = Utils.findRequiredViewAsType(source, R.id.tv_assign_invalid_reason, "field 'tvAssignInvalidReason'", TextView.class);
        // Several fields from here on use snake_case names identical to their ids; the description
        // strings repeat those names for error messages.
        target.ll_layout_bottom_event_appeal_check = Utils.findRequiredViewAsType(source, R.id.ll_layout_bottom_event_appeal_check, "field 'll_layout_bottom_event_appeal_check'", LinearLayout.class);
        target.rg_event_appeal_check = Utils.findRequiredViewAsType(source, R.id.rg_event_appeal_check, "field 'rg_event_appeal_check'", RadioGroup.class);
        target.rb_event_appeal_check_pass = Utils.findRequiredViewAsType(source, R.id.rb_event_appeal_check_pass, "field 'rb_event_appeal_check_pass'", RadioButton.class);
        target.rb_event_appeal_check_not_pass = Utils.findRequiredViewAsType(source, R.id.rb_event_appeal_check_not_pass, "field 'rb_event_appeal_check_not_pass'", RadioButton.class);
        target.et_event_appeal_check_remark = Utils.findRequiredViewAsType(source, R.id.et_event_appeal_check_remark, "field 'et_event_appeal_check_remark'", EditText.class);
        target.llLayoutBottomEventAppeal = Utils.findRequiredViewAsType(source, R.id.ll_layout_bottom_event_appeal, "field 'llLayoutBottomEventAppeal'", LinearLayout.class);
        target.tv_appeal_username = Utils.findRequiredViewAsType(source, R.id.tv_appeal_username, "field 'tv_appeal_username'", TextView.class);
        target.tv_appeal_time = Utils.findRequiredViewAsType(source, R.id.tv_appeal_time, "field 'tv_appeal_time'", TextView.class);
        target.tv_event_appeal_describe = Utils.findRequiredViewAsType(source, R.id.tv_event_appeal_describe, "field 'tv_event_appeal_describe'", TextView.class);
        target.ll_appeal_check_result = Utils.findRequiredViewAsType(source, R.id.ll_appeal_check_result, "field 'll_appeal_check_result'", LinearLayout.class);
        target.tv_appeal_check_username = Utils.findRequiredViewAsType(source, R.id.tv_appeal_check_username, "field 'tv_appeal_check_username'", TextView.class);
        target.tv_appeal_check_time = Utils.findRequiredViewAsType(source, R.id.tv_appeal_check_time, "field 'tv_appeal_check_time'", TextView.class);
        target.tv_appeal_check_remark = Utils.findRequiredViewAsType(source, R.id.tv_appeal_check_remark, "field 'tv_appeal_check_remark'", TextView.class);
        target.rb_appeal_check_result_normal = Utils.findRequiredViewAsType(source, R.id.rb_appeal_check_result_normal, "field 'rb_appeal_check_result_normal'", RadioButton.class);
        target.rb_appeal_check_result_error = Utils.findRequiredViewAsType(source, R.id.rb_appeal_check_result_error, "field 'rb_appeal_check_result_error'", RadioButton.class);
        target.tv_event_final_audit_state = Utils.findRequiredViewAsType(source, R.id.tv_event_final_audit_state, "field 'tv_event_final_audit_state'", TextView.class);
        target.tv_event_final_audit_time = Utils.findRequiredViewAsType(source, R.id.tv_event_final_audit_time, "field 'tv_event_final_audit_time'", TextView.class);
        target.tv_event_final_audit_username = Utils.findRequiredViewAsType(source, R.id.tv_event_final_audit_username, "field 'tv_event_final_audit_username'", TextView.class);
        target.tv_event_final_audit_position = Utils.findRequiredViewAsType(source, R.id.tv_event_final_audit_position, "field 'tv_event_final_audit_position'", TextView.class);
        target.tv_event_final_audit_department = Utils.findRequiredViewAsType(source, R.id.tv_event_final_audit_department, "field 'tv_event_final_audit_department'", TextView.class);
        target.ll_final_punish = Utils.findRequiredViewAsType(source, R.id.ll_final_punish, "field 'll_final_punish'", LinearLayout.class);
        target.rv_final_audit_punish = Utils.findRequiredViewAsType(source, R.id.rv_final_audit_punish, "field 'rv_final_audit_punish'", RecyclerView.class);
        target.tv_event_final_audit_remark = Utils.findRequiredViewAsType(source, R.id.tv_event_final_audit_remark, "field 'tv_event_final_audit_remark'", TextView.class);
        // The map is bound by reference only; this class forwards none of the MapView lifecycle
        // calls, and unbind only drops the reference.
        target.gridMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'gridMapView'", MapView.class);
        // From here on the views get a listener but no activity field, so the stored fields in
        // this class are the only references kept to them, and the description mentions just the
        // method.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view7f09082f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Tapping the cleaner row reaches the same OnClick as every other source; only the view
        // passed in differs.
        view = Utils.findRequiredView(source, R.id.rl_event_handle_cleaner, "method 'OnClick'");
        view7f09068b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The four submit buttons each go through the same debounced path, so a second tap that
        // lands before the posted re-enable has run is dropped rather than submitting twice.
        view = Utils.findRequiredView(source, R.id.btn_event_handle_submit, "method 'OnClick'");
        view7f0900d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_event_audit_submit, "method 'OnClick'");
        view7f0900d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_event_assign_submit, "method 'OnClick'");
        view7f0900d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Last listener set up; with it, all ten stored view fields are non-null, which unbind
        // relies on.
        view = Utils.findRequiredView(source, R.id.btn_event_appeal_check_submit, "method 'OnClick'");
        view7f0900d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    /**
     * Releases everything the constructor set up; a second call throws instead of silently doing
     * nothing.
     */
    @Override
    public void unbind() {
        // Copied into a local so the field can be cleared first while the activity is still
        // reachable for nulling its fields.
        MyReportDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this before the work below means a repeated unbind, even one following an
        // exception further down, meets null and throws at the check above.
        this.target = null;

        // Each of the 70 view fields set by the constructor is nulled so the activity no longer
        // holds the view tree; activity code that reads one of them afterwards gets null.
        target.toolbarTitle = null;
        target.llTopLayout = null;
        target.tvEventTopState = null;
        target.tvEventTopTime = null;
        target.tvEventReportFrom = null;
        target.tvEventReportTime = null;
        target.tvEventReportEffect = null;
        target.tvEventReportUserName = null;
        target.tvEventReportPosition = null;
        target.tvEventReportDepartment = null;
        target.tvEventReportDescribe = null;
        target.tvEventReportAddress = null;
        target.rvEventReportImage = null;
        target.llLayoutTopEventAssign = null;
        target.tvEventAssignType = null;
        target.tvEventAssignTime = null;
        target.tvEventAssignUserName = null;
        target.rvEventHandleAudit = null;
        target.llLayoutBottomEventHandle = null;
        target.rgEventHandleJudge = null;
        target.rbEventHandleEffective = null;
        target.rbEventHandleInvalid = null;
        target.llEventHandleEffective = null;
        target.iuvEventHandle = null;
        target.etEventHandleExplain = null;
        target.tvEventHandleCleanerName = null;
        target.rlHandleInvalidReason = null;
        target.tvHandleInvalidReason = null;
        target.llLayoutBottomEventAudit = null;
        target.rlEventQuestionType = null;
        target.tvEventProblemType = null;
        target.ivEventProblemTypeRight = null;
        target.rgEventCheck = null;
        target.rbEventPassed = null;
        target.rbEventClose = null;
        target.rbEventChange = null;
        target.rbEventInvalid = null;
        target.etEventAuditRemark = null;
        target.llLayoutBottomEventAssign = null;
        target.rgEventAssignJudge = null;
        target.rbEventAssignEffective = null;
        target.rbEventAssignInvalid = null;
        target.rlAssignTo = null;
        target.tvAssignToUsername = null;
        target.rlAssignInvalidReason = null;
        target.tvAssignInvalidReason = null;
        target.ll_layout_bottom_event_appeal_check = null;
        target.rg_event_appeal_check = null;
        target.rb_event_appeal_check_pass = null;
        target.rb_event_appeal_check_not_pass = null;
        target.et_event_appeal_check_remark = null;
        target.llLayoutBottomEventAppeal = null;
        target.tv_appeal_username = null;
        target.tv_appeal_time = null;
        target.tv_event_appeal_describe = null;
        target.ll_appeal_check_result = null;
        target.tv_appeal_check_username = null;
        target.tv_appeal_check_time = null;
        target.tv_appeal_check_remark = null;
        target.rb_appeal_check_result_normal = null;
        target.rb_appeal_check_result_error = null;
        target.tv_event_final_audit_state = null;
        target.tv_event_final_audit_time = null;
        target.tv_event_final_audit_username = null;
        target.tv_event_final_audit_position = null;
        target.tv_event_final_audit_department = null;
        target.ll_final_punish = null;
        target.rv_final_audit_punish = null;
        target.tv_event_final_audit_remark = null;
        // After this the activity cannot reach the map through this field, so any map teardown it
        // performs has to happen before unbind.
        target.gridMapView = null;

        // Listeners are removed through the stored views, which remain reachable even though the
        // matching activity fields were nulled above; this drops the anonymous listeners and with
        // them their captured reference to the activity.
        view7f090692.setOnClickListener(null);
        view7f090692 = null;
        view7f09068c.setOnClickListener(null);
        view7f09068c = null;
        view7f09067b.setOnClickListener(null);
        view7f09067b = null;
        view7f09067a.setOnClickListener(null);
        view7f09067a = null;
        // The six listener-only views, starting with toolbar_back, are released the same way; each
        // setOnClickListener call here assumes the constructor completed, since a stored view left
        // null would throw.
        view7f09082f.setOnClickListener(null);
        view7f09082f = null;
        view7f09068b.setOnClickListener(null);
        view7f09068b = null;
        view7f0900d6.setOnClickListener(null);
        view7f0900d6 = null;
        view7f0900d5.setOnClickListener(null);
        view7f0900d5 = null;
        view7f0900d4.setOnClickListener(null);
        view7f0900d4 = null;
        view7f0900d3.setOnClickListener(null);
        // After this last release the binding holds no views and no activity.
        view7f0900d3 = null;
    }
}
