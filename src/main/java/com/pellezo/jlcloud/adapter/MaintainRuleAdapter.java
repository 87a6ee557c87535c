/*
 * Binds maintenance rule rows into a BaseQuickAdapter list. Rows of type 1 are selectable entries
 * whose icon follows the item's isSelect flag. Rows of type 2 are shaded, show an error icon and
 * report taps on it to the host's child-click listener. Name, content and cost come from the item
 * through StringUtil helpers, and the cost is suffixed with the unit 元.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.MaintainRuleListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class MaintainRuleAdapter extends BaseQuickAdapter<MaintainRuleListBean.ContentBean, BaseViewHolder> {
    public MaintainRuleAdapter(List<MaintainRuleListBean.ContentBean> datas) {
        super(R.layout.adapter_maintain_rule_item, datas);
    }

    /**
     * Returning the position gives every row its own view type, so a holder created for one
     * position is not handed to a row at another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MaintainRuleListBean.ContentBean item) {
        // Rows whose type is neither 1 nor 2 set no background or icon, so they keep whatever the
        // view already shows.
        if (item.getType() == 1) {
            helper.setBackgroundColor(R.id.ll_root, mContext.getResources().getColor(R.color.white));
            if (item.isSelect()) {
                helper.setImageResource(R.id.iv_select, R.mipmap.inspection_normal);
            } else {
                helper.setImageResource(R.id.iv_select, R.mipmap.inspection_uncheck);
            }
        } else if (item.getType() == 2) {
            helper.setBackgroundColor(R.id.ll_root, mContext.getResources().getColor(R.color.color_f6f6f6));
            helper.setImageResource(R.id.iv_select, R.mipmap.inspection_error);
            // Only type 2 rows register iv_select for child clicks, so taps on the icon of a type
            // 1 row do not reach the OnItemChildClickListener.
            helper.addOnClickListener(R.id.iv_select);
        }

        helper.setText(R.id.tv_maintain_name, StringUtil.emptyContent(item.getRuleName()));
        helper.setText(R.id.tv_maintain_content, StringUtil.emptyContent(item.getRuleContent()));
        helper.setText(R.id.tv_maintain_money, StringUtil.zeroContent(item.getNeedCost()) + "元");
    }
}
