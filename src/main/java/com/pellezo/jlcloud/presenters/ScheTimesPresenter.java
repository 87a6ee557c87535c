/*
 * Loads one page of schedule time entries for a date and organisation and gives the list to the
 * view. The NetManager call is subscribed on the RxJava IO scheduler and observed on the Android
 * main thread, so the success and error callbacks can update the view directly. Loading is shown
 * before the call and hidden in both callbacks. onDestory nulls the view, so callbacks that arrive
 * afterwards return early.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.ScheTimesConstract;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.ScheTimesEntity;
import com.pellezo.jlcloud.net.ConsumerMy;
import com.pellezo.jlcloud.net.NetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ScheTimesPresenter implements ScheTimesConstract.Presenter {

    private ScheTimesConstract.View mView=null;
    private String TAG = getClass().getSimpleName();

    public ScheTimesPresenter(ScheTimesConstract.View view){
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

    private void showToast(String msg){
        if(mView != null){
            mView.showToast(msg);
        }

    }

    @Override
    public void onDestory() {
        mView = null;
    }
    /**
     * pageIndex and pageSize are passed through unchanged; how pages are numbered is decided by
     * the NetManager request.
     */
    @Override
    public void requestScheTimes(Context context, String date, String orgId, int pageIndex, int pageSize) {
        try {
            showLoading("加载中...");

            // The orgId argument is forwarded with every request.
            NetManager.getNet()
                    .requestScheTimes(context,date,orgId,pageIndex,pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseBean<List<ScheTimesEntity>>>() {
                        @Override
                        protected void _onSuccess(BaseBean<List<ScheTimesEntity>> bean) {
                            super._onSuccess(bean);
                            hideLoading();
                            // Stops here if onDestory has already run; a null bean still reaches
                            // the view as a null list, so the view's onSuccess must accept null.
                            if(mView == null)
                                return;
                            if(bean != null)
                                mView.onSuccess(bean.getContent());
                            else
                                mView.onSuccess(null);
                        }

                        @Override
                        protected void _onError(int status, String errorMsg) {
                            super._onError(status, errorMsg);
                            // The error path hides the indicator and toasts errorMsg.
                            hideLoading(errorMsg);
                        }
                    });

        }catch (Exception e){
            e.printStackTrace();

            showToast(e.getMessage());
        }
    }
}
