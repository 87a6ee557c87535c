/*
 * Lists reward or penalty entries from an audit result, one row each with the person's name,
 * amount and remark.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.EventAuditResultBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

/**
 * 内容：奖罚adapter
 */

public class EventPunishAdapter extends BaseQuickAdapter<EventAuditResultBean.Content.PublishBean, BaseViewHolder> {


    public EventPunishAdapter(List<EventAuditResultBean.Content.PublishBean> punishInfoList) {
        super(R.layout.adapter_punish_list_item, punishInfoList);
    }

    /**
     * Name and amount use the unknown-content placeholder helper and the remark uses the
     * no-content one; the setters are chained on the same holder.
     */
    @Override
    protected void convert(BaseViewHolder helper, EventAuditResultBean.Content.PublishBean item) {
        helper.setText(R.id.tv_punish_name, StringUtil.unknownContent(item.getUserName()))
                .setText(R.id.tv_punish_result, StringUtil.unknownContent(item.getAmount()))
                .setText(R.id.tv_punish_remark, StringUtil.noContent(item.getRemark()));
    }
}
