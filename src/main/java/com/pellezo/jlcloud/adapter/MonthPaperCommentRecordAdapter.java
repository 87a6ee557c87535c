/*
 * Binds one month-report comment record per row: department, manager, report month, check state,
 * this month's plan and summary, and next month's plan. Each bind also builds a nested list of key
 * work items through MonthPaperTaskAdapter when the item has any. When a checker name is present,
 * it fills the check block, and it handles the appeal state with a nested list of re-check logs
 * through MonthPaperSecondCheckAdapter. Each row gets its own view type, so a holder is rebound
 * only to the position it was created for.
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
import com.pellezo.jlcloud.data.bean.MonthPaperDataBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class MonthPaperCommentRecordAdapter extends BaseQuickAdapter<MonthPaperDataBean.ContentBean, BaseViewHolder> {


    /**
     * Kept from the constructor and handed to each nested layout manager and task adapter built
     * during binding.
     */
    private Context mContext;

    public MonthPaperCommentRecordAdapter(List<MonthPaperDataBean.ContentBean> alarmList, Context context) {
        super(R.layout.adapter_month_paper_comment_record_item, alarmList);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, MonthPaperDataBean.ContentBean item) {
        // Every item is expected to carry a report model, because it is dereferenced below without
        // a check.
        MonthPaperDataBean.DepartmentMonthReportModelBean departmentMonthReportModel = item.getDepartmentMonthReportModel();
        helper.setText(R.id.tv_area, StringUtil.unknownContent(departmentMonthReportModel.getDepartmentName()));
        helper.setText(R.id.tv_login_user, StringUtil.unknownContent(departmentMonthReportModel.getManagerName()));
        String startTime = departmentMonthReportModel.getStartTime();
        try {
            // The start time is parsed with the "yyyy-MM-dd" pattern and shown as year and month.
            // If parsing fails, the stack trace is printed and tv_week keeps its earlier text.
            Date startTimeDate = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", startTime);
            SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", startTimeDate);
            helper.setText(R.id.tv_week, SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月", startTimeDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_comment_state, StringUtil.unknownContent(departmentMonthReportModel.getCheckStateName()));
        helper.setText(R.id.tv_this_month_plan, StringUtil.noContent(departmentMonthReportModel.getMonthPlanContent()));
        helper.setText(R.id.tv_this_month_plan_time, StringUtil.unknownContent(departmentMonthReportModel.getMonthPlanTime()));

        helper.setText(R.id.tv_this_month_summary, StringUtil.noContent(departmentMonthReportModel.getCompleteContent()));
        helper.setText(R.id.tv_next_month_plan, StringUtil.noContent(departmentMonthReportModel.getPlanContent()));

        // The next-month plan time field is filled from the report's update time.
        helper.setText(R.id.tv_next_month_plan_time, StringUtil.unknownContent(departmentMonthReportModel.getUpdateTime()));

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_week_record);
        // With no key work items the nested list is hidden. Otherwise a fresh vertical layout
        // manager and task adapter are attached on every bind.
        if (ListUtil.isEmpty(item.getKeyWorkList())) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            MonthPaperTaskAdapter taskAdapter = new MonthPaperTaskAdapter(item.getKeyWorkList(), mContext);
            recyclerView.setAdapter(taskAdapter);
        }

        String checkerName = departmentMonthReportModel.getCheckerName();
        LinearLayout llWeekCheck = (LinearLayout) helper.getView(R.id.ll_week_check);
        // The whole check block shows only when the checker name is non-empty. TextUtils.isEmpty
        // treats null and "" alike.
        if (TextUtils.isEmpty(checkerName)) {
            llWeekCheck.setVisibility(View.GONE);

        } else {
            llWeekCheck.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_week_check_user, StringUtil.unknownContent(departmentMonthReportModel.getCheckerName()));
            helper.setText(R.id.tv_week_check_time, StringUtil.unknownContent(departmentMonthReportModel.getCheckTime()));
            helper.setText(R.id.tv_week_check_content, StringUtil.noContent(departmentMonthReportModel.getCheckRemark()));
            helper.setText(R.id.tv_week_check_score, StringUtil.unknownContent(departmentMonthReportModel.getCheckScoreName()));
            LinearLayout llAppeal = (LinearLayout) helper.getView(R.id.ll_appeal);
            LinearLayout llSecondCheck = (LinearLayout) helper.getView(R.id.ll_second_check);
            if (departmentMonthReportModel.getAppealState() == 0) { //未申诉复查

                llAppeal.setVisibility(View.GONE);
                llSecondCheck.setVisibility(View.GONE);
            } else if (departmentMonthReportModel.getAppealState() == 1) {
                llAppeal.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_appeal_content, StringUtil.unknownContent(departmentMonthReportModel.getAppealContent()));
                RecyclerView rvSecondCheck = (RecyclerView) helper.getView(R.id.rv_second_check);
                List<WeeklyMeetingKeyTaskListBean.ContentBean.CheckLogBean> checkLogList = departmentMonthReportModel.getCheckLogList();
                if (ListUtil.isEmpty(checkLogList)){
                    llSecondCheck.setVisibility(View.GONE);
                }else {
                    llSecondCheck.setVisibility(View.VISIBLE);
                    LinearLayoutManager checkLayoutManager= new LinearLayoutManager(mContext);
                    checkLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rvSecondCheck.setLayoutManager(checkLayoutManager);
                    // Vertical list of the check logs, rebuilt on each bind like the task list
                    // above.
                    MonthPaperSecondCheckAdapter monthPaperSecondCheckAdapter = new MonthPaperSecondCheckAdapter(checkLogList);
                    rvSecondCheck.setAdapter(monthPaperSecondCheckAdapter);
                }


            }

        }
    }

    /**
     * Header, loading, footer and empty types pass through unchanged. A data row gets EMPTY_VIEW +
     * 1 + position, so position 3 maps to EMPTY_VIEW + 4, and no two positions share a recycled
     * holder.
     */
    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        return EMPTY_VIEW + 1 + position;
    }
}
