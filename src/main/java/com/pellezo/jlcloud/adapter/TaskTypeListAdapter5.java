/*
 * Shows task type names next to a circle indicator that follows each item's select flag:
 * button-coloured text and a filled blue circle when selected, grey text and a grey-outlined white
 * circle otherwise. The flag is only read here, so the highlight moves only when rows are bound
 * again. Each position has its own view type.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.TaskTypeListByTypeBean;

import java.util.List;

public class TaskTypeListAdapter5 extends BaseQuickAdapter<TaskTypeListByTypeBean.ContentBean, BaseViewHolder> {
    private Context mContext;
    public TaskTypeListAdapter5(List<TaskTypeListByTypeBean.ContentBean> content, Context mContext) {
        super(R.layout.adapter_key_task_type_item5, content);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, TaskTypeListByTypeBean.ContentBean item) {
        TextView tvTaskName = helper.getView(R.id.tv_task_name);
        tvTaskName.setText(item.getName());

        ImageView ivCircle = helper.getView(R.id.iv_circle);

        // Text colour and circle background are always set as a pair, so a rebound row cannot mix
        // the selected and unselected looks.
        if (item.isSelect()) {//选中
            tvTaskName.setTextColor(mContext.getResources().getColor(R.color.button_bg_color));
            ivCircle.setBackgroundResource(R.drawable.blue_bg_circle);
        } else {//不选中
            tvTaskName.setTextColor(mContext.getResources().getColor(R.color.text_color_grey));
            ivCircle.setBackgroundResource(R.drawable.white_bg_grey_line_circle);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
