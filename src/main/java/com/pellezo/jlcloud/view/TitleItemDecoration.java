package com.pellezo.jlcloud.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.data.bean.UserByCompanyIdBean;

import java.util.List;

/**
 * Letter headers for the person search list, from each person's first letter in the list the
 * adapter shows.
 */
public class TitleItemDecoration extends AZTitleDecoration {
    private final List<UserByCompanyIdBean.ContentBean> list;

    public TitleItemDecoration(Context context, List<UserByCompanyIdBean.ContentBean> list) {
        super(new TitleAttributes(context));
        this.list = list;
    }

    @Override
    protected String getTitle(RecyclerView parent, int position) {
        return position >= 0 && position < list.size() ? list.get(position).getFirstLetter() : null;
    }
}
