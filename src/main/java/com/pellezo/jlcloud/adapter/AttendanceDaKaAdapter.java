/*
 * Shows attendance grouped by day: each row has a short date and a nested vertical list of that
 * day's sign-in records, drawn by DepartmentAttendanceChildAdapter. The Context given to the
 * constructor creates the nested layout manager and adapter.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.AttendanceDaKaBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class AttendanceDaKaAdapter extends BaseQuickAdapter<AttendanceDaKaBean.ContentBean, BaseViewHolder> {

    private Context mContext;

    @Override
    public int getItemViewType(int position) {
        // The view type equals the position, so each day's row keeps its own holder and is not
        // recycled into another day.
        return position;
    }

    public AttendanceDaKaAdapter(List<AttendanceDaKaBean.ContentBean> data, Context context) {
        super(R.layout.adapter_department_attendance_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceDaKaBean.ContentBean item) {
        // The short search date goes into the view with id tv_user_name.
        helper.setText(R.id.tv_user_name, StringUtil.unknownContent(item.getSearchTime_short()));
        RecyclerView rvSignIn = (RecyclerView) helper.getView(R.id.rv_sign_in);
        // Days with no records hide the nested list; otherwise it is shown and gets a new layout
        // manager and adapter with that day's data.
        if (ListUtil.isEmpty(item.getData())) {
            rvSignIn.setVisibility(View.GONE);
        } else {
            rvSignIn.setVisibility(View.VISIBLE);
            LinearLayoutManager childAdapterManager = new LinearLayoutManager(mContext);
            childAdapterManager.setOrientation(RecyclerView.VERTICAL);
            rvSignIn.setLayoutManager(childAdapterManager);
            DepartmentAttendanceChildAdapter childAdapter = new DepartmentAttendanceChildAdapter(item.getData(), mContext);
            rvSignIn.setAdapter(childAdapter);
        }
    }

}
