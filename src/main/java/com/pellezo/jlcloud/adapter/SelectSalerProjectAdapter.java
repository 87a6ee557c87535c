/*
 * Shows sales projects as rows, with each project's name in tv_project_name and its code in
 * tv_project_code, both passed through StringUtil.unknownContent.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.SalerProjectListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class SelectSalerProjectAdapter extends BaseQuickAdapter<SalerProjectListBean.ContentBean, BaseViewHolder> {

    public SelectSalerProjectAdapter(List<SalerProjectListBean.ContentBean> data) {
        /**
         * 这里传入item的布局文件，和对应的数据列表
         */
        super(R.layout.adapter_select_saler_project_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalerProjectListBean.ContentBean item) {
        helper.setText(R.id.tv_project_name, StringUtil.unknownContent(item.getProjectName()));
        helper.setText(R.id.tv_project_code, StringUtil.unknownContent(item.getProjectCode()));
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position itself, so every row has a distinct view type and holders are not
        // shared between rows.
        return position;
    }
}
