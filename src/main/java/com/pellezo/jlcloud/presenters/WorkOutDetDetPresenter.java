/*
 * Loads the user-leave detail for an id and submits an approval decision for it. Results are
 * reported to a view that has onSuccess, onCommitSuccess and onError callbacks. Both requests show
 * a loading indicator and close it on every response path. Unlike the other presenters, each
 * failure path also calls onError: a rejected result, a null body or non-200 status, a transport
 * failure, and an exception while starting the call. onDestory clears the view field, and the
 * callbacks check it before touching the view.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.WorkOutDetConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.LeaveDetailEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkOutDetDetPresenter implements WorkOutDetConstract.Presenter {

    /**
     * Shared by both requests and cleared by onDestory; the response callbacks read it at the
     * moment they run, not at the moment the request started.
     */
    private WorkOutDetConstract.View mView = null;

    private String TAG = getClass().getSimpleName();

    public WorkOutDetDetPresenter(WorkOutDetConstract.View mView) {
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
    public void requestUserLeaveDetail(Context context, String id) {
        try {
            showLoading("加载中...");
            NetWork.newInstance().requestUserLeaveDetail(context, id, new Callback<BaseBean<LeaveDetailEntity>>() {
                @Override
                public void onResponse(Call<BaseBean<LeaveDetailEntity>> call, Response<BaseBean<LeaveDetailEntity>> response) {
                    // A null body or a non-200 status closes the indicator and reports onError
                    // with a toast.
                    if (response.body() != null && response.code() == 200) {
                        BaseBean<LeaveDetailEntity> bean = response.body();
                        if (bean != null && bean.isResult()) {
                            LeaveDetailEntity results = bean.getContent();
                            if (mView != null) {
                                mView.onSuccess(results);
                            } else {
                                // Runs only when mView is null, so this hideLoading shows nothing.
                                hideLoading(bean != null ? bean.getMsg() : "请求异常");
                            }
                        } else {
                            // On a rejected result, the view gets onError first, then a toast with
                            // the server's message.
                            if (mView != null) mView.onError();
                            hideLoading(bean != null ? bean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    } else {
                        if (mView != null) mView.onError();
                        // The toast here is a fixed text rather than response.message(), unlike
                        // the car list presenter.
                        hideLoading("请求异常");
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<LeaveDetailEntity>> call, Throwable t) {
                    // On a transport failure the toast comes before onError, which is the reverse
                    // of the rejected-result order in onResponse.
                    hideLoading(t.getMessage());
                    if (mView != null) mView.onError();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
            mView.onError();
        }
    }

    @Override
    public void requestSaveUserLeaveCheck(Context context, int checkResult, String remark, String id) {
        try {
            showLoading("加载中...");
            NetWork.newInstance().requestSaveUserLeaveCheck(context, checkResult, remark, id, new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    // As above, a null body or a non-200 status reports onError with a
                    // toast.
                    if (response.body() != null && response.code() == 200) {
                        BaseBean bean = response.body();
                        if (bean != null && bean.isResult()) {
                            if (mView != null) {
                                // The success text is fixed instead of being taken from
                                // bean.getMsg(); the indicator is closed by the hideLoading calls
                                // after this branch.
                                mView.onCommitSuccess("审批成功");
                            } else {
                                // Reached only when the view is detached, so nothing is shown.
                                hideLoading(bean != null ? bean.getMsg() : "请求异常");
                            }
                        } else {
                            if (mView != null) mView.onError();
                            hideLoading(bean != null ? bean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    } else {
                        if (mView != null) mView.onError();
                        // A null body or non-200 status on the approval request ends the same way
                        // as on the detail request: onError, then a fixed toast.
                        hideLoading("请求异常");
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    // The toast is shown before onError, matching the detail request's failure
                    // path.
                    hideLoading(t.getMessage());
                    if (mView != null) mView.onError();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
            mView.onError();
        }
    }
}
