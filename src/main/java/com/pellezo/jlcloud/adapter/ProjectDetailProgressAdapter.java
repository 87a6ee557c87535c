/*
 * Binds project timeline rows of two kinds: weekly reports and project progress entries. A
 * progress entry can hold two nested lists, attachments and operation records. Each of these lists
 * gets a new vertical LinearLayoutManager and a new child adapter on every bind. Tapping an
 * attachment name, a click registered by ProjectEnclosureAdapter, opens FileViewActivity with that
 * file's URL.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.FileViewActivity;
import com.pellezo.jlcloud.data.bean.ProjectManagementDetailInfoBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class ProjectDetailProgressAdapter extends BaseQuickAdapter<ProjectManagementDetailInfoBean.ResultKeyWorkWeekListBean, BaseViewHolder> {

    public ProjectDetailProgressAdapter(List<ProjectManagementDetailInfoBean.ResultKeyWorkWeekListBean> dataList, Context context) {
        super(R.layout.adapter_project_detail_progress_item, dataList);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectManagementDetailInfoBean.ResultKeyWorkWeekListBean bean) {
        LinearLayout llWeekDetail = helper.getView(R.id.ll_week_detail);
        LinearLayout llProjectDetail = helper.getView(R.id.ll_project_detail);
        // Only "1" and "2" are handled. Any other value sets neither section's visibility, so the
        // layout's defaults show.
        String contentType = bean.getContentType();
        if ("1".equals(contentType)) {//内容类型（项目 = 2 ； 周报 = 1）
            llWeekDetail.setVisibility(View.VISIBLE);
            llProjectDetail.setVisibility(View.GONE);
            helper.setText(R.id.tv_create_time1, StringUtil.unknownContent(bean.getCreateTime()));
            helper.setText(R.id.tv_handle_name1, StringUtil.unknownContent(bean.getHandlerName1()));
            helper.setText(R.id.tv_work_title, StringUtil.unknownContent(bean.getWorkTitle()));
            // The week count is wrapped in "第…周", so 3 becomes "第3周" (week 3).
            helper.setText(R.id.tv_week_count, "第" + StringUtil.unknownContent(bean.getWeekCount()) + "周");
            helper.setText(R.id.tv_week_content, StringUtil.unknownContent(bean.getCompleteContent()));
        } else if ("2".equals(contentType)) {
            llWeekDetail.setVisibility(View.GONE);
            llProjectDetail.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_progress_state, StringUtil.unknownContent(bean.getProgressStateStr()));
            LinearLayout llOpen = helper.getView(R.id.ll_open);
            TextView tvProgressTime = helper.getView(R.id.tv_progress_time);
            String progressState = bean.getProgressState();
            // States "1", "2" and "3" show the bid-opening block (open time, deal percentage, deal
            // money) and hide the progress time. Every other state, including null, does the
            // reverse.
            if ("1".equals(progressState) || "2".equals(progressState) || "3".equals(progressState)) {
                llOpen.setVisibility(View.VISIBLE);
                tvProgressTime.setVisibility(View.GONE);
                helper.setText(R.id.tv_open_time, StringUtil.unknownContent(bean.getOpenBidTime()));
                helper.setText(R.id.tv_deal_percent, StringUtil.unknownContent(bean.getDealPercentage()));
                helper.setText(R.id.tv_deal_money, StringUtil.unknownContent(bean.getDealMoney()));
            } else {
                llOpen.setVisibility(View.GONE);
                tvProgressTime.setVisibility(View.VISIBLE);
                // The time carries a "进展时间:" (progress time) label prefix, and the manager and
                // remark below get similar labels.
                tvProgressTime.setText("进展时间:" + StringUtil.unknownContent(bean.getTime()));
            }
            helper.setText(R.id.tv_progress_manager, "进展负责人:" + StringUtil.unknownContent(bean.getManagerName()));
            helper.setText(R.id.tv_progress_remark, "进展说明:" + StringUtil.noContent(bean.getRemark()));
            LinearLayout llEnclosure = helper.getView(R.id.ll_enclosure);
            RecyclerView rvEnclosure = helper.getView(R.id.rv_enclosure);
            List<ProjectManagementDetailInfoBean.ResourceBean> resourceList = bean.getResourceList();
            // An empty or missing attachment list hides the whole attachment section.
            if (ListUtil.isEmpty(resourceList)) {
                llEnclosure.setVisibility(View.GONE);
            } else {
                llEnclosure.setVisibility(View.VISIBLE);
                //设置布局管理器
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                rvEnclosure.setLayoutManager(linearLayoutManager);
                // The child adapter is rebuilt on every bind from this bean's resource list.
                ProjectEnclosureAdapter enclosureAdapter = new ProjectEnclosureAdapter(resourceList);
                rvEnclosure.setAdapter(enclosureAdapter);

                // The listener captures resourceList, so position indexes the same list the child
                // adapter shows. Only tv_enclosure_name is handled, and other child views are
                // ignored.
                enclosureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.tv_enclosure_name:
                                Intent intent = new Intent(mContext, FileViewActivity.class);
                                // The file is passed under the extra key "url", which
                                // FileViewActivity must read under that same key.
                                intent.putExtra("url", resourceList.get(position).getAndroidfileURL());
                                mContext.startActivity(intent);
                                break;
                        }
                    }
                });
            }
            LinearLayout llOperate = helper.getView(R.id.ll_operate);
            RecyclerView rvOperate = helper.getView(R.id.rv_operate);
            List<ProjectManagementDetailInfoBean.OperateBean> operateList = bean.getOperateList();
            // An empty or missing operation list hides the records section. Otherwise a
            // ProjectOperateRecordAdapter renders it, with no click handling.
            if (ListUtil.isEmpty(operateList)) {
                llOperate.setVisibility(View.GONE);
            } else {
                llOperate.setVisibility(View.VISIBLE);
                //设置布局管理器
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                rvOperate.setLayoutManager(linearLayoutManager);
                ProjectOperateRecordAdapter operateRecordAdapter = new ProjectOperateRecordAdapter(operateList);
                rvOperate.setAdapter(operateRecordAdapter);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position-unique view types stop a holder, with its nested adapters, from being reused
        // for another row.
        return position;
    }
}
