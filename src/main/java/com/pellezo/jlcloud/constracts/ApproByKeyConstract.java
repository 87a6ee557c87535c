/*
 * Declares a keyword user search. The Presenter takes a keyword and an isRefresh flag, and the
 * View receives the matching List<SysUserEntity> along with loading and toast calls.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.SysUserEntity;

import java.util.List;

public interface ApproByKeyConstract {
    interface View {
        void showLoading(String content);

        void hideLoading();

        void onSuccess(List<SysUserEntity> sysUserEntitys);

        void showToast(String content);

    }

    interface Presenter {
        void requestApproUserByKeyList(Context context, String keyword, boolean isRefresh);

        void onDestory();

    }
}
