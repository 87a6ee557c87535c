/*
 * Binds each sanitation location entry to a row with its equipment number, equipment name,
 * address, latitude and longitude.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.entitys.GetSanitationListEntity;

import java.util.List;

public class RubbishStageLocationAdapter extends BaseQuickAdapter<GetSanitationListEntity.ContentBean,BaseViewHolder> {
    public RubbishStageLocationAdapter(List<GetSanitationListEntity.ContentBean> data) {
        super(R.layout.rubbish_location_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetSanitationListEntity.ContentBean item) {
        // The coordinates are concatenated with an empty string to turn them into text for
        // setText.
        helper.setText(R.id.rubbish_name_tv, item.getEquipmentNo())
                .setText(R.id.rubbish_address_name_tv, item.getEquipmentName())
                .setText(R.id.rubbish_detail_address_tv, item.getAddress())
                .setText(R.id.rubbish_address_lat_tv, item.getLat()+"")
                .setText(R.id.rubbish_address_lng_tv, item.getLng()+"");
    }
}
