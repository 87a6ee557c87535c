/*
 * Binds each reward or penalty entry from an event's handling history to a row showing the
 * person's name, the amount and the remark. The view type equals the row position.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.EventInfoDetailBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class EventAuditPunishAdapter extends BaseQuickAdapter<EventInfoDetailBean.ContentBean.HandhistoryListBean.RewardListBean, BaseViewHolder> {
    public EventAuditPunishAdapter(List<EventInfoDetailBean.ContentBean.HandhistoryListBean.RewardListBean> data) {
        super(R.layout.adapter_audit_punish_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventInfoDetailBean.ContentBean.HandhistoryListBean.RewardListBean item) {
        // The amount is concatenated with "" to pass a String. Name and remark fall back through
        // StringUtil.unknownContent.
        helper.setText(R.id.tv_punish_name, StringUtil.unknownContent(item.getUserName()))
                .setText(R.id.tv_punish_result, "" + item.getAmount())
                .setText(R.id.tv_punish_reason, StringUtil.unknownContent(item.getRemark()));
    }

    /**
     * Using the position as the view type gives each row its own type, so holders are never reused
     * across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
