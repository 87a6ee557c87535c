package com.pellezo.jlcloud.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.data.bean.PersonManagementDataBean;

import java.util.List;

/**
 * Department headers for the person management list: a header above the first person of each
 * department.
 */
public class TitleItemDecorationB extends AZTitleDecoration {
    private final List<PersonManagementDataBean.ContentBean> list;

    public TitleItemDecorationB(Context context, List<PersonManagementDataBean.ContentBean> list) {
        super(new TitleAttributes(context));
        this.list = list;
    }

    @Override
    protected String getTitle(RecyclerView parent, int position) {
        return position >= 0 && position < list.size() ? list.get(position).getDepartmentName() : null;
    }
}
