/*
 * Fills car rows in select_more_car_item with the car number, the carType3Name value and the car
 * state. A grey or blue camera icon marks whether the car has a camera code. The values are set as
 * returned, without StringUtil formatting, and view types are left to the superclass.
 */
package com.pellezo.jlcloud.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.entitys.CarListBean;

import java.util.List;

public class SelectMoreCarAdapter extends BaseQuickAdapter<CarListBean.ContentBean, BaseViewHolder> {

    public SelectMoreCarAdapter(List<CarListBean.ContentBean> data) {
        /**
         * 这里传入item的布局文件，和对应的数据列表
         */
        super(R.layout.select_more_car_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListBean.ContentBean item) {
        RelativeLayout mCarStateView = helper.getView(R.id.root_view);
        item.getCarType3Name();
        // The root view is forced visible on every bind, whatever state a reused holder had.
        mCarStateView.setVisibility(View.VISIBLE);
        helper.setText(R.id.car_no_tv, item.getCarNo())
                .setText(R.id.car_type_tv, item.getCarType3Name())
                .setText(R.id.car_state_tv, item.getCarState());
        ImageView cameraStateView = helper.getView(R.id.camera_state_iv);
        // TextUtils.isEmpty is true for both a null code and an empty code, so either case shows
        // the grey icon; any other code shows the blue one.
        cameraStateView.setImageResource(TextUtils.isEmpty(item.getCameraCode()) ? R.mipmap.ic_camera_grey : R.mipmap.ic_camera_blue);
    }
}
