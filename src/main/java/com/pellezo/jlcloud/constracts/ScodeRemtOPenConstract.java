/*
 * Pairs View callbacks for one gate entity, user info, a gate operation and a timer cancel with a
 * Presenter that looks up a gate by qrcode, saves an operation for a qrcode and id, and schedules
 * a timed task.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.GateRemoteEntity;
import com.pellezo.jlcloud.entitys.GateRemoteHeadEntity;

public interface ScodeRemtOPenConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        //加载数据成功、展示数据
        void onSuccess(GateRemoteEntity entity);

        //加载异常
        void onError();

        void showToast(String msg);

        void onUserInfo(GateRemoteHeadEntity entity);

        //获取用户信息异常
        void onUserError();

        //开门成功
        void onSuccessGateOutOperate(String msg);

        //取消定时任务
        void onTimeCcancle();
    }

    interface Presenter {
        void requestGetLoginUserInfo(Context context);

        void setTimeTaskSchedule(Context context);

        void requestGetBaseGateByQrcode(Context context, String qrcode);

        /**
         * qrcode and id are both String, so their order must be kept.
         */
        void requestSaveQrcodeGateOperate(Context context, String qrcode, String id);

        void onDestory();
    }
}
