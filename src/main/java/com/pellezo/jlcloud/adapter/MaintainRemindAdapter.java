/*
 * Binds each maintenance reminder to a row showing the asset name, creation time and maintenance
 * rule content, each passed through StringUtil.emptyContent.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.MaintainRemindListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class MaintainRemindAdapter extends BaseQuickAdapter<MaintainRemindListBean.ContentBean, BaseViewHolder> {

    public MaintainRemindAdapter(List<MaintainRemindListBean.ContentBean> list) {
        super(R.layout.adapter_maintain_remind_item, list);
    }

    /**
     * This adapter keeps the base adapter's default view types, unlike the detail adapters, so
     * rows share holders. Each bind rewrites all three texts, so no stale value remains.
     */
    @Override
    protected void convert(BaseViewHolder helper, MaintainRemindListBean.ContentBean item) {
        helper.setText(R.id.tv_asset_name, StringUtil.emptyContent(item.getAssetName()));
        helper.setText(R.id.tv_time, StringUtil.emptyContent(item.getCreateTime()));
        helper.setText(R.id.tv_maintain_rule, StringUtil.emptyContent(item.getMaintainRuleContent()));

    }

}
