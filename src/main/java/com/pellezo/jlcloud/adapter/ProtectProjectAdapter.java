/*
 * Binds each ProtectProjectBean to one row, showing its project name and repair parts through
 * StringUtil.unknownContent. The delete icon is registered as a child click target, so the screen
 * that sets the adapter's child-click listener handles removal.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.ProtectProjectBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class ProtectProjectAdapter extends BaseQuickAdapter<ProtectProjectBean, BaseViewHolder> {

    public ProtectProjectAdapter(List<ProtectProjectBean> data) {
        super(R.layout.adapter_protect_project_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProtectProjectBean item) {
        helper.setText(R.id.tv_project_name, StringUtil.unknownContent(item.getProjectName()));
        helper.setText(R.id.tv_parts_name, StringUtil.unknownContent(item.getRepairParts()));
        helper.addOnClickListener(R.id.iv_project_delete);
    }

    /**
     * Returning the position gives each row its own view type, so a holder is never handed to a
     * row at another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
