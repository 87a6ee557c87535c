/*
 * ButterKnife binder for BaoJieCheBindCardRecordFragment. The constructor looks up the three views
 * by id in the inflated layout and assigns them to the fragment's fields, and unbind clears them
 * again. findRequiredViewAsType fails if an id is missing or the view has another type, and its
 * message names the field.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaoJieCheBindCardRecordFragment_ViewBinding implements Unbinder {
    private BaoJieCheBindCardRecordFragment target;

    @UiThread
    public BaoJieCheBindCardRecordFragment_ViewBinding(BaoJieCheBindCardRecordFragment target, View source) {
        this.target = target;

        target.rvBindCardRecord = Utils.findRequiredViewAsType(source, R.id.rv_bind_card_record, "field 'rvBindCardRecord'", RecyclerView.class);
        target.bindCardRefresh = Utils.findRequiredViewAsType(source, R.id.bind_card_refresh, "field 'bindCardRefresh'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaoJieCheBindCardRecordFragment target = this.target;
        // unbind works once: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBindCardRecord = null;
        target.bindCardRefresh = null;
        target.loadingLayout = null;
    }
}
