/*
 * Finds the fragment's three annotated views by id in the inflated layout and assigns them to its
 * fields. Unbind later nulls those fields and drops the target, so calling unbind a second time
 * throws IllegalStateException.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllBindCardRecordFragment_ViewBinding implements Unbinder {
    private AllBindCardRecordFragment target;

    public AllBindCardRecordFragment_ViewBinding(AllBindCardRecordFragment target, View source) {
        this.target = target;

        // Each lookup names its field in the description text, so a missing view or a wrong type
        // fails with that field named.
        target.rvBindCardRecord = Utils.findRequiredViewAsType(source, R.id.rv_bind_card_record, "field 'rvBindCardRecord'", RecyclerView.class);
        target.bindCardRefresh = Utils.findRequiredViewAsType(source, R.id.bind_card_refresh, "field 'bindCardRefresh'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        AllBindCardRecordFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvBindCardRecord = null;
        target.bindCardRefresh = null;
        target.loadingLayout = null;
    }
}
