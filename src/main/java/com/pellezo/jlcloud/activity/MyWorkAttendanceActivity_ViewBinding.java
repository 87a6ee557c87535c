/*
 * Wires the views of the attendance screen into the activity's fields and sends clicks on the back
 * button and the previous and next month buttons to the activity's OnClick. The constructor looks
 * up each view by id in the given root. Eleven views become typed fields on the target, and the
 * three clickable views are kept in this object's own fields. unbind clears the target's fields
 * and then detaches and drops each stored listener. It may run once per instance, since a second
 * call throws.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.pellezo.jlcloud.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyWorkAttendanceActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a repeat call is
     * detected.
     */
    private MyWorkAttendanceActivity target;

    /**
     * These three fields hold the views that got click listeners, since the target has no fields
     * for them and unbind needs them to detach the listeners.
     */
    private View view7f0a0022;
    private View view7f0a000d;
    private View view7f0a000e;

    public MyWorkAttendanceActivity_ViewBinding(MyWorkAttendanceActivity target) {
        // Binds against the window's decor view, so the activity's layout must be set before this
        // runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public MyWorkAttendanceActivity_ViewBinding(final MyWorkAttendanceActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is absent from the source tree or the view
        // is not of the given class, so a layout missing any of these views fails here.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.civPersonIcon = Utils.findRequiredViewAsType(source, R.id.civ_person_icon, "field 'civPersonIcon'", CircleImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendar_layout, "field 'calendarLayout'", CalendarLayout.class);
        target.tvAskForLeave = Utils.findRequiredViewAsType(source, R.id.tv_ask_for_leave, "field 'tvAskForLeave'", TextView.class);
        target.tvMakeUpCard = Utils.findRequiredViewAsType(source, R.id.tv_make_up_card, "field 'tvMakeUpCard'", TextView.class);
        target.tvSignResult = Utils.findRequiredViewAsType(source, R.id.tv_sign_result, "field 'tvSignResult'", TextView.class);
        target.rvPersonSign = Utils.findRequiredViewAsType(source, R.id.rv_person_sign, "field 'rvPersonSign'", RecyclerView.class);
        // All three click sources call the same OnClick on the target, which tells them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view7f0a0022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.before_month_iv, "method 'OnClick'");
        view7f0a000d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.after_month_iv, "method 'OnClick'");
        view7f0a000e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local and nulled at once, so a second unbind throws instead of
        // touching the views again.
        MyWorkAttendanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.civPersonIcon = null;
        target.tvUsername = null;
        target.tvYearMonth = null;
        target.tvCompanyName = null;
        target.calendarView = null;
        target.calendarLayout = null;
        target.tvAskForLeave = null;
        target.tvMakeUpCard = null;
        target.tvSignResult = null;
        target.rvPersonSign = null;

        // Removing each listener drops its captured reference to the target, so the views no
        // longer point back at the activity.
        view7f0a0022.setOnClickListener(null);
        view7f0a0022 = null;
        view7f0a000d.setOnClickListener(null);
        view7f0a000d = null;
        view7f0a000e.setOnClickListener(null);
        view7f0a000e = null;
    }
}
