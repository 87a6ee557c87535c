/*
 * Lists approval log entries: the operator's name and time, a state label chosen from the numeric
 * passState, and the remark. The remark is passed through StringUtil.noContent rather than
 * unknownContent.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.TaskDistributeRecordBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class TaskCheckAdapter extends BaseQuickAdapter<TaskDistributeRecordBean.CheckLogBean, BaseViewHolder> {

    private Context mContext;

    public TaskCheckAdapter(List<TaskDistributeRecordBean.CheckLogBean> data, Context mContext) {
        super(R.layout.adapter_task_check_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskDistributeRecordBean.CheckLogBean item) {

        helper.setText(R.id.tv_check_user, StringUtil.unknownContent(item.getOperateUserName()));
        helper.setText(R.id.tv_check_time, StringUtil.unknownContent(item.getOperateTime()));
        // passState is an int, so it has no null case, and only the values 0 to 3 are handled
        // below.
        int passState = item.getPassState();
        TextView tvCheckState = (TextView)helper.getView(R.id.tv_check_state);
        // States map to fixed labels and colors: 0 is not yet approved (button_bg_color), 1 is
        // passed (text_bg_color_29a439), 2 is not passed and 3 is sent back (both
        // text_bg_color_f53838). Any other value leaves the view's text and color as they were.
        if (passState == 0){
            tvCheckState.setText("未审批");
            tvCheckState.setTextColor(mContext.getResources().getColor(R.color.button_bg_color));
        } else if (passState == 1) {
            tvCheckState.setText("通过");
            tvCheckState.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_29a439));
        }else if (passState == 2) {
            tvCheckState.setText("不通过");
            tvCheckState.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_f53838));
        }else if (passState == 3) {
            tvCheckState.setText("打回");
            tvCheckState.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_f53838));
        }
        helper.setText(R.id.tv_check_content, StringUtil.noContent(item.getOperateRemark()));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is rebound only to the row it was
        // created for.
        return position;
    }
}
