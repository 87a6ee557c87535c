/*
 * Backs a QR-code gate screen: it looks up a gate by scanned code, loads the logged-in user's
 * info, submits the gate-open operation, and runs a ten-minute timer. The three network calls go
 * through NetWork with Retrofit callbacks. Each treats a body whose isResult() is true as success,
 * toasts the server's msg otherwise, and hides the loading indicator at the end of onResponse. The
 * timer's Disposable is shared state: setTimeTaskSchedule replaces it, and onDestory disposes it
 * along with clearing the view.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.ScodeRemtOPenConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.GateRemoteEntity;
import com.pellezo.jlcloud.entitys.GateRemoteHeadEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 二维码远程开闸Presenter
 * Presenter
 */

public class ScodeRemtOpenPresenter implements ScodeRemtOPenConstract.Presenter {

    private ScodeRemtOPenConstract.View mView=null;
    private String TAG = getClass().getSimpleName();
    /**
     * Handle of the pending timer; it is set in onSubscribe and disposed when the timer is
     * restarted or the presenter is destroyed.
     */
    private Disposable mDisposable;

    public ScodeRemtOpenPresenter(ScodeRemtOPenConstract.View view){
        mView = view;
    }
    /**
     * Passes msg through to the view as the loading text.
     */
    private void showLoading(String msg){
        if(mView != null){
            mView.showLoading(msg);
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
    /**
     * Disposing here keeps a pending timer from calling onTimeCcancle after the screen is gone.
     */
    @Override
    public void onDestory() {
        mView = null;
        if(mDisposable != null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
    }
    /**
     * Success requires a non-null body with isResult() true, and the gate content, possibly null,
     * goes to onSuccess. A false result or a failed call toasts a message and calls onError; an
     * empty body calls onError without a toast.
     */
    @Override
    public void requestGetBaseGateByQrcode(Context context,String qrcode) {
        try{
            showLoading("加载中...");

            NetWork.newInstance().requestGetBaseGateByQrcode(context, qrcode, new Callback<BaseBean<GateRemoteEntity>>() {
                @Override
                public void onResponse(Call<BaseBean<GateRemoteEntity>> call, Response<BaseBean<GateRemoteEntity>> response) {
                    // Retrofit leaves the body null for a non-success HTTP status, so that case
                    // skips parsing.
                    if(response.body() != null) {
                        BaseBean<GateRemoteEntity> baseBean = response.body();
                        String errMsg="请求异常";
                        if(baseBean != null && baseBean.isResult()){
                            GateRemoteEntity entity = baseBean.getContent();

                            if(mView != null){
                                mView.onSuccess(entity);
                            }else {
                                hideLoading(baseBean != null ? baseBean.getMsg() : errMsg);
                                if(mView != null){
                                    mView.onError();
                                }
                            }

                        }else{
                            // A false result toasts the server's msg.
                            hideLoading(baseBean != null ? baseBean.getMsg() : errMsg);
                            if(mView != null){
                                mView.onError();
                            }
                        }

                        hideLoading();

                    }else{
                        if(mView != null){
                            mView.onError();
                        }

                    }

                    // Runs on every onResponse path, so the indicator closes whether or not a
                    // toast was shown.
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<GateRemoteEntity>> call, Throwable t) {
                    // Network or conversion failures toast the Throwable's message.
                    hideLoading(t.getMessage());

                    if(mView != null){
                        mView.onError();
                    }
                }
            });


        }catch (Exception ex){
            // Exceptions thrown while building the call are handled like onFailure: toast, then
            // onError.
            ex.printStackTrace();
            hideLoading(ex.getMessage());
            if(mView != null){
                mView.onError();
            }
        }

    }


    /**
     * Only non-null content on a true result reaches onUserInfo. Null content, a false result, an
     * empty body, a failed call or a setup exception all end in onUserError, with a toast for
     * every case except null content and an empty body.
     */
    @Override
    public void requestGetLoginUserInfo(Context context) {
        try{
            showLoading("加载中...");

            NetWork.newInstance().requestGetLoginUserInfo(context, new Callback<BaseBean<GateRemoteHeadEntity>>() {
                @Override
                public void onResponse(Call<BaseBean<GateRemoteHeadEntity>> call, Response<BaseBean<GateRemoteHeadEntity>> response) {
                    if(response.body() != null){

                        BaseBean<GateRemoteHeadEntity> baseBeanEntity = response.body();
                        if(baseBeanEntity != null && baseBeanEntity.isResult()){
                            GateRemoteHeadEntity entity = baseBeanEntity.getContent();
                            if(entity != null){
                                if(mView != null){
                                    mView.onUserInfo(entity);
                                }
                            }else {
                                if(mView != null){
                                    mView.onUserError();
                                }
                            }

                        }else{
                            // Toasts the server's msg.
                            hideLoading(baseBeanEntity != null ? baseBeanEntity.getMsg() : "请求异常");
                            if(mView != null){
                                mView.onUserError();
                            }
                        }

                        hideLoading();
                    }else{
                        if(mView != null){
                            mView.onUserError();
                        }
                    }

                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<GateRemoteHeadEntity>> call, Throwable t) {
                    hideLoading(t.getMessage());

                    if(mView != null){
                        mView.onUserError();
                    }
                }
            });

        }catch (Exception ex){
            ex.printStackTrace();
            hideLoading(ex.getMessage());
            if(mView != null){
                mView.onUserError();
            }
        }
    }

    /**
     * A true result reports a fixed success text to the view, and a false result toasts the
     * server's msg. An empty body only hides loading, and failures toast their message; this call
     * has no error callback on the view.
     */
    @Override
    public void requestSaveQrcodeGateOperate(Context context,String qrcode,String id) {
        try{
            showLoading("加载中...");

            NetWork.newInstance().requestSaveQrcodeGateOperate(context, qrcode, new Callback<BaseBean>() {

                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if(response.body() != null){
                        BaseBean baseBeanEntity = response.body();

                        if(baseBeanEntity != null && baseBeanEntity.isResult()){
                            if(mView != null){
                                mView.onSuccessGateOutOperate("开闸出口成功");
                            }else {
                                hideLoading(baseBeanEntity != null ? baseBeanEntity.getMsg() : "请求异常");
                            }

                        }else{
                            hideLoading(baseBeanEntity != null ? baseBeanEntity.getMsg() : "请求异常");
                        }

                        hideLoading();

                    }

                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    hideLoading(t.getMessage());
                }
            });

        }catch (Exception ex){
            ex.printStackTrace();
            hideLoading(ex.getMessage());
        }
    }

    /**
     * Any earlier timer is disposed first, so repeated calls leave one pending timer and only the
     * latest one fires.
     */
    @Override
    public void setTimeTaskSchedule(Context context) {
        try {
            if(mDisposable != null && !mDisposable.isDisposed()){
                mDisposable.dispose();
            }
            // 60*10*1000 ms is 600,000 ms, ten minutes. The timer emits one value and then
            // completes; completion and error both report onTimeCcancle on the main thread.
            Observable.timer(60*10*1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposable = d;
                        }

                        // The emitted value carries nothing needed here; the view is notified in
                        // onComplete, which follows right after.
                        @Override
                        public void onNext(Long aLong) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if(mView != null)
                                mView.onTimeCcancle();
                        }

                        @Override
                        public void onComplete() {
                            if(mView != null)
                                mView.onTimeCcancle();
                        }
                    });

        }catch (Exception ex){
            ex.printStackTrace();
        }

    }
}
