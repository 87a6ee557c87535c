/*
 * Binds six views of the attendance detail screen to the activity's fields and forwards back
 * button clicks to the activity's OnClick through a debouncing listener. A missing id or wrong
 * view type makes the constructor throw. unbind nulls the fields, removes the listener, and throws
 * if it is called a second time.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class WorkAttendanceDetailActivity_ViewBinding implements Unbinder {
  private WorkAttendanceDetailActivity target;

  private View toolbarBackView;

  public WorkAttendanceDetailActivity_ViewBinding(WorkAttendanceDetailActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WorkAttendanceDetailActivity_ViewBinding(final WorkAttendanceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The field named in each string appears in the exception if its id is missing or its view has
    // another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rvSignIn = Utils.findRequiredViewAsType(source, R.id.rv_sign_in, "field 'rvSignIn'", RecyclerView.class);
    target.llVacation = Utils.findRequiredViewAsType(source, R.id.ll_vacation, "field 'llVacation'", LinearLayout.class);
    target.rvVacation = Utils.findRequiredViewAsType(source, R.id.rv_vacation, "field 'rvVacation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // The forwarded view lets OnClick match R.id.toolbar_back, the only id it handles.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkAttendanceDetailActivity target = this.target;
    // The first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvDay = null;
    target.tvState = null;
    target.rvSignIn = null;
    target.llVacation = null;
    target.rvVacation = null;

    // Removing the listener releases the anonymous listener that holds target.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
