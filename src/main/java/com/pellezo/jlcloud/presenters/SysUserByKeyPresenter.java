/*
 * Looks up system users that match a key and passes the returned list to a view through onSuccess.
 * The loading indicator is shown for a call only when showPr is true, but every response path
 * still calls hideLoading. Failures and exceptions toast their message, and a result the server
 * rejects toasts the server's message. The view is kept in one field that onDestory clears, and
 * each helper checks it before use.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.SysUserByKeyConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.SysUserEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SysUserByKeyPresenter implements SysUserByKeyConstract.Presenter {

    private SysUserByKeyConstract.View mView = null;

    private String TAG = getClass().getSimpleName();

    public SysUserByKeyPresenter(SysUserByKeyConstract.View mView) {
        this.mView = mView;
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading("加载中...");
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

    private void showToast(String msg) {
        if (mView != null) {
            mView.showToast(msg);
        }
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void requestSysUserByKeyList(Context context, String key, boolean showPr) {
        try {
            // With showPr false nothing is shown, yet the response paths below still call
            // hideLoading on the view.
            if (showPr) showLoading("加载中...");
            NetWork.newInstance().requestSysUserByKeyList(context, key, new Callback<BaseBean<List<SysUserEntity>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<SysUserEntity>>> call, Response<BaseBean<List<SysUserEntity>>> response) {
                    // Unlike the car list presenter, a null body or a non-200 status gives no
                    // toast here; it only closes the indicator.
                    if (response.body() != null && response.code() == 200) {
                        BaseBean<List<SysUserEntity>> bean = response.body();
                        if (bean != null && bean.isResult()) {
                            // The content is passed on without a null or empty check, so the view
                            // receives it exactly as deserialized.
                            List<SysUserEntity> results = bean.getContent();
                            if (mView != null) {
                                mView.onSuccess(results);
                            } else {
                                hideLoading(bean != null ? bean.getMsg() : "请求异常");
                            }
                        } else {
                            // The toast shows the bean's message.
                            hideLoading(bean != null ? bean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<List<SysUserEntity>>> call, Throwable t) {
                    // A transport failure closes the indicator and toasts the throwable's message.
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }
}
