/*
 * Lists a day's clock-in time slots, each showing its time range and an outcome: a missed punch,
 * the recorded time, or leave. The Context given to the constructor is used only to look up text
 * colors.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.TodayDakaInfoBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class AttendanceSignInDetailAdapter extends BaseQuickAdapter<TodayDakaInfoBean.ContentBean.TimeObjBean, BaseViewHolder> {

    private Context mContext;

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so state set by a switch branch is never carried
        // into another row.
        return position;
    }

    public AttendanceSignInDetailAdapter(List<TodayDakaInfoBean.ContentBean.TimeObjBean> data, Context context) {
        super(R.layout.adapter_attendance_sign_in_detail, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayDakaInfoBean.ContentBean.TimeObjBean item) {
        TextView tvTimeRange = (TextView) helper.getView(R.id.tv_time_range);
        tvTimeRange.setText(StringUtil.unknownContent(item.getDakaTimeRange()));
        TextView tvSignInTime = (TextView) helper.getView(R.id.tv_sign_in_time);
        // State 0 shows a red missed-punch label and state 1 shows the punch time in grey. State 3
        // shows a grey leave label, and any other state leaves the text and color unchanged.
        switch (item.getState()) {
            case 0:
                tvSignInTime.setText("缺卡");
                tvSignInTime.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            case 1:
                tvSignInTime.setTextColor(mContext.getResources().getColor(R.color.text_color_grey));
                // A punch with no recorded time shows "--:--" instead of a blank field.
                if (TextUtils.isEmpty(item.getCreateTime())) tvSignInTime.setText("--:--");
                else tvSignInTime.setText(item.getCreateTime());
                break;
            case 3:
                tvSignInTime.setTextColor(mContext.getResources().getColor(R.color.text_color_grey));
                tvSignInTime.setText("休假");
                break;
        }
    }

}
