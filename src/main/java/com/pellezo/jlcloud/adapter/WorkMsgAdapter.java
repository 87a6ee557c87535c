package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.WorkMsgBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

/**
 * 消息
 */
public class WorkMsgAdapter extends BaseQuickAdapter<WorkMsgBean.ContentBean.ListBean, BaseViewHolder> {
    public WorkMsgAdapter(List<WorkMsgBean.ContentBean.ListBean> data) {
        super(R.layout.work_msg_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkMsgBean.ContentBean.ListBean bean) {
        // Both branches are needed, because a row rebound after isRead changes must update the
        // dot.
        if (bean.isRead()) {
            // setVisible(false) makes the dot invisible, but it keeps its space in the layout.
            holder.setVisible(R.id.work_is_read_iv, false);
        } else {
            holder.setVisible(R.id.work_is_read_iv, true);
        }
        holder.setText(R.id.work_content_tv, StringUtil.unknownContent(bean.getMessageContent()))
                .setText(R.id.work_title_tv, StringUtil.unknownContent(bean.getMessageTitle()))
                .setText(R.id.work_time_tv, StringUtil.unknownContent(bean.getPublishTime()));
    }

    /**
     * Return the view type of the item at <code>position</code> for the purposes
     * of view recycling.
     *
     * <p>The default implementation of this method returns 0, making the assumption of
     * a single view type for the adapter. Unlike ListView adapters, types need not
     * be contiguous. Consider using id resources to uniquely identify item view types.
     *
     * @param position position to query
     * @return integer value identifying the type of the view needed to represent the item at
     * <code>position</code>. Type codes need not be contiguous.
     */
    @Override
    public int getItemViewType(int position) {
        // This overrides the default of 0 described above, so every position is its own type.
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        return EMPTY_VIEW + 1 + position;
    }
}
