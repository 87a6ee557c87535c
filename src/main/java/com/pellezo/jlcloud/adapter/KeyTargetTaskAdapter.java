/*
 * Shows key work tasks as table rows in a quick adapter, with alternating white and light-grey
 * backgrounds. Each row shows the type, title, target (value followed by unit) and completion rate
 * with a percent sign. Each position has its own view type.
 */
package com.pellezo.jlcloud.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.TaskKanBanInfoBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class KeyTargetTaskAdapter extends BaseQuickAdapter<TaskKanBanInfoBean.KeyWorkListBean, BaseViewHolder> {

    public KeyTargetTaskAdapter(List<TaskKanBanInfoBean.KeyWorkListBean> data) {
        super(R.layout.adapter_key_target_task_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskKanBanInfoBean.KeyWorkListBean item) {
        // Uses the holder's layout position in the RecyclerView, which counts any header rows
        // ahead of the data. mContext comes from BaseQuickAdapter.
        int position = helper.getLayoutPosition();
        LinearLayout llRoot = helper.getView(R.id.ll_root);
        // Example: rows 0, 2 and 4 are white, and rows 1, 3 and 5 use color_f8f8f8.
        if (position % 2 == 0){
            llRoot.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else {
            llRoot.setBackgroundColor(mContext.getResources().getColor(R.color.color_f8f8f8));
        }

        helper.setText(R.id.tv_task_type, StringUtil.emptyContent(item.getWorkTypeName1()));
        helper.setText(R.id.tv_task_name, StringUtil.emptyContent(item.getWorkTitle()));
        // Value and unit are joined with no separator.
        helper.setText(R.id.tv_task_target, StringUtil.emptyContent(item.getWorkValue()) + StringUtil.emptyContent(item.getWorkValueUnit()));
        helper.setText(R.id.tv_finish_percent, StringUtil.zeroContent(item.getCompleteRate()) + "%");
    }


    @Override
    public int getItemViewType(int position) {
        // Example: position 3 has view type 3, so holders are reused only for rows at the same
        // position.
        return position;
    }
}
