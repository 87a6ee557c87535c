/*
 * Binds weekly meeting check rows. Each row shows the department, the manager, the week's date
 * range shortened to month and day, the week number and the creation time.
 */
package com.pellezo.jlcloud.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingCheckListBean;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;

import java.text.ParseException;
import java.util.List;

public class WeeklyMeetingCheckAdapter extends BaseQuickAdapter<WeeklyMeetingCheckListBean.ContentBean, BaseViewHolder> {

    public WeeklyMeetingCheckAdapter(@Nullable List<WeeklyMeetingCheckListBean.ContentBean> data) {
        super(R.layout.adapter_weekly_meeting_check_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeeklyMeetingCheckListBean.ContentBean item) {
        helper.setText(R.id.tv_area_name, StringUtil.unknownContent(item.getDepartmentName()));
        helper.setText(R.id.tv_duty_user, "负责人：" + StringUtil.unknownContent(item.getManagerName()));
        try {
            // Both timestamps are parsed with the full date-time pattern and reformatted as MM/dd,
            // giving text shaped like "MM/dd-MM/dd". If either fails to parse, the range view is
            // not set in this bind and keeps its previous text.
            String startMontDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", item.getStartTime()));
            String endMontDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", item.getEndTime()));
            helper.setText(R.id.tv_time_range, startMontDay + "-" + endMontDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The week count is shown as is inside the 第…周 wrapper, so 3 gives 第3周.
        helper.setText(R.id.tv_week_count, "第" + item.getWeekCount() + "周");
        helper.setText(R.id.tv_create_time, StringUtil.unknownContent(item.getCreateTime()));
    }

    //每个位置使用独立的视图类型
    @Override
    public int getItemViewType(int position) {
        // The position is the view type, so each row has its own holder.
        return position;
    }

}
