package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.AccidentApprovalEntity;

import java.util.List;

public interface AccidentApprovalConstract {
    interface View {
        void showLoading(String content);

        void hideLoading();

        /**
         * The parameter is named for users, but the elements are AccidentApprovalEntity.
         */
        void onSuccess(List<AccidentApprovalEntity> sysUserEntitys);

        void showToast(String content);

    }

    interface Presenter {
        void requestApprovalList(Context context, int type);//0代办 1已办
        void onDestory();

    }
}
