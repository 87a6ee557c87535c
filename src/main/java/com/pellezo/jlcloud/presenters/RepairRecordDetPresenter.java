/*
 * Loads one repair order's details by orderId and hands the bean to the view. A token is read from
 * SpUtils under "TOKEN" on each call and sent with the request. The Retrofit callback toasts the
 * reason for a refused or failed request and closes the loading dialog. onDestory clears the view,
 * and all view calls are null-checked so that late callbacks are ignored.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.RepairRecordDetConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.entitys.RepairRecordDetBean;
import com.pellezo.jlcloud.utils.SpUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairRecordDetPresenter implements RepairRecordDetConstract.Presenter {
    private RepairRecordDetConstract.View mView;

    public RepairRecordDetPresenter(RepairRecordDetConstract.View mView) {
        this.mView = mView;
    }

    private void showLoading(String content) {
        if (mView != null) {
            // The fixed loading text is shown; content is not forwarded.
            mView.showLoading("加载中...");
        }
    }

    private void hideLoading(String content) {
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
        mView = null;
    }

    @Override
    public void onError(String message) {

    }


    @Override
    public void GetCarRepairAppletInfo(Context context, String orderId) {
        try {
            showLoading("加载中...");
            SpUtils spUtils = new SpUtils(context);
            // The token is fetched at call time, not kept in the presenter.
            String token = spUtils.getString("TOKEN");
            NetWork.newInstance().GetCarRepairAppletInfo(orderId, token, new Callback<RepairRecordDetBean>() {
                @Override
                public void onResponse(Call<RepairRecordDetBean> call, Response<RepairRecordDetBean> response) {
                    // Needs both a body and status 200; any other response toasts the HTTP reason
                    // phrase from response.message().
                    if (response.body() != null && response.code() == 200) {
                        RepairRecordDetBean baseBean = response.body();
                        if (baseBean != null && baseBean.isResult()) {
                            if (mView != null) {
                                mView.onSuccess(baseBean);
                            }
                        } else {
                            // A refusal only toasts the server msg; the view is not told of the
                            // error.
                            hideLoading(baseBean != null ? baseBean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    } else {
                        hideLoading(response != null ? response.message() : "请求异常");
                    }
                    // Closes the dialog on every response path, after any toast.
                    hideLoading();
                }

                @Override
                public void onFailure(Call<RepairRecordDetBean> call, Throwable t) {
                    // Transport failure: only a toast; no view callback.
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }
}
