/*
 * Binds each notice to one row of a list: an unread marker, the summary, the title, a shortened
 * publish time and a type icon.
 */
package com.pellezo.jlcloud.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.NotiListBean;
import com.pellezo.jlcloud.utils.ImageUtils;

import java.util.List;

public class NotiAdapter extends BaseQuickAdapter<NotiListBean.RowsBean, BaseViewHolder> {

    public NotiAdapter(List<NotiListBean.RowsBean> data) {
        super(R.layout.noti_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotiListBean.RowsBean item) {
        if (item.isIsRead()) {
            // setVisible in this library switches between VISIBLE and INVISIBLE, so the marker
            // still takes up its space when it is hidden.
            helper.setVisible(R.id.is_read_iv, false);
        } else {
            helper.setVisible(R.id.is_read_iv, true);
        }

        // The time text is cut to its first 16 characters, for example the date and minutes of a
        // "yyyy-MM-dd HH:mm:ss" value. A shorter string would throw.
        helper.setText(R.id.noti_content_tv, item.getTip())
                .setText(R.id.noti_title_tv, item.getNoticeTitle())
                .setText(R.id.noti_time_tv,
                        item.getPublishTimeStr().substring(0, 16));

        ImageUtils.loadImage(item.getNoticeTypeImg(), (ImageView) helper.getView(R.id.noti_type_iv));
    }
}
