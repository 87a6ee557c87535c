package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.PersonManagerEntity;
import com.pellezo.jlcloud.entitys.UpImageResuEntity;

import java.util.List;

/**
 * Contract for a detail screen with review, camera, upload and delete. Every image step reports
 * back with its indexes.
 */
public interface PersonManagerDetConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        //加载数据成功、展示数据
        void onSuccess(PersonManagerEntity entity);

        //操作成功
        void onCommitSuccess(String msg);

        //加载异常
        void onError();

        void showToast(String msg);

        void updateData();

        /**
         * Receives the list the presenter passed to checkCamera, so callers keep the same list.
         */
        void permissionSucc(int type, int position, String resourceId, String userId, List<PersonManagerEntity
                .ImgageListBean.FileListBean> fileList);

        void onUploadSuccess(UpImageResuEntity entity);

        /**
         * The last two come in the same order the presenter takes them: status, then position.
         */
        void onDeleteSuccess(int type, String resourceId, int status, int position);
    }

    interface Presenter {
        void requestGetUserDetail(Context context, String id);

        void requestSaveUserLeaveCheck(Context context, int checkResult, String remark,
                                       String id);

        /**
         * Parameter order differs from openCamera: here position comes before the ids.
         */
        void checkCamera(Context context, int type, int position, String resourceId, String
                userId, List<PersonManagerEntity.ImgageListBean.FileListBean> fileList);

        void openCamera(Context context, int type, String appUserId, int status, int
                position);

        /**
         * status and position are both int, so a swap compiles but targets the wrong slot.
         */
        void requestPersonUploadImage(Context context, int type, String appUserId, String
                path, int status, int position);

        void requestPersonDeleteResource(Context context, int type, String resourceId, int
                status, int position);

        void onDestory();
    }
}
