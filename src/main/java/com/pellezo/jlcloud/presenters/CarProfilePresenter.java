/*
 * Connects a car-profile screen to four lookups keyed by a car id, each following one pattern:
 * show the loading indicator, get an RxJava stream from NetManager, run it on the IO scheduler,
 * observe on the Android main thread, and hand the response's content to a matching view callback.
 * Errors and exceptions raised while building a request both end in showToast, which toasts and
 * then hides the indicator. The only shared state is mView; onDestory clears it, and every view
 * access is null-checked, so late results are dropped.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.CarProfileConstract;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.CarDetailEntity;
import com.pellezo.jlcloud.entitys.CarRecordEntity;
import com.pellezo.jlcloud.entitys.RepairItemEntity;
import com.pellezo.jlcloud.net.ConsumerMy;
import com.pellezo.jlcloud.net.NetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CarProfilePresenter implements CarProfileConstract.Presenter {

    private String TAG = getClass().getSimpleName();

    /**
     * Set by the constructor and cleared by onDestory; all helpers and callbacks check it before
     * touching the view.
     */
    private CarProfileConstract.View mView = null;

    public CarProfilePresenter(CarProfileConstract.View view) {
        mView = view;
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading("加载中...");
        }
    }

    /**
     * All four requests use this one and pass an empty message. Nothing counts open requests, so
     * when two overlap, the first to finish hides the shared indicator.
     */
    private void showLoading() {
        if (mView != null) {
            mView.showLoading("");
        }
    }

    private void hideLoading(String msg) {
        if (mView != null) {
            mView.hideLoading();
            mView.showToast(msg);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    /**
     * Serves as the error path of every request: it toasts when a view is attached and then hides
     * the indicator, whose own null check makes that step harmless after teardown.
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
            showLoading();
            NetManager.getNet().requestGetCarModelByCarId(context, carId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseBean<CarDetailEntity>>() {
                        @Override
                        protected void _onSuccess(BaseBean<CarDetailEntity> entity) {
                            super._onSuccess(entity);
                            // The indicator is hidden before delivery, so a view that starts
                            // another request from onSuccess shows a fresh indicator that this
                            // callback will not hide.
                            hideLoading();
                            if (mView != null) {
                                mView.onSuccess(entity.getContent());
                            }
                        }

                        @Override
                        protected void _onError(int code, String msg) {
                            super._onError(code, msg);
                            // The error message passed in is toasted, then the indicator is
                            // hidden.
                            showToast(msg);
                        }
                    });
        } catch (Exception ex) {
            // Catches failures thrown while the request is built or subscribed, before any network
            // callback; the exception's message, which may be null, is toasted the same way.
            ex.printStackTrace();
            showToast(ex.getMessage());
        }
    }

    @Override
    public void requestGetCarRecordInfo(Context context, String carId) {

        try {
            showLoading();
            NetManager.getNet().requestGetCarRecordInfo(context, carId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseBean<CarRecordEntity>>() {
                        @Override
                        protected void _onSuccess(BaseBean<CarRecordEntity> entity) {
                            super._onSuccess(entity);
                            hideLoading();
                            if (mView != null) {
                                mView.onCarRecordSuccess(entity.getContent());
                            }
                        }

                        @Override
                        protected void _onError(int code, String msg) {
                            super._onError(code, msg);
                            showToast(msg);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            showToast(ex.getMessage());
        }
    }

    @Override
    public void RequestGetMaintainListByCarId(Context context, String carId) {
        try {
            showLoading();
            NetManager.getNet().RequestGetMaintainListByCarId(context, carId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseBean<RepairItemEntity>>() {
                        @Override
                        protected void _onSuccess(BaseBean<RepairItemEntity> entity) {
                            super._onSuccess(entity);
                            hideLoading();
                            if (mView != null) {
                                mView.RequestGetMaintainListByCarId(entity.getContent());
                            }
                        }

                        @Override
                        protected void _onError(int code, String msg) {
                            super._onError(code, msg);
                            showToast(msg);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            showToast(ex.getMessage());
        }
    }

    @Override
    public void RequestGetRepairListByCarId(Context context, String carId) {
        try {
            showLoading();
            NetManager.getNet().RequestGetRepairListByCarId(context, carId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseBean<RepairItemEntity>>() {
                        @Override
                        protected void _onSuccess(BaseBean<RepairItemEntity> entity) {
                            super._onSuccess(entity);
                            hideLoading();
                            if (mView != null) {
                                mView.RequestGetRepairListByCarId(entity.getContent());
                            }
                        }

                        @Override
                        protected void _onError(int code, String msg) {
                            super._onError(code, msg);
                            showToast(msg);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            showToast(ex.getMessage());
        }
    }

}
