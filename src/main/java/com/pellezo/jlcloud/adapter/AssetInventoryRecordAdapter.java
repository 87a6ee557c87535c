/*
 * Shows asset inventory records, one card per parent asset. When a record has child assets, the
 * card shows a "more" area and a nested vertical list of them, drawn by ChildrenAssetCheckAdapter.
 * Taps on the "more" area and on the parent header go to two listeners the host registers
 * separately, and each listener receives the row's current adapter position. The nested static
 * decoration adds a fixed gap above every item.
 */
package com.pellezo.jlcloud.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.AssetInventoryRecordBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class AssetInventoryRecordAdapter extends BaseQuickAdapter<AssetInventoryRecordBean.ContentBean, BaseViewHolder> {

    /**
     * Both listeners are optional; while one is null, taps on its area do nothing.
     */
    private OnBtnMoreClickListener onBtnMoreClickListener;
    private OnTopViewClickListener onTopViewClickListener;

    /**
     * The field is overwritten on every bind that has children, so it holds only the layout
     * manager most recently created.
     */
    LinearLayoutManager layoutManager;

    public AssetInventoryRecordAdapter(List<AssetInventoryRecordBean.ContentBean> data) {
        super(R.layout.adapter_asset_record_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetInventoryRecordBean.ContentBean item) {
        RecyclerView rvChildrenAsset = (RecyclerView) helper.getView(R.id.rv_children_asset);
        LinearLayout llMore = (LinearLayout) helper.getView(R.id.ll_more);
        LinearLayout llParentAsset = (LinearLayout) helper.getView(R.id.ll_parent_asset);
        List<AssetInventoryRecordBean.ContentBean.ChildrenBean> childrenData = item.getChildren();
        // The "more" area is shown only when the record has children; the nested list gets a new
        // layout manager and adapter each time it is shown.
        if (ListUtil.isEmpty(childrenData)) helper.setVisible(R.id.ll_more, false);
        else {
            helper.setVisible(R.id.ll_more, true);
            // mContext is the context field inherited from the base adapter.
            layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);

            rvChildrenAsset.setLayoutManager(layoutManager);
            ChildrenAssetCheckAdapter childrenAssetCheckAdapter = new ChildrenAssetCheckAdapter(mContext, childrenData);
            rvChildrenAsset.setAdapter(childrenAssetCheckAdapter);
        }
        helper.setText(R.id.tv_asset_name, StringUtil.unknownContent(item.getUpdateAssetName()));
        helper.setText(R.id.tv_asset_address, StringUtil.unknownContent(item.getAssetAreaName()));
        helper.setText(R.id.tv_asset_date, StringUtil.unknownContent(item.getCreateTime()));
        helper.setText(R.id.tv_asset_number, StringUtil.unknownContent(item.getUpdateAssetFlowCode()));
        // The check result name is set as it is, without the unknownContent fallback used for the
        // other fields.
        helper.setText(R.id.tv_asset_exist_state, item.getCheckResultName());
        // The type name is wrapped in parentheses, so a type "X" is shown as "(X)".
        helper.setText(R.id.tv_asset_type_name, "(" + StringUtil.unknownContent(item.getUpdateAssetTypeName()) + ")");
        // The RFID marker is shown exactly when the record has a non-null RFID value.
        if (item.getAssetRfid() == null) helper.setVisible(R.id.tv_asset_rfid_state, false);
        else helper.setVisible(R.id.tv_asset_rfid_state, true);

        // Listeners are set again on every bind. The position is read only when a tap happens, so
        // it matches the row's place at that moment and can be -1 (NO_POSITION) if the row has
        // been removed.
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnMoreClickListener != null) {
                    int position = helper.getAdapterPosition(); //代表请求的position
                    onBtnMoreClickListener.onItemClick(helper.getConvertView(), position);
                }
            }
        });
        llParentAsset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTopViewClickListener != null) {
                    int position = helper.getAdapterPosition(); //代表请求的position
                    onTopViewClickListener.onItemClick(helper.getConvertView(), position);
                }
            }
        });
    }

    public void setOnBtnMoreClickListener(OnBtnMoreClickListener onBtnMoreClickListener) {
        this.onBtnMoreClickListener = onBtnMoreClickListener;
    }


    /**
     * Called with the row's convert view and adapter position when the "more" area is tapped.
     */
    public interface OnBtnMoreClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnTopViewClickListener(OnTopViewClickListener onTopViewClickListener) {
        this.onTopViewClickListener = onTopViewClickListener;
    }

    /**
     * Called with the row's convert view and adapter position when the parent asset header is
     * tapped.
     */
    public interface OnTopViewClickListener{
        void onItemClick(View view,int position);
    }

    /**
     * Puts the given pixel space above every item, the first one included.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        private List<AssetInventoryRecordBean.ContentBean> mList;

        public SpacesItemDecoration(int space,List<AssetInventoryRecordBean.ContentBean> list) {
            this.space = space;
            this.mList = list;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = space;
        }
    }
}
