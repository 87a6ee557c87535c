/*
 * Connects MeFragment to its layout. The constructor looks up four TextViews and three clickable
 * rows by id and hands every click to MeFragment.OnClick. unbind clears those references and
 * listeners again. Binding and unbinding happen once each per view, and a second unbind throws.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  private View view7f0901a1;
  private View view7f0901a2;
  private View view7f0901a3;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view isn't a TextView, so a layout
    // change shows up as a crash at bind time instead of a later null.
    target.meNameTv = Utils.findRequiredViewAsType(source, R.id.me_name_tv, "field 'meNameTv'", TextView.class);
    target.mePhoneTv = Utils.findRequiredViewAsType(source, R.id.me_phone_tv, "field 'mePhoneTv'", TextView.class);
    target.meCompanyTv = Utils.findRequiredViewAsType(source, R.id.me_company_tv, "field 'meCompanyTv'", TextView.class);
    target.meVersionTv = Utils.findRequiredViewAsType(source, R.id.me_version_tv, "field 'meVersionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_setting_tv, "method 'OnClick'");
    view7f0901a1 = view;
    // DebouncingOnClickListener drops a repeat click that arrives in quick succession, so a double
    // tap doesn't open two screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_question_tv, "method 'OnClick'");
    view7f0901a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_logout_tv, "method 'OnClick'");
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, and that is what makes a second unbind reach the exception above.
    this.target = null;

    target.meNameTv = null;
    target.mePhoneTv = null;
    target.meCompanyTv = null;
    target.meVersionTv = null;

    // Removing each listener stops a late click from calling OnClick on a fragment whose views
    // were just set to null.
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
  }
}
