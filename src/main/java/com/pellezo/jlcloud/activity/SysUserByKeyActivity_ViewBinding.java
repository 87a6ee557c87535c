/*
 * Connects SysUserByKeyActivity to its layout. The constructor looks up five views and stores them
 * in the activity's fields. It also puts a debouncing click listener on three views, and each
 * listener forwards to the activity's onClick. unbind undoes both and may run only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.AZWaveSideBarView;

public class SysUserByKeyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SysUserByKeyActivity target;

  /**
   * Each of these three fields keeps one click target so unbind can remove its listener later.
   */
  private View view7f09007f;

  private View view7f09066b;

  private View view7f0908f1;

  public SysUserByKeyActivity_ViewBinding(SysUserByKeyActivity target) {
    // Uses the window's decor view as the root to search, so the views must already be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SysUserByKeyActivity_ViewBinding(final SysUserByKeyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // so a layout mismatch fails here rather than later.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.editorValue = Utils.findRequiredViewAsType(source, R.id.editor_value, "field 'editorValue'", EditText.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.barList = Utils.findRequiredViewAsType(source, R.id.bar_list, "field 'barList'", AZWaveSideBarView.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view7f09007f = view;
    // DebouncingOnClickListener filters out clicks that arrive in quick succession before passing
    // one on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title_value, "method 'onClick'");
    view7f09066b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_rel, "method 'onClick'");
    view7f0908f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SysUserByKeyActivity target = this.target;
    // A null target means bindings were already cleared, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.tvCompanyName = null;
    target.editorValue = null;
    target.recyclerList = null;
    target.barList = null;

    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
    view7f09066b.setOnClickListener(null);
    view7f09066b = null;
    view7f0908f1.setOnClickListener(null);
    view7f0908f1 = null;
  }
}
