/*
 * Drives an accident-approval detail screen through two calls: requestEventDetail loads one event
 * by id, and requestSaveEventAudit submits an audit decision for it, both through NetWork with a
 * Retrofit Callback. Each request shows the loading indicator first. If the response is HTTP 200
 * with a body whose result flag is set, it hands the content or a success notice to the view;
 * otherwise it hides loading and toasts the body's message, the HTTP reason phrase or the
 * failure's message. The view reference is the only shared state, and each view call checks it for
 * null, so once onDestory clears it, late callbacks leave the screen untouched.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.AccidentApprovalDetConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.AccidentDetBean;
import com.pellezo.jlcloud.data.bean.BaseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccidentApprovalDetPresenter implements AccidentApprovalDetConstract.Presenter {

    /**
     * Set by the constructor and cleared by onDestory; while null, every helper and success
     * delivery below does nothing.
     */
    private AccidentApprovalDetConstract.View mView = null;

    private String TAG = getClass().getSimpleName();

    public AccidentApprovalDetPresenter(AccidentApprovalDetConstract.View mView) {
        this.mView = mView;
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading("加载中...");
        }
    }

    /**
     * Used by each error path: the indicator is hidden first, then msg appears as a toast.
     */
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

    private void showToast(String msg) {
        if (mView != null) {
            mView.showToast(msg);
        }
    }

    /**
     * Call when the view goes away so callbacks that arrive later stop reaching it.
     */
    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void requestSaveEventAudit(Context mContext, String eventId, int auditType, int auditResult, String remark) {
        try {
            showLoading("加载中...");
            NetWork.newInstance().requestSaveEventAudit(mContext, eventId, auditType, auditResult, remark, new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    // Any other status or an empty body shows the HTTP reason phrase as a toast.
                    if (response.body() != null && response.code() == 200) {
                        BaseBean baseBean = response.body();
                        // Both the HTTP check and the body's own result flag must hold; a 200
                        // reply with a false flag still counts as an error.
                        if (baseBean != null && baseBean.isResult()) {
                            if (mView != null) {
                                mView.onCommitSuccess("提交成功");
                            }
                        } else {
                            // Here the toast shows the message carried in the body.
                            hideLoading(baseBean != null ? baseBean.getMsg() : "请求异常");

                        }
                        hideLoading();
                    } else {
                        hideLoading(response != null ? response.message() : "请求异常");
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    // Reached when the call itself fails rather than returning a status, so the
                    // toast carries the exception text.
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            // Errors raised while the request is being started end loading and toast the exception
            // message, as a failed call would.
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    @Override
    public void requestEventDetail(Context mContext, String eventId) {
        try {
            showLoading("加载中...");
            NetWork.newInstance().requestEventDetail(mContext, eventId, new Callback<BaseBean<AccidentDetBean>>() {
                @Override
                public void onResponse(Call<BaseBean<AccidentDetBean>> call, Response<BaseBean<AccidentDetBean>> response) {
                    if (response.body() != null && response.code() == 200) {
                        BaseBean<AccidentDetBean> baseBean = response.body();
                        if (baseBean != null && baseBean.isResult()) {
                            AccidentDetBean mData = baseBean.getContent();
                            if (mView != null) {
                                mView.onSuccess(mData);
                            }
                        } else {
                            hideLoading(baseBean != null ? baseBean.getMsg() : "请求异常");

                        }
                    } else {
                        hideLoading(response != null ? response.message() : "请求异常");
                    }
                    // Runs on every response path after the branch above, so the indicator is
                    // hidden even on success.
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<AccidentDetBean>> call, Throwable t) {
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

}
