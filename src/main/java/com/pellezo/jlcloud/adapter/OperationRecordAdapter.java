/*
 * Binds operation records into list rows showing name, creation time, result and an optional
 * content line. Each data row gets its own view type, while the library's header, loading, footer
 * and empty views keep theirs.
 */
package com.pellezo.jlcloud.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.OperationRecordListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class OperationRecordAdapter extends BaseQuickAdapter<OperationRecordListBean.ContentBean, BaseViewHolder> {
    public OperationRecordAdapter(List<OperationRecordListBean.ContentBean> dataList) {
        super(R.layout.adapter_operation_record_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationRecordListBean.ContentBean bean) {
        // Name, time and result go through StringUtil.emptyContent before display instead of being
        // set raw.
        helper.setText(R.id.tv_equipment_name, StringUtil.emptyContent(bean.getName()));
        helper.setText(R.id.tv_equipment_time, StringUtil.emptyContent(bean.getCreateTime()));
        helper.setText(R.id.tv_equipment_result, StringUtil.emptyContent(bean.getResultName()));
        TextView textView = helper.getView(R.id.tv_equipment_content);
        // TextUtils.isEmpty is true for both null and "", so either hides the content line. Both
        // branches set visibility, so rebinding a holder never keeps the old state.
        if (TextUtils.isEmpty(bean.getContent())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(bean.getContent());
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        // Example: position 0 maps to EMPTY_VIEW + 1 and position 3 to EMPTY_VIEW + 4. No two data
        // rows share a type, so RecyclerView does not reuse one row's holder for another.
        return EMPTY_VIEW + 1 + position;
    }
}
