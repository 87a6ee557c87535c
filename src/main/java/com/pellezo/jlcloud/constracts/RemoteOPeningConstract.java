/*
 * Pairs View callbacks for a gate list, user info, a gate operation and a timer cancel with a
 * Presenter that requests each and schedules a timed task. The gate list and the user info each
 * have their own success and failure callbacks.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.GateRemoteEntity;
import com.pellezo.jlcloud.entitys.GateRemoteHeadEntity;

import java.util.List;

public interface RemoteOPeningConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        //加载数据成功、展示数据
        void onSuccess(List<GateRemoteEntity> list);

        //加载异常
        void onError();

        void showToast(String msg);

        //获取用户信息成功
        void onUserInfo(GateRemoteHeadEntity entity);

        //获取用户信息异常
        void onUserError();

        //开门成功
        void onSuccessGateOutOperate(String msg);

        //定时器取消
        void onTimeCcancle();
    }

    interface Presenter {
        void requestGetBaseGateList(Context context);

        /**
         * equipmentNo and gateName are both String, so their order must be kept.
         */
        void requestGateOutOperate(Context context, String equipmentNo, String gateName);

        void requestGetLoginUserInfo(Context context);

        /**
         * No matching start callback exists on the View; it hears of the timer only through
         * onTimeCcancle.
         */
        void setTimeTaskSchedule(Context context);

        void onDestory();
    }
}
