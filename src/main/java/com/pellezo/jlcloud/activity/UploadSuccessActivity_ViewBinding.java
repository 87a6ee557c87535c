/*
 * Connects UploadSuccessActivity to its layout. It stores the success_type_tv view in the
 * activity's field and puts a debounced click listener on success_btn that forwards to OnClick.
 * unbind undoes both steps and is allowed only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class UploadSuccessActivity_ViewBinding implements Unbinder {
    private UploadSuccessActivity target;

    private View view2131298266;

    public UploadSuccessActivity_ViewBinding(UploadSuccessActivity target) {
        // Without an explicit root view, lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public UploadSuccessActivity_ViewBinding(final UploadSuccessActivity target, View source) {
        this.target = target;

        View view;
        // The required-lookup helpers fail when the id is absent; the quoted description names the
        // field or method in that error.
        target.successTypeTv = Utils.findRequiredViewAsType(source, R.id.success_type_tv, "field 'successTypeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.success_btn, "method 'OnClick'");
        view2131298266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UploadSuccessActivity target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.successTypeTv = null;

        // Removing the listener drops the view's reference to the activity.
        view2131298266.setOnClickListener(null);
        view2131298266 = null;
    }
}
