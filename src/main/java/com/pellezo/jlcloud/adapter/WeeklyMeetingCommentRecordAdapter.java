/*
 * Binds one department's weekly report per row and nests two lists inside it. The header shows the
 * department, the manager, the week number with a month/day range, and the check state. A review
 * block appears when a checker is named; inside it are an appeal block and a list of re-check logs
 * shown through WeeklyMeetingSecondCheckAdapter. Below that, the department's key work items are
 * listed through WeeklyMeetingAdapter, which receives this adapter's context. Each bind builds
 * fresh layout managers and adapters for the nested lists from the item's data.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;

import java.text.ParseException;
import java.util.List;

public class WeeklyMeetingCommentRecordAdapter extends BaseQuickAdapter<WeeklyMeetingKeyTaskListBean.ContentBean, BaseViewHolder> {
    private Context mContext;

    public WeeklyMeetingCommentRecordAdapter(List<WeeklyMeetingKeyTaskListBean.ContentBean> data, Context context) {
        super(R.layout.adapter_weekly_meeting_comment_record_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeeklyMeetingKeyTaskListBean.ContentBean item) {
        // The report model is used without a null check, so every item must carry one.
        WeeklyMeetingKeyTaskListBean.ContentBean.DepartmentWeekReportModelBean departmentWeekReportModel = item.getDepartmentWeekReportModel();
        helper.setText(R.id.tv_area, StringUtil.unknownContent(departmentWeekReportModel.getDepartmentName()));
        helper.setText(R.id.tv_login_user,StringUtil.unknownContent(departmentWeekReportModel.getManagerName()));
        try {
            // Dates here are parsed with a date-only pattern. If either fails to parse, the week
            // text is not set for this bind.
            String startMontDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", departmentWeekReportModel.getStartTime()));
            String endMontDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", departmentWeekReportModel.getEndTime()));
            helper.setText(R.id.tv_week, "第" + departmentWeekReportModel.getWeekCount() + "周 " + startMontDay + "-" + endMontDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_comment_state, StringUtil.unknownContent(departmentWeekReportModel.getCheckStateName()));

        //每周点评信息，根据checkerName来区分有没有
        String checkerName = departmentWeekReportModel.getCheckerName();
        LinearLayout mLlWeekCheck = helper.getView(R.id.ll_week_check);
        if (TextUtils.isEmpty(checkerName)) {
            mLlWeekCheck.setVisibility(View.GONE);
        } else {
            mLlWeekCheck.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_week_check_user,StringUtil.unknownContent(departmentWeekReportModel.getCheckerName()));
            helper.setText(R.id.tv_week_check_time,StringUtil.unknownContent(departmentWeekReportModel.getCheckTime()));
            helper.setText(R.id.tv_week_check_content,StringUtil.noContent(departmentWeekReportModel.getCheckRemark()));
            helper.setText(R.id.tv_week_check_score,StringUtil.unknownContent(departmentWeekReportModel.getCheckScoreName()));

            LinearLayout mLlAppeal = helper.getView(R.id.ll_appeal);
            LinearLayout mLlSecondCheck = helper.getView(R.id.ll_second_check);
            //申诉状态，0：隐藏申诉与复查；1：显示申诉
            if (departmentWeekReportModel.getAppealState() == 0) {
                mLlAppeal.setVisibility(View.GONE);
                mLlSecondCheck.setVisibility(View.GONE);
            } else if (departmentWeekReportModel.getAppealState() == 1) {
                //申诉内容
                mLlAppeal.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_appeal_content,StringUtil.unknownContent(departmentWeekReportModel.getAppealContent()));
                //复查信息
                RecyclerView mRvSecondCheck = helper.getView(R.id.rv_second_check);
                List<WeeklyMeetingKeyTaskListBean.ContentBean.CheckLogBean> checkLogList = departmentWeekReportModel.getCheckLogList();
                // With no re-check logs, the second-check block stays hidden even though the
                // appeal is shown.
                if (ListUtil.isEmpty(checkLogList)) {
                    mLlSecondCheck.setVisibility(View.GONE);
                } else {
                    mLlSecondCheck.setVisibility(View.VISIBLE);
                    // The layout manager is set before the adapter, and a new adapter is built on
                    // every bind from the current log list.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    mRvSecondCheck.setLayoutManager(layoutManager);
                    WeeklyMeetingSecondCheckAdapter adapter = new WeeklyMeetingSecondCheckAdapter(checkLogList);
                    mRvSecondCheck.setAdapter(adapter);
                }
            }
        }

        //每周周报记录
        RecyclerView mRvWeekRecord = helper.getView(R.id.rv_week_record);
        List<WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean> keyWorkList = item.getKeyWorkList();
        // When ListUtil reports the key work list empty, the nested list is hidden. Otherwise each
        // task is shown through WeeklyMeetingAdapter in a vertical list.
        if (ListUtil.isEmpty(keyWorkList)){
            mRvWeekRecord.setVisibility(View.GONE);
        }else {
            mRvWeekRecord.setVisibility(View.VISIBLE);
            WeeklyMeetingAdapter weeklyMeetingAdapter  = new WeeklyMeetingAdapter(keyWorkList, mContext);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mRvWeekRecord.setLayoutManager(layoutManager);
            mRvWeekRecord.setAdapter(weeklyMeetingAdapter);
        }
    }

    //每个位置使用独立的视图类型
    @Override
    public int getItemViewType(int position) {
        // Special rows keep the library's types, and data rows get EMPTY_VIEW + 1 + position, so
        // position 2 gets EMPTY_VIEW + 3.
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        return EMPTY_VIEW + 1 + position;
    }
}
