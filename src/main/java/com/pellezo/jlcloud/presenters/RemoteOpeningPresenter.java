/*
 * Drives the remote gate-opening screen. It fetches the gate list and the signed-in user's
 * details, sends an open-exit command for one gate, and runs a ten-minute timer. Each request
 * first shows a loading dialog, then its Retrofit callback reports success or error to the view
 * and closes the dialog. onDestory clears mView, so every view call is null-checked and callbacks
 * that arrive after teardown do nothing. The timer subscription is kept in mDisposable so that a
 * new schedule or onDestory can cancel the countdown that is pending.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.RemoteOPeningConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.GateRemoteEntity;
import com.pellezo.jlcloud.entitys.GateRemoteHeadEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemoteOpeningPresenter implements RemoteOPeningConstract.Presenter {
    /**
     * Receives all results and becomes null in onDestory, which is why every use below is guarded.
     */
    private RemoteOPeningConstract.View mView = null;
    private String TAG = getClass().getSimpleName();
    /**
     * Subscription of the pending timer from setTimeTaskSchedule; null until a timer has been
     * subscribed.
     */
    private Disposable mDisposable;

    public RemoteOpeningPresenter(RemoteOPeningConstract.View view) {
        this.mView = view;
    }

    /**
     * 显示对话框
     */
    private void showLoading(String content) {
        if (mView != null) {
            mView.showLoading(content);
        }
    }

    /**
     * 隐藏对话框并提示
     */
    private void hideLoading(String content) {
        // Closes the dialog and toasts content in one step, so error paths show the reason as the
        // dialog goes away.
        if (mView != null) {
            mView.hideLoading();
            mView.showToast(content);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    private void showToast(String message) {
        if (mView != null) {
            mView.showToast(message);
        }
    }

    @Override
    public void onDestory() {
        // Cancelling a pending timer here stops its onComplete from reaching the view after
        // teardown; the view is cleared last.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        this.mView = null;
    }

    @Override
    public void requestGetBaseGateList(Context context) {
        try {
            showLoading("加载中...");
            // Retrofit calls back onResponse or onFailure, on the main thread on Android, so the
            // view can be updated directly.
            NetWork.newInstance().requestGetBaseGateList(context, new Callback<BaseBean<List<GateRemoteEntity>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<GateRemoteEntity>>> call, Response<BaseBean<List<GateRemoteEntity>>> response) {
                    // Retrofit leaves the body null for non-2xx responses; that case reports
                    // onError without any toast.
                    if (response.body() != null) {
                        BaseBean<List<GateRemoteEntity>> baseBean = response.body();
                        String message = "请求异常";
                        // Success needs a parsed body and the server's result flag; the content
                        // list is passed on as is, even if empty or null.
                        if (baseBean != null && baseBean.isResult()) {
                            List<GateRemoteEntity> gateRemoteEntities = baseBean.getContent();
                            if (mView != null) {
                                mView.onSuccess(gateRemoteEntities);
                            } else {
                                hideLoading(baseBean != null ? baseBean.getMsg() : message);
                                if (mView != null) {
                                    mView.onError();
                                }
                            }
                        } else {
                            // The toast here is the server's msg field.
                            hideLoading(baseBean != null ? baseBean.getMsg() : message);
                            if (mView != null) {
                                mView.onError();
                            }
                        }
                        // Closes the dialog whichever inner branch ran; the close after the outer
                        // if-else repeats this for the no-body path too.
                        hideLoading();
                    } else {
                        if (mView != null) {
                            mView.onError();
                        }
                    }
                    // Runs on both the body and no-body paths, so the dialog is always closed once
                    // a response arrives.
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<List<GateRemoteEntity>>> call, Throwable t) {
                    // Transport or parsing failure: the toast shows the throwable's message, which
                    // can be null.
                    hideLoading(t.getMessage());
                    if (mView != null) {
                        mView.onError();
                    }
                }
            });
        } catch (Exception e) {
            // Reached only if starting the request throws synchronously; the dialog is closed and
            // the view told of the error, as for a failed call.
            e.printStackTrace();
            hideLoading(e.getMessage());
            if (mView != null) {
                mView.onError();
            }
        }
    }

    @Override
    public void requestGetLoginUserInfo(Context context) {
        try {
            showLoading("加载中...");
            NetWork.newInstance().requestGetLoginUserInfo(context, new Callback<BaseBean<GateRemoteHeadEntity>>() {
                @Override
                public void onResponse(Call<BaseBean<GateRemoteHeadEntity>> call, Response<BaseBean<GateRemoteHeadEntity>> response) {
                    if (response.body() != null) {
                        BaseBean<GateRemoteHeadEntity> baseBean = response.body();
                        // Success needs the result flag and a non-null content object; null
                        // content reports onUserError with no toast.
                        if (baseBean != null && baseBean.isResult()) {
                            GateRemoteHeadEntity gateRemoteHeadEntity = baseBean.getContent();
                            if (gateRemoteHeadEntity != null) {
                                if (mView != null) {
                                    mView.onUserInfo(gateRemoteHeadEntity);
                                }
                            } else {
                                if (mView != null) {
                                    mView.onUserError();
                                }
                            }
                        } else {
                            // Server refusal: toast its msg, or the fixed fallback text when there
                            // is no bean.
                            hideLoading(baseBean != null ? baseBean.getMsg() : "请求异常");
                            if (mView != null) {
                                mView.onUserError();
                            }
                        }
                        hideLoading();
                    } else {
                        if (mView != null) {
                            mView.onUserError();
                        }
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<GateRemoteHeadEntity>> call, Throwable t) {
                    hideLoading(t.getMessage());
                    if (mView != null) {
                        mView.onUserError();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
            if (mView != null) {
                mView.onUserError();
            }
        }
    }

    @Override
    public void requestGateOutOperate(Context context, String equipmentNo, String gateName) {
        try {
            showLoading("加载中...");
            // equipmentNo and gateName are sent unchanged; the raw BaseBean reply is read only for
            // its result flag and message.
            NetWork.newInstance().requestGateOutOperate(context, equipmentNo, gateName, new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if (response.body() != null) {
                        BaseBean baseBean = response.body();
                        String message = "请求异常";
                        // On success the view gets a fixed confirmation text; on refusal only a
                        // toast of the server message appears and no view error method is called.
                        if (baseBean != null && baseBean.isResult()) {
                            if (mView != null) {
                                mView.onSuccessGateOutOperate("开闸出口成功");
                            } else {
                                hideLoading(baseBean != null ? baseBean.getMsg() : message);
                            }
                        } else {
                            hideLoading(baseBean != null ? baseBean.getMsg() : message);
                        }
                        hideLoading();
                    }
                    // A null body reaches only this close, so the dialog disappears with no toast.
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    // Failures here only toast the message; unlike the other requests, no view
                    // error callback follows.
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    @Override
    public void setTimeTaskSchedule(Context context) {
        try {
            // Disposing the earlier subscription first keeps at most one timer pending, so a
            // repeated call restarts the countdown instead of adding a second one.
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            // 10 * 60 * 1000 = 600000 ms, ten minutes. timer emits a single 0L and then completes,
            // so the work is done in onComplete.
            Observable.timer(10 * 60 * 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()) // 指定在主线程执行回调
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Stored at subscription time so a later schedule or onDestory can
                            // cancel the countdown before it fires.
                            mDisposable = d;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error and normal completion both end in onTimeCcancle, so the
                            // view gets the same signal either way.
                            if (mView != null) {
                                mView.onTimeCcancle();
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (mView != null) {
                                mView.onTimeCcancle();
                            }
                        }

                        // The single tick is ignored; onComplete follows it directly.
                        @Override
                        public void onNext(Long aLong) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
