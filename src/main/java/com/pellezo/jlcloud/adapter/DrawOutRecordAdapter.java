/*
 * Binds one vehicle-use record row: plate, a fixed category label, date, duration, mileage, fuel,
 * and the start and end addresses.
 */
package com.pellezo.jlcloud.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.entitys.GetCarInOutRecordListBean;

import java.util.List;

/**用车记录
 * 用车记录Adapter类
 */
public  class DrawOutRecordAdapter extends BaseQuickAdapter<GetCarInOutRecordListBean.ContentBean.CarInOutRecordListBean, BaseViewHolder> {

    public DrawOutRecordAdapter(List<GetCarInOutRecordListBean.ContentBean.CarInOutRecordListBean> data) {
        super(R.layout.draw_out_record_item,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetCarInOutRecordListBean.ContentBean.CarInOutRecordListBean dataListBean) {

        // Fuel is formatted to two decimals in the default locale, so 3.456 shows as "3.46L".
        // Mileage is appended as is, followed by "KM". Each address shows a placeholder after its
        // label when it is null or empty.
        holder.setText(R.id.car_plate_tv, dataListBean.getCarNo())
                .setText(R.id.car_category_tv, "公务车")
                .setText(R.id.record_date_tv, dataListBean.getCreateTime())
                .setText(R.id.drive_time_tv, dataListBean.getUseTimeStr())
                .setText(R.id.drive_distance_tv, dataListBean.getUseMileage() + "KM")
                .setText(R.id.drive_fuel_tv, String.format("%.2f", dataListBean.getAddOilNumber()) + "L")
                .setText(R.id.start_address_tv,!TextUtils.isEmpty(dataListBean.getStartAddress())? "出车点:" + dataListBean.getStartAddress():"出车点:" + "暂无出车点信息")
                .setText(R.id.end_address_tv, !TextUtils.isEmpty(dataListBean.getEndAddress())?"收车点:" + dataListBean.getEndAddress():"收车点:" + "暂无收车点信息");


    }
}
