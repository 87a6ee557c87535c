/*
 * Fetches a page of the user's cars for a view through a Retrofit callback. A loading indicator is
 * shown before the call and closed when a response or failure arrives. The presenter keeps the
 * view in one field that onDestory clears, and every helper checks that field for null, so
 * callbacks that arrive after teardown change nothing on screen. A successful result goes to the
 * view; a rejected result, HTTP error, transport failure or thrown exception ends in a toast with
 * whatever message is available.
 */
package com.pellezo.jlcloud.presenters;

import com.pellezo.jlcloud.constracts.SelectMoreCarConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.entitys.CarListBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectMoreCarPresenter implements SelectMoreCarConstract.Presenter {

    /**
     * Set by the constructor and cleared by onDestory; this is the state that the asynchronous
     * callbacks share with the caller.
     */
    private SelectMoreCarConstract.View mView = null;

    private String TAG = getClass().getSimpleName();

    public SelectMoreCarPresenter(SelectMoreCarConstract.View mView) {
        this.mView = mView;
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading("加载中...");
        }
    }

    /**
     * Closes the indicator and then toasts msg, which can be null when it comes from
     * Throwable.getMessage().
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
     * Detaches the view so later callbacks skip it; the request itself is not cancelled here.
     */
    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void getAllCarListByUser(String token, int pageIndex, int pageSize, String key) {
        try {
            showLoading("加载中...");
            NetWork.newInstance().getAllCarListByUser_(token, pageIndex, pageSize, key, new Callback<CarListBean>() {
                @Override
                public void onResponse(Call<CarListBean> call, Response<CarListBean> response) {
                    // A null body or any status other than 200 closes the loading indicator and
                    // toasts the HTTP reason phrase.
                    if (response.body() != null && response.code() == 200) {
                        CarListBean bean = response.body();
                        if (bean != null && bean.isResult()) {
                            if (mView != null) mView.getAllCarListByUser(bean);
                        } else {
                            // The toast shows the message from the bean.
                            hideLoading(bean != null ? bean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    } else {
                        hideLoading(response != null ? response.message() : "请求异常");
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<CarListBean> call, Throwable t) {
                    // Transport errors such as timeouts arrive here instead of onResponse.
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            // Covers exceptions raised while starting the request, so the indicator still closes
            // and the message is toasted.
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }
}
