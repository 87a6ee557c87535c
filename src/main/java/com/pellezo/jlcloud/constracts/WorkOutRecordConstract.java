/*
 * Pairs View callbacks for a paged list of WorkOutRecordEntity and a time result with a Presenter
 * that requests pages by year and month, rotates an arrow and picks a time into a TextView.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellezo.jlcloud.entitys.WorkOutRecordEntity;

import java.util.List;

public interface WorkOutRecordConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        void onSuccess(List<WorkOutRecordEntity> entities);

        void showToast(String msg);

        /**
         * Takes a boolean, unlike onTimeSuccess in RemoteRecordConstract, which takes none.
         */
        void onTimeSuccess(boolean confirmed);
    }

    interface Presenter {
        /**
         * The year and month come before the paging ints here, unlike the other paged contracts.
         */
        void requestGetUserLeavePageList(Context context, String year, String month, int
                pageIndex, int pageSize);

        void onDestory();

        void rotateArrow(ImageView iv, boolean show);

        void selectTime(Context context, TextView timeText);


    }
}
