/*
 * Shows vacation request entries, each with the applicant, weekday, creation time, begin and end
 * times, type, duration, state and reason. Each entry also gets a nested list of its operation
 * logs through VacationCheckContentAdapter. Times arrive as "yyyy-MM-dd HH:mm:ss" text and are
 * reformatted for display. Rows in record state 2 show a check button instead of the state text.
 * The button is registered as a child click, so the owning screen handles the tap through the
 * adapter's child-click listener.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.VacationCommentBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;

import java.text.ParseException;
import java.util.List;

public class VacationCommentAdapter extends BaseQuickAdapter<VacationCommentBean.ContentBean, BaseViewHolder> {

    private Context mContext;

    public VacationCommentAdapter(List<VacationCommentBean.ContentBean> data, Context context) {
        super(R.layout.adapter_vacation_comment_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VacationCommentBean.ContentBean item) {
        helper.setText(R.id.tv_user, StringUtil.unknownContent(item.getUserName()));
        helper.setText(R.id.tv_week, StringUtil.unknownContent(item.getCreateWeekDay()));
        // All three times are parsed inside one try block. If one fails to parse, the views after
        // it in the block are not set on this bind, and the failure is only printed.
        try {
            // The creation time drops the year and seconds ("MM/dd HH:mm"). The begin and end
            // times below drop only the seconds.
            helper.setText(R.id.tv_day, SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd HH:mm", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", item.getCreateTime())));
            String beginTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", item.getBeginTime()));
            String endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", item.getEndTime()));
            helper.setText(R.id.tv_vacation_start_time, beginTime);
            helper.setText(R.id.tv_vacation_end_time, endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        helper.setText(R.id.tv_vacation_type, StringUtil.unknownContent(item.getAppletTypeName()));
        helper.setText(R.id.tv_vacation_time, StringUtil.unknownContent(item.getAppletNaturalTimeStr()));
        TextView tvState = helper.getView(R.id.tv_vacation_state);
        TextView tvCheck = helper.getView(R.id.tv_vacation_check);
        tvState.setText(StringUtil.unknownContent(item.getFlowPassStateName()));

        // record state 2 shows the check button instead of the state text
        if (item.getRecordState() == 2) {
            tvState.setVisibility(View.GONE);
            tvCheck.setVisibility(View.VISIBLE);
        } else {
            tvState.setVisibility(View.VISIBLE);
            tvCheck.setVisibility(View.GONE);
            // Flow pass state 1 uses the green-named color and state 2 uses red. Other values set
            // no color, so the label keeps its existing color.
            int naturalTimeState = item.getFlowPassState();
            if (naturalTimeState == 1) {
                tvState.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_29a439));
            } else if (naturalTimeState == 2) {
                tvState.setTextColor(mContext.getResources().getColor(R.color.red));
            }
        }

        helper.setText(R.id.tv_vacation_reason, StringUtil.unknownContent(item.getRemark()));

        RecyclerView rvComment = helper.getView(R.id.rv_comment);
        // A null or empty log list hides the nested list. Otherwise a new layout manager and log
        // adapter are built on every bind, so the nested rows match the current item.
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

        // The check button is registered for child clicks on every bind, including while it is
        // hidden.
        helper.addOnClickListener(R.id.tv_vacation_check);

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
