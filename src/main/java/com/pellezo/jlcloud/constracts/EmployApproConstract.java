package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.EmployApproEntity;

import java.util.List;

/**
 * Contract for a paged list screen: View receives results and Presenter fetches pages.
 */
public interface EmployApproConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        //加载数据成功、展示数据
        void onSuccess(List<EmployApproEntity> list);

        void showToast(String msg);
    }

    interface Presenter {

        /**
         * pageIndex, pageSize and index are all int, so a swapped argument still compiles.
         */
        void GetUserEntryPageList(Context context, int pageIndex, int pageSize, int index);

        void onDestory();
    }
}
