/*
 * Lists a department's members by name. Each row holds a nested vertical list of that member's
 * attendance slots, bound by DepartmentAttendanceChildAdapter. The nested list is hidden when a
 * member has no slots.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.DepartmentAttendanceBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class DepartmentAttendanceAdapter extends BaseQuickAdapter<DepartmentAttendanceBean.ContentBean.ReturnListBean, BaseViewHolder> {
    private Context mContext;

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between rows.
        return position;
    }

    public DepartmentAttendanceAdapter(List<DepartmentAttendanceBean.ContentBean.ReturnListBean> data, Context context) {
        super(R.layout.adapter_department_attendance_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentAttendanceBean.ContentBean.ReturnListBean item) {
        helper.setText(R.id.tv_user_name, StringUtil.unknownContent(item.getRealName()));
        RecyclerView rv_sign_in = helper.getView(R.id.rv_sign_in);
        // An empty slot list hides the nested list instead of showing an empty one.
        if (ListUtil.isEmpty(item.getTimeObj())) {
            rv_sign_in.setVisibility(View.GONE);

        } else {
            rv_sign_in.setVisibility(View.VISIBLE);

            // A new layout manager and child adapter are built on every bind, so the nested list
            // always shows the current item's slots.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_sign_in.setLayoutManager(linearLayoutManager);
            DepartmentAttendanceChildAdapter signInAdapter = new DepartmentAttendanceChildAdapter(item.getTimeObj(), mContext);
            rv_sign_in.setAdapter(signInAdapter);
        }
    }

}
