/*
 * Connects the asset bind-commit activity to its layout. The two-argument constructor finds each
 * required view under a root view, checks its type and writes it into the activity's fields. Four
 * of those views (toolbar back, use-person row, commit button, asset-type row) also get a
 * debounced click listener that calls the activity's single OnClick with the clicked view. The
 * same views are kept in private fields so that unbind, which must follow construction and may run
 * at most once, can clear the activity's fields and detach every listener.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.ImageUploadView;

public class EditInfoToCommitBindActivity_ViewBinding implements Unbinder {
  private EditInfoToCommitBindActivity target;

  private View view7f09082f;

  private View view7f0906c7;

  private View view7f090679;

  private View view7f0900c9;

  public EditInfoToCommitBindActivity_ViewBinding(EditInfoToCommitBindActivity target) {
    // Delegates with the window's decor view as the search root; calling it before the activity
    // sets its content view makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public EditInfoToCommitBindActivity_ViewBinding(final EditInfoToCommitBindActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is fetched once and reused for both the typed field and the listener; castView
    // throws if the view under this id is not an ImageView, and the quoted text names the field in
    // the message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    // Held only so unbind can later remove this listener.
    view7f09082f = view;
    // Every clickable view shares this forwarding pattern, so one OnClick handles all four and
    // tells them apart through the view passed as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type, rather than leaving the field null.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvAssetNumber = Utils.findRequiredViewAsType(source, R.id.tv_asset_number, "field 'tvAssetNumber'", TextView.class);
    target.tvFrameNumber = Utils.findRequiredViewAsType(source, R.id.tv_frame_number, "field 'tvFrameNumber'", TextView.class);
    target.rlFrameNumber = Utils.findRequiredViewAsType(source, R.id.rl_frame_number, "field 'rlFrameNumber'", RelativeLayout.class);
    target.tvUsePerson = Utils.findRequiredViewAsType(source, R.id.tv_use_person, "field 'tvUsePerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_use_person, "field 'rlUsePerson' and method 'OnClick'");
    target.rlUsePerson = Utils.castView(view, R.id.rl_use_person, "field 'rlUsePerson'", RelativeLayout.class);
    view7f0906c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit_bind, "field 'btnCommitBind' and method 'OnClick'");
    target.btnCommitBind = Utils.castView(view, R.id.btn_commit_bind, "field 'btnCommitBind'", Button.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvAssetTypeName = Utils.findRequiredViewAsType(source, R.id.tv_asset_type_name, "field 'tvAssetTypeName'", TextView.class);
    // The image upload area must be the custom ImageUploadView class for this cast to succeed.
    target.addImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'addImageIv'", ImageUploadView.class);
    target.tvSnLeftName = Utils.findRequiredViewAsType(source, R.id.tv_sn_left_name, "field 'tvSnLeftName'", TextView.class);
    target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_asset_name, "field 'tvAssetName'", TextView.class);
    target.tvAssetTypeNameTop = Utils.findRequiredViewAsType(source, R.id.tv_asset_type_name_top, "field 'tvAssetTypeNameTop'", TextView.class);
    target.llAssetTypeTop = Utils.findRequiredViewAsType(source, R.id.ll_asset_type_top, "field 'llAssetTypeTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_asset_type, "field 'rlAssetType' and method 'OnClick'");
    target.rlAssetType = Utils.castView(view, R.id.rl_asset_type, "field 'rlAssetType'", RelativeLayout.class);
    view7f090679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rgUsePerson = Utils.findRequiredViewAsType(source, R.id.rg_use_person, "field 'rgUsePerson'", RadioGroup.class);
    target.rbHaveUsePerson = Utils.findRequiredViewAsType(source, R.id.rb_have_use_person, "field 'rbHaveUsePerson'", RadioButton.class);
    target.rbNoUsePerson = Utils.findRequiredViewAsType(source, R.id.rb_no_use_person, "field 'rbNoUsePerson'", RadioButton.class);
    target.llSupplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'llSupplier'", LinearLayout.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", EditText.class);
    target.etSupplier = Utils.findRequiredViewAsType(source, R.id.et_supplier, "field 'etSupplier'", EditText.class);
  }

  @Override
  public void unbind() {
    EditInfoToCommitBindActivity target = this.target;
    // Clearing target first makes a second unbind call fail fast instead of touching the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once the binding is
    // released.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvAssetNumber = null;
    target.tvFrameNumber = null;
    target.rlFrameNumber = null;
    target.tvUsePerson = null;
    target.rlUsePerson = null;
    target.btnCommitBind = null;
    target.tvAssetTypeName = null;
    target.addImageIv = null;
    target.tvSnLeftName = null;
    target.tvAssetName = null;
    target.tvAssetTypeNameTop = null;
    target.llAssetTypeTop = null;
    target.rlAssetType = null;
    target.rgUsePerson = null;
    target.rbHaveUsePerson = null;
    target.rbNoUsePerson = null;
    target.llSupplier = null;
    target.etModel = null;
    target.etSupplier = null;

    // Listener removal order does not follow binding order; each stored view is detached and
    // released in turn.
    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
    view7f0906c7.setOnClickListener(null);
    view7f0906c7 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f090679.setOnClickListener(null);
    view7f090679 = null;
  }
}
