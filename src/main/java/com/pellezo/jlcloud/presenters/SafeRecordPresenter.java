/*
 * Loads a car's accident record list for a given year and month, one page at a time, and passes it
 * to the view. The request comes from NetManager as an RxJava stream subscribed on the IO
 * scheduler and observed on the Android main thread, so ConsumerMy's callbacks run where the view
 * can be touched. A loading indicator is shown before the request and hidden when either callback
 * fires. onDestory clears the view, after which every helper and callback skips it.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.SafeRecordConstract;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.SafeRecordEntity;
import com.pellezo.jlcloud.net.ConsumerMy;
import com.pellezo.jlcloud.net.NetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SafeRecordPresenter implements SafeRecordConstract.Presenter {


    /**
     * Null after onDestory; each helper checks it before use, so network callbacks that arrive
     * late do nothing to a released screen.
     */
    private SafeRecordConstract.View mView=null;
    private String TAG = getClass().getSimpleName();

    public SafeRecordPresenter(SafeRecordConstract.View view){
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
     * Besides toasting, this also hides the loading indicator, so one call ends the request on the
     * error paths.
     */
    private void showToast(String msg){
        if(mView != null){
            mView.showToast(msg);
        }

        hideLoading();

    }


    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void requestGetAccidentRecodeListByCarId(Context context,String carId, String year, String month, int pageIndex, int pageSize) {
        try{
            showLoading("加载中...");
            NetManager.getNet().requestGetAccidentRecodeListByCarId(context,carId,year,month,pageIndex,pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseBean<List<SafeRecordEntity>>>() {
                        @Override
                        protected void _onSuccess(BaseBean<List<SafeRecordEntity>> bean) {
                            super._onSuccess(bean);

                            hideLoading();

                            if(mView != null){
                                mView.onSuccess(bean.getContent());
                            }

                        }

                        @Override
                        protected void _onError(int status, String errorMsg) {
                            super._onError(status, errorMsg);

                            // Toasts the error text and, through showToast, also hides the loading
                            // indicator.
                            showToast(errorMsg);

                        }
                    });
        }catch (Exception e){
            // Covers exceptions thrown while building or subscribing the request; showToast toasts
            // the message and hides the loading shown above.
            e.printStackTrace();
            showToast(e.getMessage());
        }

    }

}
