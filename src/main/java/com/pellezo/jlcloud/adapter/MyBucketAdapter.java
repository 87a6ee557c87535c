/*
 * Binds each station entry to one row of a list: it fills in the number, name, state and address
 * text, colours or hides the state badge, and shows up to five bucket icons. convert runs for
 * every row the list shows and writes the badge and icon views directly. For each shown icon it
 * calls setImageResource, which turns one bucket's fullState into a background image. Views are
 * reused from row to row, so every value set here replaces what an earlier item left behind, but
 * only on the branches that set it.
 */
package com.pellezo.jlcloud.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.entitys.GetRelationMeSMTDeepBucketListEntity;

import java.util.List;

public class MyBucketAdapter extends BaseQuickAdapter<GetRelationMeSMTDeepBucketListEntity.ContentBean.ReturnListBean, BaseViewHolder> {

    public MyBucketAdapter(List<GetRelationMeSMTDeepBucketListEntity.ContentBean.ReturnListBean> data) {
        super(R.layout.my_bucket_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetRelationMeSMTDeepBucketListEntity.ContentBean.ReturnListBean item) {
        // The badge text is the raw recode state as a number, so state 0 shows "0". A null or
        // empty address is replaced by a fixed placeholder text, so the location line is never
        // blank.
        helper.setText(R.id.station_no_tv, item.getEquipmentNo())
                .setText(R.id.station_name_tv, item.getEquipmentName())
                .setText(R.id.station_state_tv, String.valueOf(item.getRecodeState()))
                .setText(R.id.station_loc_tv, TextUtils.isEmpty(item.getAddress()) ? "地址:无地址信息" : item.getAddress());
        // In this adapter library, setGone(id, true) makes the view VISIBLE. The badge is made
        // visible first so that a row reused after an item in the default branch does not keep a
        // hidden badge.
        helper.setGone(R.id.station_state_tv, true);
        // Only states 0 and 1 get a coloured badge. For example, state 2 falls to the default
        // branch: its text is set to "2" above but the badge is hidden.
        switch (item.getRecodeState()) {

            case 0:
                helper.setBackgroundRes(R.id.station_state_tv, R.drawable.bucket_corner_blue);
                break;
            case 1:
                helper.setBackgroundRes(R.id.station_state_tv, R.drawable.bucket_corner_grey);
                break;
            default:
                helper.setGone(R.id.station_state_tv, false);
                break;

        }
        // The size is read here without a null check, so each item must carry a non-null bucket
        // list.
        Log.e(TAG, "==>>" + item.getDeepBucketObjList().size());

        // The list size decides how many icon slots are shown, in order from the first. An empty
        // list hides every slot. Sizes above 5 match no case, so the icons keep the visibility
        // and background they already had.
        switch (item.getDeepBucketObjList().size()) {

            case 0:
                helper.getView(R.id.fir_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.sec_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.thr_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.four_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.five_bucket_iv).setVisibility(View.GONE);
                break;
            case 1:
                helper.getView(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.sec_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.thr_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.four_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.five_bucket_iv).setVisibility(View.GONE);
                // List index i always feeds slot i, so the first bucket's state sets the first
                // icon, the second sets the second icon, and so on.
                setImageResource(item.getDeepBucketObjList().get(0).getFullState(), R.id.fir_bucket_iv, helper);
                break;
            case 2:
                helper.getView(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.sec_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.thr_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.four_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.five_bucket_iv).setVisibility(View.GONE);
                setImageResource(item.getDeepBucketObjList().get(0).getFullState(), R.id.fir_bucket_iv, helper);
                setImageResource(item.getDeepBucketObjList().get(1).getFullState(), R.id.sec_bucket_iv, helper);
                break;
            case 3:
                helper.getView(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.sec_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.thr_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.four_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.five_bucket_iv).setVisibility(View.GONE);
                setImageResource(item.getDeepBucketObjList().get(0).getFullState(), R.id.fir_bucket_iv, helper);
                setImageResource(item.getDeepBucketObjList().get(1).getFullState(), R.id.sec_bucket_iv, helper);
                setImageResource(item.getDeepBucketObjList().get(2).getFullState(), R.id.thr_bucket_iv, helper);
                break;
            case 4:
                helper.getView(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.sec_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.thr_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.four_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.five_bucket_iv).setVisibility(View.GONE);
                setImageResource(item.getDeepBucketObjList().get(0).getFullState(), R.id.fir_bucket_iv, helper);
                setImageResource(item.getDeepBucketObjList().get(1).getFullState(), R.id.sec_bucket_iv, helper);
                setImageResource(item.getDeepBucketObjList().get(2).getFullState(), R.id.thr_bucket_iv, helper);
                setImageResource(item.getDeepBucketObjList().get(3).getFullState(), R.id.four_bucket_iv, helper);
                break;
            case 5:
                helper.getView(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.sec_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.thr_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.four_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.five_bucket_iv).setVisibility(View.VISIBLE);
                setImageResource(item.getDeepBucketObjList().get(0).getFullState(), R.id.fir_bucket_iv, helper);
                setImageResource(item.getDeepBucketObjList().get(1).getFullState(), R.id.sec_bucket_iv, helper);
                setImageResource(item.getDeepBucketObjList().get(2).getFullState(), R.id.thr_bucket_iv, helper);
                setImageResource(item.getDeepBucketObjList().get(3).getFullState(), R.id.four_bucket_iv, helper);
                setImageResource(item.getDeepBucketObjList().get(4).getFullState(), R.id.five_bucket_iv, helper);
                break;

        }
    }

    /**
     * Sets the background of the view with this id on the given holder to the image for one bucket
     * fill state. It is called only for slots that convert has just made visible.
     */
    private void setImageResource(int state, int viewId, BaseViewHolder helper) {
        // States outside 0 to 3 match no case, so the view keeps whatever background it had
        // before, which may come from another item shown earlier in the same view.
        switch (state) {

            case 0:
                // 已死亡
                helper.getView(viewId).setBackgroundResource(R.mipmap.ic_bucket_useless);
                break;
            case 1:
                // 正常
                helper.getView(viewId).setBackgroundResource(R.mipmap.ic_bucket_right);
                break;
            case 2:
                // 预报警
                helper.getView(viewId).setBackgroundResource(R.mipmap.ic_bucket_warn);
                break;
            case 3:
                // 满溢
                helper.getView(viewId).setBackgroundResource(R.mipmap.ic_bucket_full);
                break;

        }
    }
}
