package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.YiTiJiControlListBean;

import java.util.List;

/**
 * 一体机设置数值类adapter
 */
public class YiTiJiValueItemAdapter extends BaseQuickAdapter<YiTiJiControlListBean.ContentBean, BaseViewHolder> {
    public YiTiJiValueItemAdapter(List<YiTiJiControlListBean.ContentBean> data) {
        super(R.layout.adapter_yitiji_value_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, YiTiJiControlListBean.ContentBean bean) {
        holder.setText(R.id.tv_ytj_name, bean.getName());
        // Concatenating with "" turns the numeric value into text. Passing a bare int to setText
        // would be read as a string resource id.
        holder.setText(R.id.et_time, "" + bean.getData());
        // The first row hides its divider, and per-position view types keep that holder from being
        // reused elsewhere.
        if (holder.getLayoutPosition() == 0) {
            holder.setVisible(R.id.line_view, false);
        }
        // Taps on the commit button reach the item child click listener set by the owner.
        holder.addOnClickListener(R.id.tv_commit);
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
