package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.DepartmentEntity;
import com.pellezo.jlcloud.entitys.SysUserEntity;

import java.util.List;

/**
 * Contract for a user list with a department list. Each has its own success callback.
 */
public interface PersonManagerConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        //加载数据成功、展示数据
        void onSuccess(List<SysUserEntity> list);

        void showToast(String msg);

        void onDepartmentSuccess(List<DepartmentEntity> list);
    }

    interface Presenter {
        /**
         * key and departmentId are both String, so their order must be kept. isRefush is passed through as
         * given.
         */
        void requestChildUserListByToken(Context context, String key, String departmentId, boolean
                isRefush);

        void requestDepartmentListByCompanyId(Context context);

        void onDestory();
    }
}
