/*
 * Connects a TaskSecondDistributeActivity to its layout. The constructor finds each required view
 * under a root and stores sixteen typed views in the activity's fields. It then attaches
 * debouncing listeners to five clickable views, and each of them calls the activity's OnClick with
 * the clicked view. unbind reverses all of this once, clearing the fields, detaching the listeners
 * and dropping the activity reference.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class TaskSecondDistributeActivity_ViewBinding implements Unbinder {
	private TaskSecondDistributeActivity target;

	private View view7f090544;
	private View view7f0902de;
	private View view7f090335;
	private View view7f090215;
	private View view7f0902c9;

	public TaskSecondDistributeActivity_ViewBinding(TaskSecondDistributeActivity target) {
		// Searches the whole window from its decor view, so this must run after the activity's
		// content view is set, as the required lookups fail when a view is absent.
		this(target, target.getWindow().getDecorView());
	}

	public TaskSecondDistributeActivity_ViewBinding(final TaskSecondDistributeActivity target, View source) {
		this.target = target;

		View view;
		// All field lookups come before the listeners, so every field OnClick reads is already set
		// by the time any click can arrive.
		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
		target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
		target.tvTaskState = Utils.findRequiredViewAsType(source, R.id.tv_task_state, "field 'tvTaskState'", TextView.class);
		target.tvTaskTypeName5 = Utils.findRequiredViewAsType(source, R.id.tv_task_type_name5, "field 'tvTaskTypeName5'", TextView.class);
		target.tvTaskTypeName4 = Utils.findRequiredViewAsType(source, R.id.tv_task_type_name4, "field 'tvTaskTypeName4'", TextView.class);
		target.tvTaskTypeName1 = Utils.findRequiredViewAsType(source, R.id.tv_task_type_name1, "field 'tvTaskTypeName1'", TextView.class);
		target.tvTaskTypeName3 = Utils.findRequiredViewAsType(source, R.id.tv_task_type_name3, "field 'tvTaskTypeName3'", TextView.class);
		target.tvTaskTypeName2 = Utils.findRequiredViewAsType(source, R.id.tv_task_type_name2, "field 'tvTaskTypeName2'", TextView.class);
		target.tvTaskTarget = Utils.findRequiredViewAsType(source, R.id.tv_task_target, "field 'tvTaskTarget'", TextView.class);
		target.tvTaskFirstContent = Utils.findRequiredViewAsType(source, R.id.tv_task_first_content, "field 'tvTaskFirstContent'", TextView.class);
		target.tvTaskDutyUser = Utils.findRequiredViewAsType(source, R.id.tv_task_duty_user, "field 'tvTaskDutyUser'", TextView.class);
		target.tvTaskDutyTimeRange = Utils.findRequiredViewAsType(source, R.id.tv_task_duty_time_range, "field 'tvTaskDutyTimeRange'", TextView.class);
		target.tvExecuteUser = Utils.findRequiredViewAsType(source, R.id.tv_execute_user, "field 'tvExecuteUser'", TextView.class);
		target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
		target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
		target.etTaskDescribe = Utils.findRequiredViewAsType(source, R.id.et_task_describe, "field 'etTaskDescribe'", EditText.class);
		// Here toolbar_back has no field in the activity; it is looked up only so its click
		// reaches OnClick, and this object keeps the view for unbind.
		view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
		view7f090544 = view;
		// The debouncing listener ignores rapid repeat clicks, which also keeps a double tap on
		// the distribute button from opening the confirm dialog twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'OnClick'");
		view7f0902de = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'OnClick'");
		view7f090335 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_execute_person, "method 'OnClick'");
		view7f090215 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_task_distribute, "method 'OnClick'");
		view7f0902c9 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		TaskSecondDistributeActivity target = this.target;
		// Calling unbind a second time throws, because target was nulled on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the activity's fields lets the views be released even if the activity object
		// stays alive.
		target.toolbarTitle = null;
		target.tvTaskName = null;
		target.tvTaskState = null;
		target.tvTaskTypeName5 = null;
		target.tvTaskTypeName4 = null;
		target.tvTaskTypeName1 = null;
		target.tvTaskTypeName3 = null;
		target.tvTaskTypeName2 = null;
		target.tvTaskTarget = null;
		target.tvTaskFirstContent = null;
		target.tvTaskDutyUser = null;
		target.tvTaskDutyTimeRange = null;
		target.tvExecuteUser = null;
		target.tvStartTime = null;
		target.tvEndTime = null;
		target.etTaskDescribe = null;

		// Each listener holds the final target it captured, so clearing the listeners releases the
		// activity from these views.
		view7f090544.setOnClickListener(null);
		view7f090544 = null;
		view7f0902de.setOnClickListener(null);
		view7f0902de = null;
		view7f090335.setOnClickListener(null);
		view7f090335 = null;
		view7f090215.setOnClickListener(null);
		view7f090215 = null;
		view7f0902c9.setOnClickListener(null);
		view7f0902c9 = null;
	}
}
