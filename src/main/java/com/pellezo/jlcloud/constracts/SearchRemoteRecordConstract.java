/*
 * Pairs View callbacks for a page of gate operations or a failure with a Presenter that requests
 * pages by startTime and key, with no time picker or arrow hooks.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.GateOperateEntity;

import java.util.List;

public interface SearchRemoteRecordConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        //加载数据成功、展示数据
        void onSuccess(List<GateOperateEntity> list);

        //加载异常
        void onFailure();

        void showToast(String msg);
    }

    interface Presenter {
        void requestGetBaseGateOperatePageList(Context context, int pageIndex, int pageSize, String startTime, String
                key);

        void onDestory();
    }
}
