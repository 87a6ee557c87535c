/*
 * Binds UploadDrawOutInfoActivity's views from a source view into its fields, and sends the back,
 * add-photo and commit clicks to its OnClick(View). The constructor fills six fields and keeps the
 * three clickable views so that unbind() can later clear their listeners. unbind() nulls the
 * fields and may run only once.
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

/**
 * ButterKnife binding of UploadDrawOutInfoActivity: its bound views and clicks.
 */
public class UploadDrawOutInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, which is how a second unbind() is detected.
   */
  private UploadDrawOutInfoActivity target;

  /**
   * Held only so unbind() can remove the listener; the activity has no field for these three
   * views.
   */
  private View toolbarBackView;
  private View ivAddPhotoView;
  private View btnCommitView;

  public UploadDrawOutInfoActivity_ViewBinding(UploadDrawOutInfoActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public UploadDrawOutInfoActivity_ViewBinding(final UploadDrawOutInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view is of another type, so a layout change fails at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvLastMileage = Utils.findRequiredViewAsType(source, R.id.tv_last_mileage, "field 'tvLastMileage'", TextView.class);
    target.etMileage = Utils.findRequiredViewAsType(source, R.id.et_mileage, "field 'etMileage'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending on
    // the main thread, so a double tap on commit reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_photo, "method 'OnClick'");
    ivAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'OnClick'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadDrawOutInfoActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvCarNo = null;
    target.tvLastMileage = null;
    target.etMileage = null;
    target.etRemark = null;
    target.rvPhoto = null;

    // Removing the listener frees the anonymous class that holds the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    ivAddPhotoView.setOnClickListener(null);
    ivAddPhotoView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
