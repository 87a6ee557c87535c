/*
 * Binds one vacation record per row inside a day group: begin and end time, type, duration, state
 * label and reason. A nested list of the record's operation logs follows, shown through
 * VacationCheckContentAdapter. The color of the state label depends on the record state.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.VacationRecordListBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;

import java.text.ParseException;
import java.util.List;

public class VacationRecordChildrenAdapter extends BaseQuickAdapter<VacationRecordListBean.ContentBean.DateListBean, BaseViewHolder> {

    private Context mContext;

    public VacationRecordChildrenAdapter(List<VacationRecordListBean.ContentBean.DateListBean> data, Context context) {
        super(R.layout.adapter_vacation_record_children_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VacationRecordListBean.ContentBean.DateListBean item) {

        // Both times are parsed inside one try block. If the begin time fails, the end time is
        // skipped too and neither view is set on this bind. A time string ending in 09:30:00 is
        // shown ending in 09:30.
        try {
            String beginTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", item.getBeginTime()));
            String endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", item.getEndTime()));
            helper.setText(R.id.tv_vacation_start_time, beginTime);
            helper.setText(R.id.tv_vacation_end_time, endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_vacation_type, StringUtil.unknownContent(item.getAppletTypeName()));
        helper.setText(R.id.tv_vacation_time, StringUtil.unknownContent(item.getAppletNaturalTimeStr()));
        helper.setText(R.id.tv_vacation_state, StringUtil.unknownContent(item.getRecordStateName()));

        int recordState = item.getRecordState();
        // State 3 uses the black text color, state 4 red, and every other state the button
        // background color. Because every branch sets a color, a rebound view never keeps an
        // earlier one.
        if (recordState == 3) {
            helper.setTextColor(R.id.tv_vacation_state, mContext.getResources().getColor(R.color.text_color_black_222222));
        } else if (recordState == 4) {
            helper.setTextColor(R.id.tv_vacation_state, mContext.getResources().getColor(R.color.red));
        } else {
            helper.setTextColor(R.id.tv_vacation_state, mContext.getResources().getColor(R.color.button_bg_color));
        }

        helper.setText(R.id.tv_vacation_reason, StringUtil.unknownContent(item.getRemark()));

        RecyclerView rvComment = helper.getView(R.id.rv_comment);
        // A null or empty operation log hides the nested list. Otherwise a new layout manager and
        // log adapter are built on every bind.
        if (ListUtil.isEmpty(item.getOperateLog())) {
            rvComment.setVisibility(View.GONE);
        } else {
            rvComment.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            rvComment.setLayoutManager(layoutManager);
            VacationCheckContentAdapter adapter = new VacationCheckContentAdapter(item.getOperateLog(), mContext);
            rvComment.setAdapter(adapter);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
