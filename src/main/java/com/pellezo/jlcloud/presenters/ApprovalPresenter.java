/*
 * Fetches one page of ApproveEntity records through NetWork.requestLeaveChecking and hands the
 * list to the view. A missing body, a non-200 status or a false result flag ends in a toast. The
 * loading indicator opens before the call and every callback path closes it. mView is checked
 * before each view call, and onDestory clears it so late replies leave the screen alone.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.ApprovalConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.ApproveEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApprovalPresenter implements ApprovalConstract.Presenter {

    /**
     * Cleared by onDestory; every helper checks it, so replies that arrive after that do nothing
     * visible.
     */
    private ApprovalConstract.View mView = null;
    private String TAG = this.getClass().getSimpleName();

    public ApprovalPresenter(ApprovalConstract.View view) {
        mView = view;
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading("加载中...");
        }
    }

    /**
     * Error helper: closes the indicator and shows errorInfo as a toast while a view is attached.
     */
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
    public void requestLeaveChecking(Context context, int pageIndex, int pageSize, int index) {
        try {
            showLoading("加载中...");
            // pageIndex, pageSize and index go to the request unchanged. Merging pages is left to
            // the view.
            NetWork.newInstance().requestLeaveChecking(context, pageIndex, pageSize, index, new Callback<BaseBean<List<ApproveEntity>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<ApproveEntity>>> call, Response<BaseBean<List<ApproveEntity>>> response) {
                    // A missing body or any status other than 200 counts as failure and toasts the
                    // HTTP message.
                    if (null == response.body() || response.code() != 200) {
                        hideLoading(response != null ? response.message() : "请求异常");
                    } else {
                        BaseBean<List<ApproveEntity>> mBaseBean = response.body();
                        // A 200 reply with result false toasts the server msg. With result true,
                        // the content list, even null, goes to the view.
                        if (mBaseBean != null && mBaseBean.isResult()) {
                            List<ApproveEntity> dataListBeans = mBaseBean.getContent();
                            if (mView != null) {
                                mView.onSuccess(dataListBeans);
                            } else {
                                hideLoading(mBaseBean != null ? mBaseBean.getMsg() : "请求异常");
                            }
                        } else {
                            // When result is false the toast shows the server msg.
                            hideLoading(mBaseBean != null ? mBaseBean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    }
                    // Runs on every onResponse path, so the indicator closes whether data or an
                    // error was shown.
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<List<ApproveEntity>>> call, Throwable t) {
                    // Network or parse failure: the throwable's message is toasted.
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }
}
