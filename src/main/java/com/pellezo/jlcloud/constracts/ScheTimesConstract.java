package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.ScheTimesEntity;

import java.util.List;

/**
 * Contract for a list screen filtered by a time range.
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
         * startNum is used as in SafeRecordConstract, not pageIndex. Both times are String.
         */
        void requestScheTimes(Context context, String startTime, String endTime, int
                startNum, int pageSize);

        void onDestory();
    }
}
