/*
 * Loads one page of entry records for an approval list view through NetWork and hands the
 * resulting list to the view's onSuccess. The view is held in mView. A loading indicator is shown
 * before the request and dismissed in each callback path. onDestory clears the field, so later
 * callbacks, which use null-checked helpers, stop updating the UI. Failures reach the user only as
 * toasts, because this flow makes no onError call.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.EmployApproConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.EmployApproEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployApproPresenter implements EmployApproConstract.Presenter {
    private EmployApproConstract.View mView = null;

    private String TAG = getClass().getSimpleName();

    public EmployApproPresenter(EmployApproConstract.View view) {
        this.mView = view;
    }

    private void showLoading(String text) {
        if (this.mView != null) {
            this.mView.showLoading("加载中...");
        }
    }

    private void hideLoading(String text) {
        if (this.mView != null) {
            this.mView.hideLoading();
            this.mView.showToast(text);
        }
    }

    private void hideLoading() {
        if (this.mView != null) {
            this.mView.hideLoading();
        }
    }

    private void showToast(String text) {
        if (this.mView != null) {
            this.mView.showToast(text);
        }
    }



    @Override
    public void onDestory() {
        this.mView = null;
    }

    @Override
    public void GetUserEntryPageList(Context context, int pageIndex, int pageSize, int index) {
        try {
            showLoading("加载中...");
            NetWork.newInstance()
                    .GetUserEntryPageList(context, pageIndex, pageSize, index, new Callback<BaseBean<List<EmployApproEntity>>>() {
                        @Override
                        public void onResponse(Call<BaseBean<List<EmployApproEntity>>> call, Response<BaseBean<List<EmployApproEntity>>> response) {
                            if (response.body() != null && response.code() == 200) {
                                BaseBean<List<EmployApproEntity>> bean = response.body();
                                String errMessage = "请求异常";
                                if (bean != null && bean.isResult()) {
                                    // Whatever the server placed in content, including null or an
                                    // empty list, is passed to the view without checks.
                                    List<EmployApproEntity> entityList = bean.getContent();
                                    if (mView != null) {
                                        mView.onSuccess(entityList);
                                    } else {
                                        hideLoading(bean != null ? bean.getMsg() : errMessage);
                                    }
                                } else {
                                    // A failed result only toasts the server's message; unlike
                                    // the detail presenter, no onError is sent to the view.
                                    hideLoading(bean != null ? bean.getMsg() : errMessage);
                                }
                                hideLoading();
                            } else {
                                // Non-200 or empty-body replies toast Retrofit's HTTP status
                                // message instead of a server-supplied msg.
                                hideLoading(response != null ? response.message() : "请求异常");
                            }
                            hideLoading();

                        }

                        @Override
                        public void onFailure(Call<BaseBean<List<EmployApproEntity>>> call, Throwable t) {
                            // Network or conversion failure; the throwable's message is the only
                            // feedback shown.
                            hideLoading(t.getMessage());
                        }
                    });
        } catch (Exception e) {
            // Handles exceptions raised synchronously while NetWork sets up the request.
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }
}
