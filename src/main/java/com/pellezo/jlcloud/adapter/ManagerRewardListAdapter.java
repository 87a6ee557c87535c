/*
 * Shows reward entries, each a child bean nested inside a content bean, with the user name,
 * remark, amount and reward date cut down to the day. Reserved header, loading, footer and empty
 * types from the base class are kept. Data rows get per-position types above EMPTY_VIEW.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.ManagerRewardListBean;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;

import java.text.ParseException;
import java.util.List;

public class ManagerRewardListAdapter extends BaseQuickAdapter<ManagerRewardListBean.ContentBean.ChildBean, BaseViewHolder> {

    public ManagerRewardListAdapter(List<ManagerRewardListBean.ContentBean.ChildBean> datas) {
        // 注意：第一个参数为layoutId，帮写成了指向recyclerview的id容易造成崩溃
        super(R.layout.adapter_manager_reward_list, datas);
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        // Position 0 maps to EMPTY_VIEW + 1, position 1 to EMPTY_VIEW + 2, and so on, so data
        // types never equal the reserved empty type.
        return EMPTY_VIEW + 1 + position;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ManagerRewardListBean.ContentBean.ChildBean item) {
        helper.setText(R.id.tv_punish_name, StringUtil.unknownContent(item.getUserName()));
        helper.setText(R.id.tv_punish_reason, StringUtil.unknownContent(item.getRemark()));
        helper.setText(R.id.tv_punish_money, StringUtil.noContent(item.getAmount()));
        try {
            // The full timestamp is parsed and only yyyy-MM-dd is kept. On a ParseException the
            // trace is printed and tv_punish_date is left unset.
            helper.setText(R.id.tv_punish_date, SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", item.getRewardDate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
