/*
 * Shows one department's weekly meeting entry. It starts with a nested list of key work items
 * through WeeklyMeetingAdapter, then the week report's department, manager, week label and date
 * span, and a review block. The review block appears only when a checker name is present. When the
 * appeal state is 1, the block adds the appeal text and a nested second-check log list through
 * WeeklyMeetingSecondCheckAdapter. The nested adapters are given the base adapter's mContext,
 * since the constructor takes no context.
 */
package com.pellezo.jlcloud.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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

public class WMFragmentAdapter extends BaseQuickAdapter<WeeklyMeetingKeyTaskListBean.ContentBean, BaseViewHolder> {

    public WMFragmentAdapter(List<WeeklyMeetingKeyTaskListBean.ContentBean> data) {
        super(R.layout.adapter_wm_fragment_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WeeklyMeetingKeyTaskListBean.ContentBean item) {

        RecyclerView rvWeekRecord = helper.getView(R.id.rv_week_record);
        List<WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean> weekRecordList = item.getKeyWorkList();
        // A null or empty key-work list hides the nested list. Otherwise the nested adapter is
        // rebuilt on every bind.
        if (ListUtil.isEmpty(weekRecordList)) {
            rvWeekRecord.setVisibility(View.GONE);
        } else {
            rvWeekRecord.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            rvWeekRecord.setLayoutManager(layoutManager);
            WeeklyMeetingAdapter adapter = new WeeklyMeetingAdapter(weekRecordList, mContext);
            rvWeekRecord.setAdapter(adapter);
        }

        WeeklyMeetingKeyTaskListBean.ContentBean.DepartmentWeekReportModelBean reportModelBean = item.getDepartmentWeekReportModel();
        // Without a report model the row shows only the key-work list, and the report views are
        // not set on this bind.
        if (reportModelBean == null) {
            return;
        }

        helper.setText(R.id.tv_area, StringUtil.emptyContent(reportModelBean.getDepartmentName()));
        helper.setText(R.id.tv_login_user, StringUtil.emptyContent(reportModelBean.getManagerName()));

        try {
            // Start and end dates arrive as "yyyy-MM-dd" and are shown as "MM/dd". The week label
            // puts the week count and both dates together with fixed text around them. If either
            // date fails to parse, the week label is not set.
            String beginTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", reportModelBean.getStartTime()));
            String endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", reportModelBean.getEndTime()));
            helper.setText(R.id.tv_week, "第" + reportModelBean.getWeekCount() + "周 " + beginTime + "-" + endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        LinearLayout llWeekCheck = helper.getView(R.id.ll_week_check);
        // The checker name alone decides whether the review block is shown. The review fields
        // inside it pass blank values through the StringUtil fallbacks.
        if (TextUtils.isEmpty(reportModelBean.getCheckerName())) {
            //没有审核
            llWeekCheck.setVisibility(View.GONE);
        } else {
            llWeekCheck.setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_week_check_user, StringUtil.emptyContent(reportModelBean.getCheckerName()));
            helper.setText(R.id.tv_week_check_time, StringUtil.emptyContent(reportModelBean.getCheckTime()));
            helper.setText(R.id.tv_week_check_content, StringUtil.noContent(reportModelBean.getCheckRemark()));
            helper.setText(R.id.tv_week_check_score, StringUtil.emptyContent(reportModelBean.getCheckScoreName()));

            LinearLayout llAppeal = helper.getView(R.id.ll_appeal);
            LinearLayout llSecondCheck = helper.getView(R.id.ll_second_check);
            RecyclerView rvSecondCheck = helper.getView(R.id.rv_second_check);
            // Appeal state 0 hides both appeal parts and state 1 shows the appeal. Any other value
            // changes neither visibility, so those views keep whatever visibility they already
            // had.
            if (reportModelBean.getAppealState() == 0) {
                llAppeal.setVisibility(View.GONE);
                llSecondCheck.setVisibility(View.GONE);
            } else if (reportModelBean.getAppealState() == 1) {
                llAppeal.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_appeal_content, StringUtil.emptyContent(reportModelBean.getAppealContent()));
                List<WeeklyMeetingKeyTaskListBean.ContentBean.CheckLogBean> checkLogList = reportModelBean.getCheckLogList();
                // Under an appeal, the second-check section appears only when the check log list
                // is non-empty. In that case its adapter is rebuilt on every bind.
                if (ListUtil.isEmpty(checkLogList)) {
                    llSecondCheck.setVisibility(View.GONE);
                } else {
                    llSecondCheck.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(OrientationHelper.VERTICAL);
                    rvSecondCheck.setLayoutManager(layoutManager);
                    WeeklyMeetingSecondCheckAdapter adapter = new WeeklyMeetingSecondCheckAdapter(checkLogList);
                    rvSecondCheck.setAdapter(adapter);
                }
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
