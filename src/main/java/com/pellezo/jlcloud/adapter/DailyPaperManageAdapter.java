/*
 * Binds one row per employee in a daily report management list, showing report count, sign-in
 * ratio, visit figures, an optional address, an optional reviewer comment and a rating badge.
 * Several views are coloured from the numbers: the report count by whether it is 0, 1 or more, and
 * the sign-in count red whenever it falls short of the required count. The adapter keeps its own
 * reference to the data list, and getItemCount reads that list rather than using the base class's
 * count.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.DailyPaperManagementDataBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class DailyPaperManageAdapter extends BaseQuickAdapter<DailyPaperManagementDataBean.ContentBean, BaseViewHolder> {

    private Context mContext;

    /**
     * Holds the list passed to the constructor; getItemCount sizes the adapter from this
     * reference.
     */
    private List<DailyPaperManagementDataBean.ContentBean> mList;

    /**
     * Each position is its own view type, so a holder is reused only at its original position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Replaces the base class count with the plain list size, or 0 when the list is null.
     */
    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    public DailyPaperManageAdapter(List<DailyPaperManagementDataBean.ContentBean> data, Context mContext) {
        super(R.layout.adapter_daily_paper_manage_item, data);
        this.mContext = mContext;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyPaperManagementDataBean.ContentBean item) {


        //用户名
        helper.setText(R.id.tv_username, StringUtil.unknownContent(item.getRealName()));
        //部门职位
        helper.setText(R.id.tv_department_job, StringUtil.unknownContent(item.getDepartmentName()) + " " + StringUtil.unknownContent(item.getJobName()));
        //日报次数
        helper.setText(R.id.tv_daily_paper_count, item.getCount() + "");
        // A count of 0 is red and 1 uses the button color. Higher counts use the layout color.
        TextView tvDailyPaperCount = helper.getView(R.id.tv_daily_paper_count);
        // The layout's original text colours are cached on the view itself the first time it is
        // bound, keyed by its own id. Counts of 2 or more restore that cached ColorStateList, so a
        // view previously coloured for 0 or 1 goes back to its default.
        if (tvDailyPaperCount.getTag(R.id.tv_daily_paper_count) == null) {
            tvDailyPaperCount.setTag(R.id.tv_daily_paper_count, tvDailyPaperCount.getTextColors());
        }
        if (item.getCount() == 0) {
            helper.setTextColor(R.id.tv_daily_paper_count, mContext.getResources().getColor(R.color.text_bg_color_f53838));
        } else if (item.getCount() == 1) {
            helper.setTextColor(R.id.tv_daily_paper_count, mContext.getResources().getColor(R.color.button_bg_color));
        } else {
            tvDailyPaperCount.setTextColor((ColorStateList) tvDailyPaperCount.getTag(R.id.tv_daily_paper_count));
        }

        //签到次数
        if (item.getCommonCount() >= item.getShouldCommonCount()) {
            //正常颜色
            helper.setTextColor(R.id.tv_sign_count, mContext.getResources().getColor(R.color.button_bg_color));
        } else {
            //红色的颜色
            helper.setTextColor(R.id.tv_sign_count, mContext.getResources().getColor(R.color.text_bg_color_f53838));
        }
        // For example, 3 of 5 required sign-ins shows "3/5" in red, while 5/5 or 6/5 use the
        // button colour.
        helper.setText(R.id.tv_sign_count, item.getCommonCount() + "/" + item.getShouldCommonCount());

        //拜访次数
        helper.setText(R.id.tv_visit_count, item.getVisitCount() + "");
        //待拜访
        helper.setText(R.id.tv_not_visit_count, item.getNotVisitCount() + "");

        //展示地址
        LinearLayout llAddress = (LinearLayout) helper.getView(R.id.ll_address);
        // A null or empty address hides the whole address row rather than showing a blank line.
        if (TextUtils.isEmpty(item.getAddress())) {
            llAddress.setVisibility(View.GONE);
        } else {
            llAddress.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_station_address, item.getAddress());
        }

        //时间
        helper.setText(R.id.tv_day, StringUtil.emptyContent(item.getSearchTime()));
        //审核
        LinearLayout llCheck = (LinearLayout) helper.getView(R.id.ll_check);
        // The review block is shown only when a reviewer name exists. Its time and comment are
        // then filled in, even if they are empty.
        if (TextUtils.isEmpty(item.getContentCreateUserName())) {
            llCheck.setVisibility(View.GONE);
        } else {
            llCheck.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_check_user, StringUtil.emptyContent(item.getContentCreateUserName()));
            helper.setText(R.id.tv_check_time, StringUtil.emptyContent(item.getContentCommentCreateTime()));
            helper.setText(R.id.tv_check_content, StringUtil.emptyContent(item.getContentComment()));
        }

        //日报评分
        int WorkRating = item.getWorkRating();
        TextView tvDailyScore = helper.getView(R.id.tv_daily_score);
        // Ratings 4 down to 0 map to 优, 良, 中, 差 and 无, each with its own background. Any other
        // value leaves the badge's text and background as they were.
        if (WorkRating == 4) {
            //优
            tvDailyScore.setText("优");
            tvDailyScore.setBackgroundResource(R.drawable.blue_bg_no_line_corner_dp2);
        } else if (WorkRating == 3) {
            //良
            tvDailyScore.setText("良");
            tvDailyScore.setBackgroundResource(R.drawable.green_bg_no_line_corner_dp2);
        } else if (WorkRating == 2) {
            //中
            tvDailyScore.setText("中");
            tvDailyScore.setBackgroundResource(R.drawable.yellow_bg_no_line_corner_dp2);
        } else if (WorkRating == 1) {
            //差
            tvDailyScore.setText("差");
            tvDailyScore.setBackgroundResource(R.drawable.red_bg_no_line_corner_dp2);
        } else if (WorkRating == 0) {
            //无
            tvDailyScore.setText("无");
            tvDailyScore.setBackgroundResource(R.drawable.color_939699_no_line_corner_dp2);
        }

    }


}
