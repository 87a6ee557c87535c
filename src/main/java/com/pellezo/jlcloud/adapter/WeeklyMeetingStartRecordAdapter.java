package com.pellezo.jlcloud.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingStartRecordBean;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class WeeklyMeetingStartRecordAdapter extends BaseQuickAdapter<WeeklyMeetingStartRecordBean.ContentBean, BaseViewHolder> {
    private Context mContext;
    public WeeklyMeetingStartRecordAdapter(List<WeeklyMeetingStartRecordBean.ContentBean> data, Context context) {
        super(R.layout.adapter_weekly_meeting_start_record_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WeeklyMeetingStartRecordBean.ContentBean bean) {
        holder.setText(R.id.tv_area, StringUtil.unknownContent(bean.getDepartmentName()));
        holder.setText(R.id.tv_name, StringUtil.unknownContent(bean.getStarterName()));
        try {
            // Start and end arrive as yyyy-MM-dd and are shown as MM/dd. For example, week 12
            // running from the 4th to the 10th of March reads "第12周 03/04-03/10".
            Date startDate = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", bean.getStartTime());
            String startDateStr = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd",startDate);
            Date endDate = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", bean.getEndTime());
            String endDateStr = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd",endDate);
            holder.setText(R.id.tv_week, "第"+bean.getWeekCount()+"周 "+ startDateStr + "-" + endDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //是否签到
        if (bean.isSign()) {
            holder.setText(R.id.tv_sign_in,"查看");
        } else {
            // This label is set first so that the deadline check below can override it.
            holder.setText(R.id.tv_sign_in,"签到");
            try {
                // Unlike the week range, the sign-in deadline carries a full time of day.
                Date endDate = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", bean.getEndSignTime());
                // A null deadline leaves the label at 签到.
                if (endDate != null) {
                    Date date = new Date();
                    // Once the deadline has passed, an unsigned meeting can only be viewed.
                    if (date.getTime() > endDate.getTime()) {
                        holder.setText(R.id.tv_sign_in,"查看");
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        holder.setText(R.id.tv_meeting_time, StringUtil.unknownContent(bean.getMeetingTime()));
        holder.setText(R.id.tv_meeting_type, StringUtil.unknownContent(bean.getPartTypeName()));
    }

    /**
     * Return the view type of the item at <code>position</code> for the purposes
     * of view recycling.
     * <p>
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
