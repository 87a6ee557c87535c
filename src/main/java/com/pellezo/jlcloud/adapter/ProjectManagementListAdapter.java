/*
 * Lists a salesperson's projects, showing name, code, creation time, department, manager,
 * progress, type and check state. Data rows get position-unique view types, while the library's
 * special views keep their own.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.SalerProjectListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class ProjectManagementListAdapter extends BaseQuickAdapter<SalerProjectListBean.ContentBean, BaseViewHolder> {
    public ProjectManagementListAdapter(List<SalerProjectListBean.ContentBean> dataList) {
        super(R.layout.adapter_project_management_list_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalerProjectListBean.ContentBean bean) {
        helper.setText(R.id.tv_project_name, StringUtil.unknownContent(bean.getProjectName()));
        helper.setText(R.id.tv_project_code, StringUtil.unknownContent(bean.getProjectCode()));
        helper.setText(R.id.tv_project_create_time, StringUtil.unknownContent(bean.getCreateTime()));
        helper.setText(R.id.tv_department, StringUtil.unknownContent(bean.getDepartmentName()));
        helper.setText(R.id.tv_manager_name, StringUtil.unknownContent(bean.getManagerName()));
        helper.setText(R.id.tv_project_progress, StringUtil.unknownContent(bean.getProgressStateStr()));
        helper.setText(R.id.tv_project_type, StringUtil.unknownContent(bean.getProjectTypeStr()));
        // The check-state text is set on each bind, and on the next line the view is forced
        // visible whatever its layout default.
        helper.setText(R.id.tv_project_state1, StringUtil.unknownContent(bean.getProgressCheckStateStr()));
        // setVisible(true) makes the view VISIBLE. Rows never hide it, even when the text is a
        // placeholder.
        helper.setVisible(R.id.tv_project_state1, true);

    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        // Example: position 5 gives EMPTY_VIEW + 6. Header, loading, footer and empty types pass
        // through unchanged above.
        return EMPTY_VIEW + 1 + position;
    }
}
