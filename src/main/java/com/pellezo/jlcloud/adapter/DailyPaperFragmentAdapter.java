/*
 * Binds one daily report per row of a RecyclerView, filling cost figures, the writer's plan,
 * summary and next-day plan, then an optional review block, visit records and sign-in records. The
 * review block appears only when the first check state is non-zero. Inside it, the appeal panel
 * and a nested list of second reviews appear only when an appeal exists and second reviews are
 * present. Visit and sign-in records each get a freshly built nested RecyclerView with its own
 * adapter, or an empty-state label when the list is empty. Tapping a visit's image panel opens a
 * picture viewer over that visit's image URLs.
 */
package com.pellezo.jlcloud.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.PictureCheckActivity;
import com.pellezo.jlcloud.data.bean.CustomerSignInRecordBean;
import com.pellezo.jlcloud.data.bean.DailyPaperBean;
import com.pellezo.jlcloud.data.bean.EventInfoDetailBean;
import com.pellezo.jlcloud.data.bean.TodayDakaInfoBean;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.StringUtil;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 日报我的Adapter
 *
 */
public class DailyPaperFragmentAdapter extends BaseQuickAdapter<DailyPaperBean.ContentBean, BaseViewHolder> {

    /**
     * Every row inflates adapter_daily_paper_comment_list_item, and the list passed in becomes the
     * adapter's data, read by position when binding.
     */
    public DailyPaperFragmentAdapter(List<DailyPaperBean.ContentBean> data) {
        super(R.layout.adapter_daily_paper_comment_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyPaperBean.ContentBean item) {
        TextView tvDailyPaperComment = (TextView) helper.getView(R.id.tv_daily_paper_comment);
        TextView tvCommentState = (TextView) helper.getView(R.id.tv_comment_state);
        // These two views are hidden on every bind, and nothing in this adapter shows them again.
        tvDailyPaperComment.setVisibility(View.GONE);
        tvCommentState.setVisibility(View.GONE);
        //费用

        DailyPaperBean.CostObjBean costObj = item.getCostObj();
        // getCostObj(), getContentObj() and getKaoqingObj() are dereferenced without null checks,
        // so each item must carry all three objects or binding throws a NullPointerException.
        helper.setText(R.id.tv_hotel_money, StringUtil.zeroContent(costObj.getStayCost()));
        helper.setText(R.id.tv_travel_money, StringUtil.zeroContent(costObj.getTripCost()));
        helper.setText(R.id.tv_food_money, StringUtil.zeroContent(costObj.getEatCost()));


        //日报
        DailyPaperBean.DailyPaperContent contentObj = item.getContentObj();

        //日报写的人
        helper.setText(R.id.tv_write_person_address, StringUtil.noContent(contentObj.getAddress()));
        helper.setText(R.id.tv_daily_paper_user, StringUtil.unknownContent(contentObj.getUserName()));
        helper.setText(R.id.tv_daily_paper_time, StringUtil.unknownContent(contentObj.getReportDate()));

        //今日计划
        helper.setText(R.id.tv_write_today_plan, StringUtil.noContent(contentObj.getWorkPlanWorkContent()));
        // The plan time row is hidden when the time is null or empty, since TextUtils.isEmpty
        // covers both, rather than showing a placeholder.
        if (TextUtils.isEmpty(contentObj.getYesterdayWorkPlanCreateTime())) {
            helper.setVisible(R.id.tv_write_today_plan_time, false);
        } else {
            helper.setVisible(R.id.tv_write_today_plan_time, true);
            helper.setText(R.id.tv_write_today_plan_time, StringUtil.unknownContent(contentObj.getYesterdayWorkPlanCreateTime()));
        }
        //今日总结
        helper.setText(R.id.tv_write_today_summary, StringUtil.emptyContent(contentObj.getWorkContent()));
        helper.setText(R.id.tv_write_today_summary_time, StringUtil.unknownContent(contentObj.getCreateTime()));
        //明日计划
        helper.setText(R.id.tv_write_tomorrow_plan, StringUtil.emptyContent(contentObj.getTomorrowPlanWorkContent()));
        helper.setText(R.id.tv_write_tomorrow_plan_time, StringUtil.emptyContent(contentObj.getCreateTime()));

        //评示信息(批示评语，商务状态，评语级别，批示人)
        LinearLayout llComment = (LinearLayout) helper.getView(R.id.ll_comment);
        // A first check state of 0 hides the whole review block. Any other value shows it and
        // fills in reviewer, time, trip state, rating and comment text.
        if (contentObj.getFirstCheckState() == 0) {
            llComment.setVisibility(View.GONE);
        } else {
            llComment.setVisibility(View.VISIBLE);
            // getPishiObj() is used without a null check, so every item with a non-zero first
            // check state must include it.
            DailyPaperBean.PiShiObjBean pishiObj = item.getPishiObj();
            //批示人和批示时间
            helper.setText(R.id.tv_comment_user, StringUtil.unknownContent(pishiObj.getCreateUserName()));
            helper.setText(R.id.tv_comment_time, StringUtil.unknownContent(pishiObj.getCommentTime()));
            //商务状态
            helper.setText(R.id.tv_business_state, StringUtil.unknownContent(contentObj.getTripStateStr()));
            //评语级别
            helper.setText(R.id.tv_daily_paper_level, StringUtil.unknownContent(contentObj.getWorkRatingStr()));
            //评语
            helper.setText(R.id.tv_comment_content, StringUtil.noContent(pishiObj.getCommentContent()));

            LinearLayout llAppeal = (LinearLayout) helper.getView(R.id.ll_appeal);
            LinearLayout llSecondCheck = (LinearLayout) helper.getView(R.id.ll_second_check);
            RecyclerView rvSecondCheck = (RecyclerView) helper.getView(R.id.rv_second_check);

            // Appeal state 0 hides both the appeal panel and the second-review list. Any other
            // value shows the appeal text and then sets the second-review list from
            // getRePishiList().
            if (pishiObj.getAppealState() == 0) {
                //没有申诉
                llAppeal.setVisibility(View.GONE);
                llSecondCheck.setVisibility(View.GONE);
            } else {
                //申诉
                llAppeal.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_appeal_content, StringUtil.unknownContent(pishiObj.getAppealContent()));
                //二次批示和评语
                List<DailyPaperBean.RePiShiBean> rePishiList = item.getRePishiList();
                if (ListUtil.isEmpty(rePishiList)) {
                    //二次批示是空的
                    llSecondCheck.setVisibility(View.GONE);
                } else {
                    //二次批示不是空的
                    llSecondCheck.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are created on every bind, because one
                    // LayoutManager instance cannot be attached to two RecyclerViews and each
                    // row's nested list shows only its own item's data.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rvSecondCheck.setLayoutManager(linearLayoutManager);
                    //布局
                    DailyPaperSecondCheckAdapter secondCheckAdapter = new DailyPaperSecondCheckAdapter(rePishiList);
                    rvSecondCheck.setAdapter(secondCheckAdapter);
                }
            }
        }


        //拜访记录
        RecyclerView rvWriteVisit = (RecyclerView) helper.getView(R.id.rv_write_visit);
        TextView tvNoVisitWrite = (TextView) helper.getView(R.id.tv_no_visit_write);
        // Declared final because the anonymous click listener below reads it. The listener's
        // position indexes this same list, since the nested adapter was built from it.
        final List<CustomerSignInRecordBean.ContentBean> visitList = item.getVisitList();
        if (ListUtil.isEmpty(visitList)) {
            rvWriteVisit.setVisibility(View.GONE);
            tvNoVisitWrite.setVisibility(View.VISIBLE);
        } else {
            rvWriteVisit.setVisibility(View.VISIBLE);
            tvNoVisitWrite.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvWriteVisit.setLayoutManager(linearLayoutManager);
            //布局
            DailyPaperVisitRecordAdapter dailyPaperVisitRecordAdapter = new DailyPaperVisitRecordAdapter(visitList, mContext);
            rvWriteVisit.setAdapter(dailyPaperVisitRecordAdapter);
            //监听
            dailyPaperVisitRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only child clicks on the image panel are handled; any other child view id
                    // falls through with no effect.
                    if (view.getId() == R.id.rl_image_panel) {
                        List<EventInfoDetailBean.ContentBean.BeginImageListBean> imageList = visitList.get(position).getImageList();
                        // A visit with no images does nothing on tap, so the viewer is never
                        // opened with an empty list.
                        if (!ListUtil.isEmpty(imageList)) {
                            List<ImageInfo> imageInfoList = new ArrayList<>();
                            for (int i = 0; i < imageList.size(); i++) {
                                ImageInfo imageInfo = new ImageInfo();
                                // The same resource URL serves as both the full-size and the
                                // thumbnail image.
                                imageInfo.setBigImageUrl(imageList.get(i).getResourceUrl());
                                imageInfo.setThumbnailUrl(imageList.get(i).getResourceUrl());
                                imageInfoList.add(imageInfo);
                            }
                            // The cast holds because imageInfoList was created as an ArrayList
                            // above.
                            IntentUtil.startActivity(mContext, PictureCheckActivity.getIntent(((ArrayList<ImageInfo>) imageInfoList), 0));
                        }

                    }
                }
            });
        }

        //签到记录
        RecyclerView rvWriteSignIn = (RecyclerView) helper.getView(R.id.rv_write_sign_in);
        TextView tvNoSignInWrite = (TextView) helper.getView(R.id.tv_no_sign_in_write);
        List<TodayDakaInfoBean.ContentBean.TimeObjBean> signInList = item.getKaoqingObj().getTimeObj();
        if (!ListUtil.isEmpty(signInList)) {
            rvWriteSignIn.setVisibility(View.VISIBLE);
            tvNoSignInWrite.setVisibility(View.GONE);
            // Every entry's type is overwritten with 3 in place, changing the beans held by this
            // item. In DailyPaperSignInRecordAdapter, type 3 keeps the retro sign-in button hidden
            // for missing entries and shows the status text for retro entries.
            for (int i = 0; i < signInList.size(); i++) {
                signInList.get(i).setType(3);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvWriteSignIn.setLayoutManager(linearLayoutManager);
            DailyPaperSignInRecordAdapter dailyPaperSignInRecordAdapter = new DailyPaperSignInRecordAdapter(signInList, mContext);
            rvWriteSignIn.setAdapter(dailyPaperSignInRecordAdapter);
        } else {
            rvWriteSignIn.setVisibility(View.GONE);
            tvNoSignInWrite.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
