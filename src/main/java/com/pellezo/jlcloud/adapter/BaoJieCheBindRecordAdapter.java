/*
 * Lists asset binding records: the asset's QR code, bind time, terminal serial number, name and
 * type, plus the bound user's name, phone and address. A "change user" button on each row reports
 * the row's position to a listener the host registers. The nested static decoration puts a fixed
 * gap above every item.
 */
package com.pellezo.jlcloud.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.AssetBindRecordBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class BaoJieCheBindRecordAdapter extends BaseQuickAdapter<AssetBindRecordBean.ContentBean, BaseViewHolder> {

    /**
     * This listener is optional; while it is null, the "change user" button does nothing.
     */
    private OnChangeUserClickListener onChangeUserClickListener;
    public BaoJieCheBindRecordAdapter(List<AssetBindRecordBean.ContentBean> data) {
        super(R.layout.adapter_baojieche_bind_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetBindRecordBean.ContentBean item) {
        // Each field goes through unknownContent, so a missing value shows that helper's fallback
        // text instead of a blank.
        helper.setText(R.id.tv_asset_code, StringUtil.unknownContent(item.getAssetQrcodeId()));//二维码
        helper.setText(R.id.tv_date, StringUtil.unknownContent(item.getCreateTime()));//绑定时间
        helper.setText(R.id.tv_sn_number, StringUtil.unknownContent(item.getAssetCode()));//终端序列号
        helper.setText(R.id.tv_asset_name, StringUtil.unknownContent(item.getAssetName()));//资产名称
        helper.setText(R.id.tv_asset_type_name, StringUtil.unknownContent(item.getAssetTypeName()));//资产类型名称
        //--下面是业主信息--
        helper.setText(R.id.tv_asset_username, StringUtil.unknownContent(item.getAssetUserName()));//用户名称
        helper.setText(R.id.tv_phone_number, StringUtil.unknownContent(item.getAssetUserPhone()));//用户电话
        helper.setText(R.id.tv_asset_address, StringUtil.unknownContent(item.getAssetGpsAddress()));//用户地址

        TextView tvChangeUser = (TextView) helper.getView(R.id.tv_change_user);
        // The listener is set again on every bind. It reads the adapter position when the tap
        // happens, so the host receives the row's current index, or -1 (NO_POSITION) if the row
        // has been removed.
        tvChangeUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChangeUserClickListener != null) {
                    int position = helper.getAdapterPosition(); //代表请求的position
                    onChangeUserClickListener.onItemClick(helper.getConvertView(), position);
                }
            }
        });
    }

    public void setOnChangeUserClickListener(OnChangeUserClickListener onChangeUserClickListener) {
        this.onChangeUserClickListener = onChangeUserClickListener;
    }


    /**
     * Receives the tapped row's convert view and adapter position.
     */
    public interface OnChangeUserClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Adds the given pixel space above every item, the first one included; the list passed in is
     * only stored.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        private List<AssetBindRecordBean.ContentBean> mList;

        public SpacesItemDecoration(int space,List<AssetBindRecordBean.ContentBean> list) {
            this.space = space;
            this.mList = list;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = space;
        }
    }
}
