/*
 * Wires AppealFormActivity's views and clicks. The constructor finds each required view under the
 * source view and assigns it to the activity's field. It attaches a DebouncingOnClickListener to
 * each of the five clickable ids, and each listener forwards to target.OnClick. The clicked views
 * are also kept in fields so unbind() can remove their listeners and clear the activity's
 * references. unbind() may run only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class AppealFormActivity_ViewBinding implements Unbinder {
    private AppealFormActivity target;

    private View view7f090170;
    private View view7f09017b;
    private View view7f09018b;
    private View view7f09018e;
    private View view7f090046;

    public AppealFormActivity_ViewBinding(AppealFormActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // under the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public AppealFormActivity_ViewBinding(final AppealFormActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or of another type, naming the field
        // in its message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // toolbar_right is both a field and a click source, so it is found once and cast, and the
        // same view carries the listener.
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        view7f09017b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvAppealType = Utils.findRequiredViewAsType(source, R.id.tv_appeal_type, "field 'tvAppealType'", TextView.class);
        target.tvAppealTime = Utils.findRequiredViewAsType(source, R.id.tv_appeal_time, "field 'tvAppealTime'", TextView.class);
        target.tvAppealUser = Utils.findRequiredViewAsType(source, R.id.tv_appeal_user, "field 'tvAppealUser'", TextView.class);
        target.etAppealContent = Utils.findRequiredViewAsType(source, R.id.et_appeal_content, "field 'etAppealContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view7f090046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_appeal_type, "method 'OnClick'");
        view7f09018b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_appeal_time, "method 'OnClick'");
        view7f09018e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_appeal_commit, "method 'OnClick'");
        view7f090170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AppealFormActivity target = this.target;
        // target is cleared first, so a second unbind() hits the null check and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.tvAppealType = null;
        target.tvAppealTime = null;
        target.tvAppealUser = null;
        target.etAppealContent = null;

        // These view fields are all set by the constructor, so unbind() assumes construction
        // completed; each listener is removed before its reference is dropped.
        view7f09017b.setOnClickListener(null);
        view7f09017b = null;
        view7f090046.setOnClickListener(null);
        view7f090046 = null;
        view7f09018b.setOnClickListener(null);
        view7f09018b = null;
        view7f09018e.setOnClickListener(null);
        view7f09018e = null;
        view7f090170.setOnClickListener(null);
        view7f090170 = null;
    }
}
