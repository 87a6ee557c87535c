package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.ScheTimesEntity;

import java.util.List;

/**
 * Contract for a list screen filtered by a date.
 */
public interface ScheTimesConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        void onSuccess(List<ScheTimesEntity> list);

        void showToast(String msg);
    }

    interface Presenter {
        /**
         * pageIndex is used as in SafeRecordConstract. date and orgId are String.
         */
        void requestScheTimes(Context context, String date, String orgId, int
                pageIndex, int pageSize);

        void onDestory();
    }
}
