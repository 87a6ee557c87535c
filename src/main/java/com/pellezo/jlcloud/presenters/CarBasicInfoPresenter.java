/*
 * Loads two views of one car by carId through NetManager's RxJava calls: its detail model and its
 * insurance record. Each request runs on an io thread and delivers to the main thread through a
 * ConsumerMy subscriber, and the content is handed to the view unchanged. Only the detail request
 * opens the loading indicator, but both success paths close it, and errors toast through
 * showToast, which closes it too. onDestory clears mView so late results skip the view.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.CarBasicInfoConstract;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.CarDetailEntity;
import com.pellezo.jlcloud.entitys.CarInsuranceInfoEntity;
import com.pellezo.jlcloud.net.ConsumerMy;
import com.pellezo.jlcloud.net.NetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CarBasicInfoPresenter implements CarBasicInfoConstract.Presenter {
    /**
     * Shared by both requests and cleared by onDestory; every helper checks it before use.
     */
    private CarBasicInfoConstract.View mView = null;
    private String TAG = this.getClass().getSimpleName();

    public CarBasicInfoPresenter(CarBasicInfoConstract.View view) {
        mView = view;
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading("加载中...");
        }
    }

    private void hideLoading(String errorInfo) {
        if (mView != null) {
            mView.hideLoading();
            mView.showToast(errorInfo);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    /**
     * Also closes the indicator, so each error path needs only this one call.
     */
    private void showToast(String msg) {
        if (mView != null) {
            mView.showToast(msg);
        }
        hideLoading();
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void requestGetCarModelByCarId(Context context, String carId) {
        try {
            showLoading("加载中...");
            // The request runs on an io thread and the result is observed on the main thread, so
            // the view calls in the callbacks run on the UI thread.
            NetManager.getNet().requestGetCarModelByCarId(context, carId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseBean<CarDetailEntity>>() {
                        @Override
                        protected void _onSuccess(BaseBean<CarDetailEntity> info) {
                            super._onSuccess(info);
                            hideLoading();
                            if (mView != null) {
                                // getContent is passed on as returned; the view receives null if
                                // the reply carries no content.
                                mView.onSuccess(info.getContent());
                            }
                        }

                        @Override
                        protected void _onError(int code, String msg) {
                            super._onError(code, msg);
                            showToast(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }

    @Override
    public void requestGetCarInsuranceRecodeByCarId(Context context, String carId) {
        try {
            // No indicator is opened here, yet success calls hideLoading. If both requests run
            // together, whichever finishes first closes the shared indicator.
            NetManager.getNet().requestGetCarInsuranceRecodeByCarId(context, carId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseBean<CarInsuranceInfoEntity>>() {
                        @Override
                        protected void _onSuccess(BaseBean<CarInsuranceInfoEntity> infoEntityBaseBean) {
                            super._onSuccess(infoEntityBaseBean);
                            hideLoading();
                            if (mView != null) {
                                // Insurance data goes to its own view method, separate from the
                                // detail model's onSuccess.
                                mView.onInsureSuccess(infoEntityBaseBean.getContent());
                            }
                        }

                        @Override
                        protected void _onError(int code, String msg) {
                            super._onError(code, msg);
                            // Server or network error: shows msg and closes the indicator through
                            // showToast.
                            showToast(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }
}
