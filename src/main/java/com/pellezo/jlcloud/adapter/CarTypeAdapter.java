/*
 * Shows car numbers in a selection dialog list, drawing the entry 选择更多 in the app's main color and
 * every other entry in the view's original text colors.
 */
package com.pellezo.jlcloud.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.entitys.CarListBean;
import com.pellezo.jlcloud.utils.UIUtil;

import java.util.List;

public class CarTypeAdapter extends BaseQuickAdapter<CarListBean.ContentBean, BaseViewHolder> {
    public CarTypeAdapter(List<CarListBean.ContentBean> data) {
        super(R.layout.dialog_base_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListBean.ContentBean item) {
        helper.setText(R.id.base_tv, item.getCarNo());

        // "选择更多" 项用主题色高亮
        TextView baseTv = helper.getView(R.id.base_tv);
        // The original ColorStateList is cached on the view the first time it is bound, so a
        // recycled view that was highlighted can be restored to it later.
        if (baseTv.getTag(R.id.base_tv) == null) {
            baseTv.setTag(R.id.base_tv, baseTv.getTextColors());
        }
        if (TextUtils.equals("选择更多", item.getCarNo())) {

            ((TextView) helper.getView(R.id.base_tv)).setTextColor(UIUtil.getColor(R.color.app_main_color));
        } else {
            baseTv.setTextColor((ColorStateList) baseTv.getTag(R.id.base_tv));
        }
    }
}
