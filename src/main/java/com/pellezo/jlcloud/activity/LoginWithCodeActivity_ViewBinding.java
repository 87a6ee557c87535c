/*
 * Connects a LoginWithCodeActivity to its layout. The constructor fills four view fields and
 * routes clicks from three views to the activity's onClick, and unbind undoes both. The clicked
 * views are kept in this object's fields so their listeners can be detached later. unbind may run
 * only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class LoginWithCodeActivity_ViewBinding implements Unbinder {
    private LoginWithCodeActivity target;

    private View view2131296984;

    private View view2131296639;

    private View view2131296824;

    public LoginWithCodeActivity_ViewBinding(LoginWithCodeActivity target) {
        // Looks the views up in the window's decor view, so the activity's content view must be
        // set first.
        this(target, target.getWindow().getDecorView());
    }

    public LoginWithCodeActivity_ViewBinding(final LoginWithCodeActivity target, View source) {
        this.target = target;

        View view;
        target.loginNameEt = Utils.findRequiredViewAsType(source, R.id.login_name_et, "field 'loginNameEt'", EditText.class);
        target.loginPwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'loginPwdEt'", EditText.class);
        // getVerifyCodeBtn is both a field and a click source. It is found once, cast into the
        // field, and stored for unbind.
        view = Utils.findRequiredView(source, R.id.get_verify_code_btn, "field 'getVerifyCodeBtn' and method 'onClick'");
        target.getVerifyCodeBtn = Utils.castView(view, R.id.get_verify_code_btn, "field 'getVerifyCodeBtn'", Button.class);
        view2131296984 = view;
        // Each listener passes the clicked view to the same onClick, which tells the sources apart
        // by view id. Debouncing drops a repeat click that arrives while the previous one is still
        // being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'onClick'");
        target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
        view2131296639 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The login button gets only a click handler and no field, so the view is kept only here.
        view = Utils.findRequiredView(source, R.id.login_btn, "method 'onClick'");
        view2131296824 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginWithCodeActivity target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginNameEt = null;
        target.loginPwdEt = null;
        target.getVerifyCodeBtn = null;
        target.ivSearchDelete = null;

        // Removes the three listeners that the constructor attached.
        view2131296984.setOnClickListener(null);
        view2131296984 = null;
        view2131296639.setOnClickListener(null);
        view2131296639 = null;
        view2131296824.setOnClickListener(null);
        view2131296824 = null;
    }
}
