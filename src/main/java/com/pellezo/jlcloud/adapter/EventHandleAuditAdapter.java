/*
 * Binds an event's history rows into two card layouts: handling records (type 1) and audit records
 * (type 2). The base multi-item adapter picks the layout from each item's type, and convert fills
 * in that layout's views. Handling cards show a horizontal strip of the item's images, and tapping
 * one opens PictureCheckActivity with all of that row's images and the tapped index. Audit cards
 * show a nested vertical list of reward or penalty entries, and hide its container when there are
 * none. Each bind replaces or clears the nested adapters, so a recycled holder never keeps another
 * row's nested content.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.PictureCheckActivity;
import com.pellezo.jlcloud.data.bean.EventInfoDetailBean;
import com.pellezo.jlcloud.data.bean.ImageBean;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.StringUtil;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from the detail bean's handling-history list; each row's item type must be 1 or 2 to
 * get a layout.
 */
public class EventHandleAuditAdapter extends BaseMultiItemQuickAdapter<EventInfoDetailBean.ContentBean.HandhistoryListBean, BaseViewHolder> {
    private Context mContext;
    public EventHandleAuditAdapter(List<EventInfoDetailBean.ContentBean.HandhistoryListBean> data, Context context) {
        super(data);
        this.mContext = context;
        // Registers a layout for each type; convert's branches check the same two values.
        addItemType(1, R.layout.adapter_event_detail_event_handle_item);
        addItemType(2, R.layout.adapter_event_detail_event_audit_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventInfoDetailBean.ContentBean.HandhistoryListBean item) {
        // Type 1 is a handling record; its title appends the handle count, so a count of 2 shows
        // as "事件处理2".
        if (helper.getItemViewType() == 1) { // 事件处理
            helper.setText(R.id.tv_event_handle_title_name, "事件处理" + item.getHandleCount());
            final TextView textView = helper.getView(R.id.tv_event_process_state);
            // Only 0 and 1 change the status badge; any other value leaves its text and background
            // as they were.
            if (item.getIsHandled() == 0) {
                textView.setText("无效事件");
                textView.setBackgroundResource(R.drawable.yellow_bg_no_line_corner_dp10);
            } else if (item.getIsHandled() == 1) {
                textView.setText("已处理");
                textView.setBackgroundResource(R.drawable.blue_bg_no_line_corner_dp10);
            }
            helper.setText(R.id.tv_event_process_time, StringUtil.unknownContent(item.getHandleTime()));
            // The label before the duration depends on the overtime flag; the duration text itself
            // comes from getExpectEndTimeStr.
            if (item.getIsChaoshi() == 0) {
                helper.setText(R.id.tv_use_time, "用时：");
            } else if (item.getIsChaoshi() == 1) {
                helper.setText(R.id.tv_use_time, "超时：");
            }

            helper.setText(R.id.tv_event_process_use_time, StringUtil.unknownContent(item.getExpectEndTimeStr()));

            helper.setText(R.id.tv_event_process_manager_name, StringUtil.unknownContent(item.getHandlerName()));

            // The job title view is hidden when the job is empty rather than filled with
            // placeholder text.
            if(TextUtils.isEmpty(item.getHandleUserJob())){
                helper.setVisible(R.id.tv_event_process_position,false);
            }else {
                helper.setVisible(R.id.tv_event_process_position,true);
                helper.setText(R.id.tv_event_process_position,item.getHandleUserJob());
            }
            helper.setText(R.id.tv_event_process_manager_phone, StringUtil.unknownContent(item.getHandlerPhone()));

            helper.setText(R.id.tv_event_process_department, StringUtil.unknownContent(item.getHandleUserParment()));

            helper.setText(R.id.tv_event_process_name, "保洁员：" + StringUtil.unknownContent(item.getDutyName()));

            helper.setText(R.id.tv_event_process_remark, StringUtil.noContent(item.getHandleRemark()));

            // Images are shown only when the item has any; otherwise the adapter is cleared below.
            RecyclerView recyclerViewHandle = helper.getView(R.id.rv_event_handle);
            // 图片
            if (!ListUtil.isEmpty(item.getImageList())) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // Two parallel lists are built from the same URLs: ImageInfo entries for the
                // full-screen viewer (big and thumbnail both use the resource URL) and ImageBean
                // entries for the thumbnail strip.
                final List<ImageInfo> eventReportBigList = new ArrayList<>();
                List<ImageBean> imageBeanList = new ArrayList<>();
                recyclerViewHandle.setLayoutManager(linearLayoutManager);
                for (int i = 0; i < item.getImageList().size(); i++) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setBigImageUrl(item.getImageList().get(i).getResourceUrl());
                    imageInfo.setThumbnailUrl(item.getImageList().get(i).getResourceUrl());
                    eventReportBigList.add(imageInfo);

                    ImageBean imageBeanN = new ImageBean();
                    imageBeanN.setResourceUrl(item.getImageList().get(i).getResourceUrl());
                    imageBeanList.add(imageBeanN);
                }

                // A new thumbnail adapter is created on every bind, so the strip always reflects
                // this item's images.
                final ImageForAssetDetailAdapter adapterPic = new ImageForAssetDetailAdapter(mContext,imageBeanList);
                recyclerViewHandle.setAdapter(adapterPic);
                adapterPic.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The cast holds because eventReportBigList was created as an ArrayList;
                        // the viewer gets every image and starts at the tapped index.
                        IntentUtil.startActivity(mContext, PictureCheckActivity.getIntent((ArrayList<ImageInfo>) eventReportBigList, position));
                    }
                });
            } else {
                // Clearing the adapter stops a recycled holder from showing the images of the row
                // it was last bound to.
                recyclerViewHandle.setAdapter(null);
            }
        } else if (helper.getItemViewType() == 2) { // 事件审核
            helper.setText(R.id.tv_event_audit_title_name, "事件审核" + item.getHandleCount());
            final TextView textView = helper.getView(R.id.tv_event_audit_state);
            if (item.getIsPass() == 1) {
                textView.setText("审核通过");
                textView.setBackgroundResource(R.drawable.green_bg_no_line_corner_dp10);
            } else if (item.getIsPass() == 2) {
                textView.setText("重新处理");
                textView.setBackgroundResource(R.drawable.yellow_bg_no_line_corner_dp10);
            } else if (item.getIsPass() == 3) {
                textView.setText("关闭事件");
                textView.setBackgroundResource(R.drawable.red_bg_no_line_corner_dp10);
            } else if (item.getIsPass() == 4) {
                textView.setText("无效事件");
                textView.setBackgroundResource(R.drawable.yellow_bg_no_line_corner_dp10);
            }

            helper.setText(R.id.tv_event_audit_time, StringUtil.unknownContent(item.getCheckTime()));
            helper.setText(R.id.tv_event_audit_username,StringUtil.unknownContent(item.getCheckerName()));
            if(TextUtils.isEmpty(item.getCheckUserJob())){
                helper.setVisible(R.id.tv_event_audit_position,false);
            }else {
                helper.setVisible(R.id.tv_event_audit_position,true);
                helper.setText(R.id.tv_event_audit_position,item.getCheckUserJob());
            }
            helper.setText(R.id.tv_event_audit_department,StringUtil.unknownContent(item.getCheckUserParment()));

            // The reward/penalty section is hidden whole when the list is empty or null, and
            // filled with a fresh vertical list otherwise.
            LinearLayout linearLayout = helper.getView(R.id.ll_punish);
            RecyclerView recyclerView = helper.getView(R.id.rv_audit_punish);
            if (ListUtil.isEmpty(item.getRewardList())) {
                linearLayout.setVisibility(View.GONE);
            } else {
                linearLayout.setVisibility(View.VISIBLE);
                LinearLayoutManager llm = new LinearLayoutManager(mContext);
                llm.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(llm);
                // The nested adapter is given the item's reward list directly.
                EventAuditPunishAdapter eventPunishAdapter = new EventAuditPunishAdapter(item.getRewardList());
                recyclerView.setAdapter(eventPunishAdapter);
            }
            helper.setText(R.id.tv_event_audit_remark,StringUtil.noContent(item.getCheckRemark()));
        }
    }
}
