/*
 * Binds QuitApprActivity's title, tab strip and pager from a root view and routes taps on the back
 * image to its onClick method. unbind clears these fields and the listener, and it may be called
 * only once.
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

public class QuitApprActivity_ViewBinding implements Unbinder {
  private QuitApprActivity target;

  /**
   * Kept so unbind can remove the back image's listener.
   */
  private View view2131296383;

  public QuitApprActivity_ViewBinding(QuitApprActivity target) {
    // Uses the activity's decor view as the root, so the views must be in the window before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public QuitApprActivity_ViewBinding(final QuitApprActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view2131296383 = view;
    // The debouncing listener drops extra taps that come too close together; onClick takes no view
    // argument, so the tapped view is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    QuitApprActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.magicIndicator = null;
    target.profileViewpager = null;

    view2131296383.setOnClickListener(null);
    view2131296383 = null;
  }
}
