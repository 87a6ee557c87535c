/*
 * Fetches one report by schedule id and hands its content to the view. The request runs on the
 * RxJava IO scheduler and its outcome is observed on the Android main thread. Success hides the
 * loading indicator and delivers the content, while an error hides it and toasts the server's
 * message. onDestory nulls the view, so callbacks that arrive later are ignored.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.ScheTimesDetConstract;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.ScheTimeDetEntity;
import com.pellezo.jlcloud.net.ConsumerMy;
import com.pellezo.jlcloud.net.NetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ScheTimesDetPresenter implements ScheTimesDetConstract.Presenter {

    private ScheTimesDetConstract.View mView=null;
    private String TAG = getClass().getSimpleName();

    public ScheTimesDetPresenter(ScheTimesDetConstract.View view){
        mView = view;
    }
    private void showLoading(String msg){
        if(mView != null){
            mView.showLoading("加载中...");
        }
    }
    private void hideLoading(String msg){
        if(mView != null){
            mView.hideLoading();
            mView.showToast(msg);
        }

    }

    private void hideLoading(){
        if(mView != null){
            mView.hideLoading();
        }

    }

    /**
     * Unlike hideLoading(String), this only toasts and leaves the loading indicator as it is.
     */
    private void showToast(String msg){
        if(mView != null){
            mView.showToast(msg);
        }

    }

    @Override
    public void onDestory() {
        mView = null;
    }
    @Override
    public void requestGetReportByScheduleId(Context context,String scheduleId) {
        try {
            showLoading("加载中...");

            NetManager.getNet()
                    .requestGetReportByScheduleId(context,scheduleId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseBean<ScheTimeDetEntity>>() {
                        @Override
                        protected void _onSuccess(BaseBean<ScheTimeDetEntity> bean) {
                            super._onSuccess(bean);
                            hideLoading();
                            if(mView != null)
                                mView.onSuccess(bean.getContent());
                        }

                        @Override
                        protected void _onError(int status, String errorMsg) {
                            super._onError(status, errorMsg);
                            // Hides the indicator and toasts errorMsg in one step.
                            hideLoading(errorMsg);
                        }
                    });

        }catch (Exception e){
            e.printStackTrace();

            // Catches exceptions thrown while building or subscribing the request; the message is
            // toasted through showToast, which does not call hideLoading.
            showToast(e.getMessage());
        }
    }
}
