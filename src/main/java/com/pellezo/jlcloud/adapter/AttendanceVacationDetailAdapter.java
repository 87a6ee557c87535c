/*
 * Lists a day's leave requests, showing each one's time window, its length in hours and its
 * approval state name. The Context is kept, but this adapter only reads views through the helper.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.TodayDakaInfoBean;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;

import java.text.ParseException;
import java.util.List;

public class AttendanceVacationDetailAdapter extends BaseQuickAdapter<TodayDakaInfoBean.ContentBean.QingJiaBean, BaseViewHolder> {

    private Context mContext;

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public AttendanceVacationDetailAdapter(List<TodayDakaInfoBean.ContentBean.QingJiaBean> data, Context context) {
        super(R.layout.adapter_attendance_vacation_detail, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayDakaInfoBean.ContentBean.QingJiaBean item) {
        TextView tvTimeRange = (TextView) helper.getView(R.id.tv_time_range);
        try {
            // Both timestamps are parsed with the full "yyyy-MM-dd HH:mm:ss" pattern and kept only
            // as "HH:mm", then joined with a dash, giving for example "09:00-12:30".
            tvTimeRange.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("HH:mm", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", item.getBeginTime()))
                    + "-" +
                    SimpleDateFormatUtils.getFormatStrByPatternAndDate("HH:mm", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", item.getEndTime())));
        } catch (ParseException e) {
            // When either timestamp fails to parse, the range text is not set and the rest of the
            // row still binds.
            e.printStackTrace();
        }
        // An hours label is appended to the leave length, even when the fallback text from
        // unknownContent is shown.
        helper.setText(R.id.tv_time_count, StringUtil.unknownContent(item.getAppletTime()) + "小时");
        helper.setText(R.id.tv_state, StringUtil.unknownContent(item.getRecordStateName()));
    }

}
