package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.PictureCheckActivity;
import com.pellezo.jlcloud.data.bean.EventInfoDetailBean;
import com.pellezo.jlcloud.data.bean.WorkSignManagementBean;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.StringUtil;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到审核
 */
public class WorkSignManagementAdapter extends BaseQuickAdapter<WorkSignManagementBean.ContentBean, BaseViewHolder> {
    private Context mContext;
    public WorkSignManagementAdapter(List<WorkSignManagementBean.ContentBean> data, Context context) {
        super(R.layout.adapter_work_sign_management_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkSignManagementBean.ContentBean item) {
        holder.setText(R.id.tv_appeal_user, StringUtil.unknownContent(item.getRealName()));
        holder.setText(R.id.tv_appeal_time, StringUtil.unknownContent(item.getSearchTime()));
        RecyclerView mRecyclerView = holder.getView(R.id.rv_appeal_check);
        TextView tvNoContent = holder.getView(R.id.tv_no_content);
        // A null or empty sign-user list shows the placeholder text in place of the nested list.
        if (ListUtil.isEmpty(item.getSignUsers())) {
            tvNoContent.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            tvNoContent.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are built on each bind, so the nested list always
            // reflects this item.
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            //拜访记录
            DailyPaperVisitRecordAdapter dailyPaperVisitRecordAdapter = new DailyPaperVisitRecordAdapter(item.getSignUsers(), mContext);
            mRecyclerView.setAdapter(dailyPaperVisitRecordAdapter);
            //图片九宫格点击
            dailyPaperVisitRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.rl_image_panel:
                            List<EventInfoDetailBean.ContentBean.BeginImageListBean> imageList = item.getSignUsers().get(position).getImageList();
                            // Rows without images open nothing.
                            if (!ListUtil.isEmpty(imageList)) {
                                List<ImageInfo> images = new ArrayList<>();
                                for (int i = 0; i < imageList.size(); i++) {
                                    ImageInfo imageInfo = new ImageInfo();
                                    // The same resource URL serves as both the full image and the
                                    // thumbnail.
                                    imageInfo.setBigImageUrl(imageList.get(i).getResourceUrl());
                                    imageInfo.setThumbnailUrl(imageList.get(i).getResourceUrl());
                                    images.add(imageInfo);
                                }
                                // The viewer always opens at index 0. The cast holds because
                                // images was built as an ArrayList.
                                IntentUtil.startActivity(mContext, PictureCheckActivity.getIntent((ArrayList<ImageInfo>) images, 0));
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Return the view type of the item at <code>position</code> for the purposes
     * of view recycling.
     * <p>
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
        // This overrides the default of 0 described above, so every position is its own type and
        // holders are never shared between items.
        return position;
    }
}
