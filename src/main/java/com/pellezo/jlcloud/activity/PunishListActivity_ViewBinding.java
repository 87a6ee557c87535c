/*
 * Connects the punishment list activity to its layout. Six views are stored in the activity's
 * fields, and four views get debouncing click listeners that forward to its OnClick. unbind nulls
 * the fields, detaches the listeners and throws if called a second time.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

@SuppressWarnings("unchecked")
public class PunishListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value there means the bindings were already released.
   */
  private PunishListActivity target;

  /**
   * The four View fields keep the clicked views so unbind can detach their listeners. toolbar_back
   * and btn_confirm also have fields in the activity, while btn_not_punish and btn_punish are
   * click-only.
   */
  private View view7f09082f;

  private View view7f0900cc;

  private View view7f0900df;

  private View view7f0900e6;

  /**
   * Looks views up from the window's decor view, so the content view must be set first or the
   * required lookups throw.
   */
  public PunishListActivity_ViewBinding(PunishListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is missing or, when cast, if the
   * view has another class. All four listeners route to one OnClick that switches on the view id.
   */
  public PunishListActivity_ViewBinding(final PunishListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view7f09082f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPunishTitle = Utils.findRequiredViewAsType(source, R.id.tv_punish_title, "field 'tvPunishTitle'", TextView.class);
    target.rvPunish = Utils.findRequiredViewAsType(source, R.id.rv_punish, "field 'rvPunish'", RecyclerView.class);
    target.llManualBtn = Utils.findRequiredViewAsType(source, R.id.ll_manual_btn, "field 'llManualBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'OnClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_not_punish, "method 'OnClick'");
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_punish, "method 'OnClick'");
    view7f0900e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Checks and clears target before touching anything else, so a repeated call fails fast.
   * Listeners are removed before their references are dropped because they capture the activity.
   */
  @Override
  public void unbind() {
    PunishListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.tvPunishTitle = null;
    target.rvPunish = null;
    target.llManualBtn = null;
    target.btnConfirm = null;

    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
  }
}
