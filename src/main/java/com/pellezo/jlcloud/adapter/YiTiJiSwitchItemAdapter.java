package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.YiTiJiControlListBean;

import java.util.List;

/**
 * 一体机开关类adapter
 */
public class YiTiJiSwitchItemAdapter extends BaseQuickAdapter<YiTiJiControlListBean.ContentBean, BaseViewHolder> {
    public YiTiJiSwitchItemAdapter(List<YiTiJiControlListBean.ContentBean> data) {
        super(R.layout.adapter_yitiji_switch_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, YiTiJiControlListBean.ContentBean bean) {
        holder.setText(R.id.tv_ytj_name, bean.getName());
        // Values other than 0 and 1 leave the switch image unchanged.
        if (bean.getData() == 0) {
            holder.setImageResource(R.id.iv_switch, R.mipmap.switch_off);
        } else if (bean.getData() == 1) {
            holder.setImageResource(R.id.iv_switch, R.mipmap.switch_on);
        }
        // The first row hides its divider. With per-position view types, that holder is never
        // reused for another row.
        if (holder.getLayoutPosition() == 0) {
            holder.setVisible(R.id.line_view, false);
        }
        // Taps on the switch reach the item child click listener set by the owner.
        holder.addOnClickListener(R.id.iv_switch);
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
        return position;
    }
}
