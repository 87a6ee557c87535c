/*
 * Shows one row per repair item and part of an alarm handling record detail, and always hides the
 * delete icon so that rows are read-only.
 */
package com.pellezo.jlcloud.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.AlarmHandleRecordDetailBean;

import java.util.List;

/**
 * 固定为无删除事件的适配器
 */
public class AlarmHandleDetailProjectAdapter extends BaseQuickAdapter<AlarmHandleRecordDetailBean.ContentBean.ChildrenBean, BaseViewHolder> {

    /**
     * Every row inflates the same protect-project item layout, so only the delete icon's
     * visibility sets this list apart.
     */
    public AlarmHandleDetailProjectAdapter(List<AlarmHandleRecordDetailBean.ContentBean.ChildrenBean> data) {
        super(R.layout.adapter_protect_project_item, data);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused for a different
        // position.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmHandleRecordDetailBean.ContentBean.ChildrenBean item) {
        helper.setText(R.id.tv_project_name, item.getRepairItem());
        helper.setText(R.id.tv_parts_name, item.getRepairParts());
        // The layout has a delete icon, but here it is hidden on every bind.
        View ivUserInfoDelete = helper.getView(R.id.iv_project_delete);
        ivUserInfoDelete.setVisibility(View.GONE);
    }

}
