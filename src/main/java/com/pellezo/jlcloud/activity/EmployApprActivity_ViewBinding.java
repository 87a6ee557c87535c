/*
 * Binds EmployApprActivity's view pager, tab indicator and title text onto its fields and wires
 * the close icon to onClick(). unbind() nulls these fields and detaches the listener, and it may
 * run only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * ButterKnife binding of EmployApprActivity: its bound views and clicks.
 */
public class EmployApprActivity_ViewBinding implements Unbinder {
  private EmployApprActivity target;

  /**
   * Held only so unbind() can detach the listener; iv_close has no field on the activity.
   */
  private View ivCloseView;

  public EmployApprActivity_ViewBinding(EmployApprActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmployApprActivity_ViewBinding(final EmployApprActivity target, View source) {
    this.target = target;

    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick() takes no view, so the clicked view p0 is dropped here.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    EmployApprActivity target = this.target;
    // A second unbind() throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileViewpager = null;
    target.magicIndicator = null;
    target.titleBarValue = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
