/*
 * Shows each operation-log entry of a vacation record as a row: the operator name followed by a
 * full-width colon, the remark, the time and a pass-state label colored by state.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.VacationRecordListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class VacationCheckContentAdapter extends BaseQuickAdapter<VacationRecordListBean.ContentBean.OperateLogBean, BaseViewHolder> {

    private Context mContext;

    public VacationCheckContentAdapter(List<VacationRecordListBean.ContentBean.OperateLogBean> data, Context context) {
        super(R.layout.adapter_vacation_check_content_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VacationRecordListBean.ContentBean.OperateLogBean item) {
        helper.setText(R.id.tv_check_department, StringUtil.unknownContent(item.getOperateUserName()) + "：");
        helper.setText(R.id.tv_check_content, StringUtil.unknownContent(item.getOperateRemark()));
        helper.setText(R.id.tv_check_time, StringUtil.unknownContent(item.getOperateTime()));
        TextView tvState = helper.getView(R.id.tv_check_state);
        tvState.setText(StringUtil.unknownContent(item.getPassStateName()));
        // State 2 colors the label red and state 1 uses the green-named color. Other states set no
        // color here, so the label keeps the color it already has.
        if (item.getPassState() == 2) {
            tvState.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (item.getPassState() == 1) {
            tvState.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_29a439));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
