/*
 * Pairs View callbacks for a paged list of car in-out records, a failure and a toast with a
 * Presenter that requests pages filtered by one String.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.CarInOutTypeRecordEntity;

import java.util.List;

public interface SearchCarOutInRecordConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        //显示失败
        void onFailure();

        //显示数据
        void onSuccess(List<CarInOutTypeRecordEntity> list);

        //显示Toast 信息
        void showToast(String msg);
    }

    interface Presenter {
        void requestCarInOutRecordPageList(Context context, int pageIndex, int pageSize, String str);

        void onDestory();
    }
}
