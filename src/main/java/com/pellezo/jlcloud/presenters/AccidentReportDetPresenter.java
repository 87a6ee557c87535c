/*
 * Loads the details of one reported accident for a detail screen. requestEventDetail shows
 * loading, asks NetWork for the event by id, and passes the BaseBean content to the view's
 * onSuccess when the reply is HTTP 200 with a body whose result flag is true. Any other response,
 * a failed call or an exception while starting the request hides the indicator and toasts the
 * matching message. The helpers at the end wrap each view call in a null check, so once onDestory
 * clears the view, late callbacks are ignored.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.AccidentReportDetConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.AccidentDetBean;
import com.pellezo.jlcloud.data.bean.BaseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccidentReportDetPresenter implements AccidentReportDetConstract.Presenter {

    /**
     * Cleared by onDestory; every use below checks it for null first.
     */
    private AccidentReportDetConstract.View mView = null;

    private String TAG = getClass().getSimpleName();

    public AccidentReportDetPresenter(AccidentReportDetConstract.View mView) {
        this.mView = mView;
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void requestEventDetail(Context mContext, String eventId) {
        try {
            showLoading("加载中...");
            NetWork.newInstance().requestEventDetail(mContext, eventId, new Callback<BaseBean<AccidentDetBean>>() {
                @Override
                public void onResponse(Call<BaseBean<AccidentDetBean>> call, Response<BaseBean<AccidentDetBean>> response) {
                    // Both a non-null body and status 200 are needed; otherwise the HTTP reason
                    // phrase is toasted.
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
                    // Runs on every response path so the indicator is hidden even after success.
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<AccidentDetBean>> call, Throwable t) {
                    // Transport failures toast the exception text.
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading("加载中...");
        }
    }

    /**
     * Shared by each error path: hides the indicator, then shows msg as a toast.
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


}
