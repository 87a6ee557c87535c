/*
 * Binds meeting plan rows with the title, the begin to end dates and the content. It counts down
 * the days and hours until the end of the end date, when that is still ahead. A meeting state of
 * 0, started, shows the content and either its photo strip or the countdown. A state of 1, not
 * started, hides both and disables the record button. One Calendar is reused on every bind, and
 * data rows get view types offset past the base adapter's reserved types.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.ImageBean;
import com.pellezo.jlcloud.data.bean.MeetingPlanListBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SecurityMeetingPlanAdapter extends BaseQuickAdapter<MeetingPlanListBean.ContentBean, BaseViewHolder> {
    /**
     * Reused across binds only to turn dates into milliseconds.
     */
    private Calendar calendar;
    private Context mContext;

    public SecurityMeetingPlanAdapter(List<MeetingPlanListBean.ContentBean> data, Context mContext) {
        super(R.layout.adapter_security_meeting_plan_item, data);
        // This field shadows the base adapter's mContext of the same name; convert uses this one.
        this.mContext = mContext;
        calendar = Calendar.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingPlanListBean.ContentBean item) {

        helper.setText(R.id.tv_meeting_name, StringUtil.unknownContent(item.getMeetingTitle()));
        helper.setText(R.id.tv_meeting_time, StringUtil.unknownContent(item.getBeginDate()) + "-" + StringUtil.unknownContent(item.getEndDate()));
        helper.setText(R.id.tv_meeting_content, StringUtil.noContent(item.getMeetingContent()));
        LinearLayout llMeetingContent = helper.getView(R.id.ll_meeting_content);
        LinearLayout llMeetingPhoto = helper.getView(R.id.ll_meeting_photo);
        TextView tvSpareTime = helper.getView(R.id.tv_spare_time);
        try {
            // The end date is taken to be a bare date, and " 23:59:59" is appended so the
            // countdown runs to the end of that day. A parse failure is printed, and the countdown
            // text is left unset.
            Date endDate = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", item.getEndDate() + " 23:59:59");
            calendar.setTime(endDate);
            long endMills = calendar.getTimeInMillis();
            calendar.setTime(new Date());
            long todayMills = calendar.getTimeInMillis();
            // Days and hours are whole-number divisions and minutes are dropped. A remaining
            // 98,400,000 ms gives 1 day, then 12,000,000 / 3,600,000 = 3 hours, showing
            // "倒计时：1天3小时". Once the end has passed, the text is not written.
            if (endMills > todayMills) {
                long defType = endMills - todayMills;
                // One day, 86,400,000 ms, still fits in an int, so the product does not overflow
                // before widening.
                long main = 24 * 1000 * 60 * 60;
                long days = defType / main;
                long hours = (defType - (days * main)) / (1000 * 60 * 60);
                Log.e("MeetingPlanAdapter ", "end: " + endMills + " start: " + todayMills + " 差值：" + defType);
                Log.e("MeetingPlanAdapter ", "days: " + days + " hours: " + hours);
                helper.setText(R.id.tv_spare_time, "倒计时：" + days + "天" + hours + "小时");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (item.getMeetingState() == 0) {
            //已开始
            llMeetingContent.setVisibility(View.VISIBLE);
            //如果上传了图片 隐藏剩余时间 显示图片列表
            //如果没有上传图片 显示剩余时间 隐藏图片列表
            if (item.getImageCount() > 0) {
                // With photos uploaded, the countdown is hidden and the record button gets the
                // blue background.
                tvSpareTime.setVisibility(View.GONE);
                llMeetingPhoto.setVisibility(View.VISIBLE);
                helper.setBackgroundRes(R.id.tv_meeting_record, R.drawable.blue_bg_no_line_corner_dp10);
                RecyclerView rvImagePanel = helper.getView(R.id.rv_image_panel);
                //图片列表
                if (!TextUtils.isEmpty(item.getImgResource())) {
                    // Resource URLs are separated by ";", so "a.jpg;b.jpg" gives two images. A
                    // string of only separators splits to nothing, and no adapter is set.
                    String[] images = item.getImgResource().split(";");
                    List<ImageBean> imageBeans = new ArrayList<>();
                    if (images.length > 0) {
                        for (String image : images) {
                            ImageBean imageBean = new ImageBean();
                            imageBean.setResourceUrl(image);
                            imageBeans.add(imageBean);
                        }
                    }
                    if (!ListUtil.isEmpty(imageBeans)) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvImagePanel.setLayoutManager(layoutManager);
                        ImageForAssetDetailAdapter imageForAssetDetailAdapter = new ImageForAssetDetailAdapter(mContext, imageBeans);
                        rvImagePanel.setAdapter(imageForAssetDetailAdapter);
                    }
                }
            } else {
                // Without photos, the countdown shows and the record button gets the red
                // background.
                tvSpareTime.setVisibility(View.VISIBLE);
                llMeetingPhoto.setVisibility(View.GONE);
                helper.setBackgroundRes(R.id.tv_meeting_record, R.drawable.red_bg_no_line_corner_dp10);
            }
            // The button is enabled only in the started state; state 1 disables it and sets its
            // text to "未开始". Other states change neither.
            helper.setEnabled(R.id.tv_meeting_record, true);
        } else if (item.getMeetingState() == 1) {
            //未开始
            tvSpareTime.setVisibility(View.VISIBLE);
            llMeetingContent.setVisibility(View.GONE);
            llMeetingPhoto.setVisibility(View.GONE);
            helper.setBackgroundRes(R.id.tv_meeting_record, R.drawable.color_cccccc_bg_no_line_corner_dp10);
            helper.setEnabled(R.id.tv_meeting_record, false);
            helper.setText(R.id.tv_meeting_record, "未开始");
        }
    }


    /**
     * Header, footer, empty and load-more views keep the base adapter's view types. Every other
     * position gets its own view type, so holders are never shared between rows.
     */
    @Override
    public int getItemViewType(int position) {
        // The base adapter's type tells whether this position holds a header, loading, footer or
        // empty view.
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        // Adding EMPTY_VIEW + 1 keeps row types clear of the reserved constants; position 0
        // becomes EMPTY_VIEW + 1, position 1 becomes EMPTY_VIEW + 2.
        return EMPTY_VIEW + 1 + position;
    }
}
