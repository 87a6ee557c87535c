/*
 * Connects ScanCodeActivity to its layout. The constructor fills the title, scanner and flash
 * fields and routes clicks on the flash button and the toolbar back button to the activity's
 * OnClick through debouncing listeners. unbind reverses this and may run only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.pellezo.jlcloud.R;

public class ScanCodeActivity_ViewBinding implements Unbinder {
    private ScanCodeActivity target;

    /**
     * Both clicked views are kept so that unbind can detach their listeners.
     */
    private View view7f0902b6;

    private View view7f09082f;

    /**
     * Uses the window's decor view as the root for every lookup.
     */
    public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanCodeActivity_ViewBinding(final ScanCodeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing view id makes binding fail instead of leaving a null
        // field.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
        view = Utils.findRequiredView(source, R.id.flash_btn, "field 'flashBtn' and method 'OnClick'");
        target.flashBtn = Utils.castView(view, R.id.flash_btn, "field 'flashBtn'", ImageView.class);
        view7f0902b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The back button gets no field in the activity; it is looked up only to attach the click
        // listener.
        view7f09082f = view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ScanCodeActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.mZXingView = null;
        target.flashBtn = null;

        view7f0902b6.setOnClickListener(null);
        view7f0902b6 = null;
        view7f09082f.setOnClickListener(null);
        view7f09082f = null;
    }
}
