/*
 * Lists selectable names in a common selection dialog, passing each name through
 * StringUtil.unknownContent before display.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class CommonSelectDialogAdapter extends BaseQuickAdapter<CommonSelectDialogBean, BaseViewHolder> {
    public CommonSelectDialogAdapter(List<CommonSelectDialogBean> mData) {
        super(R.layout.common_select_dialog_item, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonSelectDialogBean item) {
        helper.setText(R.id.tv_name, StringUtil.unknownContent(item.getName()));
    }

    /**
     * Returns the position as the view type, so each row has its own holder type and holders are
     * reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
