/*
 * Renders a project's attachment names as underlined, clickable text. Taps are left to whoever
 * sets the item-child listener, as ProjectDetailProgressAdapter does.
 */
package com.pellezo.jlcloud.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.ProjectManagementDetailInfoBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class ProjectEnclosureAdapter extends BaseQuickAdapter<ProjectManagementDetailInfoBean.ResourceBean, BaseViewHolder> {

    public ProjectEnclosureAdapter(List<ProjectManagementDetailInfoBean.ResourceBean> dataList) {
        super(R.layout.adapter_project_enclosure_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectManagementDetailInfoBean.ResourceBean bean) {
        TextView tvEnclosureName = helper.getView(R.id.tv_enclosure_name);
        // Adds underline to the existing paint flags rather than replacing them.
        tvEnclosureName.getPaint().setFlags(tvEnclosureName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The file name goes through unknownContent before display.
        tvEnclosureName.setText(StringUtil.unknownContent(bean.getFileName()));
        // Registering the name view routes taps to OnItemChildClickListener, together with the row
        // position.
        helper.addOnClickListener(R.id.tv_enclosure_name);
    }
}
