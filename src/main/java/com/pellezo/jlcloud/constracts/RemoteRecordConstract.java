/*
 * Pairs View callbacks for a paged list of gate operations with a Presenter that requests pages by
 * start time and key, picks a time into a TextView and rotates an arrow ImageView.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellezo.jlcloud.entitys.GateOperateEntity;

import java.util.List;

public interface RemoteRecordConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        //加载数据成功、展示数据
        void onSuccess(List<GateOperateEntity> list);

        //加载异常
        void onFailure();

        void onTimeSuccess();

        void showToast(String msg);
    }

    interface Presenter {

        /**
         * pageIndex and pageSize are both int, as are startTime and key both String, so a swap
         * within either pair still compiles.
         */
        void requestGetBaseGateOperatePageList(Context context, int pageIndex, int pageSize, String startTime, String key);

        void onDestory();

        void rotateArrow(ImageView iv, boolean value);

        void selectTime(Context context, TextView textView);
    }
}
