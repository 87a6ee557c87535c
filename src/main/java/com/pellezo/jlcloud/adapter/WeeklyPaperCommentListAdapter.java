package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.DailyPaperCommentBean;
import com.pellezo.jlcloud.data.bean.WeeklyPaperBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

/**
 * 周报评论
 */
public class WeeklyPaperCommentListAdapter extends BaseQuickAdapter<WeeklyPaperBean.ContentBean, BaseViewHolder> {
    private Context mContext;

    public WeeklyPaperCommentListAdapter(List<WeeklyPaperBean.ContentBean> data, Context context) {
        super(R.layout.adapter_weekly_paper_comment_list_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WeeklyPaperBean.ContentBean bean) {
        // The nested list gets a fresh layout manager and adapter on every bind, so nothing from
        // the previously bound item carries over.
        RecyclerView mRecyclerView = holder.getView(R.id.rv_comment);
        List<DailyPaperCommentBean.ContentBean> commentBeans = bean.getSalerWeekWorkComments();
        if (!ListUtil.isEmpty(commentBeans)) {
            mRecyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            DailyPaperCommentAdapter dailyPaperCommentAdapter = new DailyPaperCommentAdapter(commentBeans, mContext);
            mRecyclerView.setAdapter(dailyPaperCommentAdapter);
        } else {
            // A null or empty comment list hides the nested list entirely.
            mRecyclerView.setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_weekly_paper_user, StringUtil.unknownContent(bean.getUserName()));
        // The number goes through the fallback, but the start and end dates are appended as they
        // are. For example, number 5 gives "第5周：" followed by the start, a dash and the end.
        holder.setText(R.id.tv_weekly_paper_week, "第" + StringUtil.unknownContent(bean.getNumber()) + "周：" + bean.getStartDate() + "-" + bean.getEndDate());
        holder.setText(R.id.tv_week_work_plan, StringUtil.noContent(bean.getWorkPlanContent()));
        holder.setText(R.id.tv_week_work_summary, StringUtil.noContent(bean.getWorkEndContent()));
        holder.setText(R.id.tv_summary_commit_time, "提交时间：" + StringUtil.unknownContent(bean.getUpdateTime()));
        // Taps on the comment button reach the item child click listener set by the owner.
        holder.addOnClickListener(R.id.tv_weekly_paper_comment);
    }

    /**
     * Return the view type of the item at <code>position</code> for the purposes
     * of view recycling.
     *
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
