package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.ApproveEntity;

import java.util.List;

public interface ApprovalConstract {
    interface View{

        void showLoading(String content);

        void hideLoading();

        void showToast(String content);

        void onSuccess(List<ApproveEntity> approveEntitys);

    }
    interface Presenter{

        /**
         * pageIndex and pageSize are int paging values. index is an int code whose values are
         * not fixed here.
         */
        void requestLeaveChecking(Context context,int pageIndex,int pageSize,int index);

        void onDestory();

    }
}
