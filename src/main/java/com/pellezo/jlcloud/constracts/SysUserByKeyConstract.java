/*
 * Pairs a View that receives a list of SysUserEntity with a Presenter that requests users matching
 * a key String.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.SysUserEntity;

import java.util.List;

public interface SysUserByKeyConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        //加载数据成功、展示数据
        void onSuccess(List<SysUserEntity> list);

        void showToast(String msg);
    }

    interface Presenter {
        /**
         * isRefush is the only flag, and no paging ints are taken.
         */
        void requestSysUserByKeyList(Context context, String key, boolean isRefush);

        void onDestory();
    }
}
