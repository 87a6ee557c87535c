/*
 * Backs a person list screen: it fetches the users under the current token, filtered by a key and
 * a department, and the company's department list, and passes each to the view. Both methods hand
 * a Retrofit callback to NetWork, show a loading indicator and hide it on every path. Errors are
 * reported only as toasts, and the view has no error callback. onDestory clears the view so that
 * later responses are ignored.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.PersonManagerConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.DepartmentEntity;
import com.pellezo.jlcloud.entitys.SysUserEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonManagerPresenter implements PersonManagerConstract.Presenter {
    private PersonManagerConstract.View mView = null;
    private String TAG = getClass().getSimpleName();

    public PersonManagerPresenter(PersonManagerConstract.View mView) {
        this.mView = mView;
    }

    /**
     * The msg argument is ignored, and the same fixed loading text is always shown.
     */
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
        if (mView != null)
            mView.showToast(msg);
    }

    @Override
    public void onDestory() {
        // Callbacks arriving after this see a null view, so they neither render nor toast.
        mView = null;
    }

    @Override
    public void requestChildUserListByToken(Context context, String key, String departmentId, boolean isFrist) {
        try {
            // Only the first load shows the indicator; later loads, such as filtering by key or
            // department, run without it but still call hideLoading.
            if (isFrist) {
                showLoading("加载中...");
            }
            NetWork.newInstance().requestChildUserListByToken(context, key, departmentId, new Callback<BaseBean<List<SysUserEntity>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<SysUserEntity>>> call, Response<BaseBean<List<SysUserEntity>>> response) {
                    // Success needs HTTP 200, a non-null body and isResult true; the user list
                    // then goes to onSuccess.
                    if (response.body() != null && response.code() == 200) {
                        BaseBean<List<SysUserEntity>> bean = response.body();
                        if (bean != null && bean.isResult()) {
                            List<SysUserEntity> content = bean.getContent();
                            if (mView != null) {
                                mView.onSuccess(content);
                            } else {
                                hideLoading(bean != null ? bean.getMsg() : "请求异常");
                            }
                        } else {
                            hideLoading(bean != null ? bean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    } else {
                        // A non-200 or empty response shows the HTTP reason phrase from
                        // response.message().
                        hideLoading(response != null ? response.message() : "请求异常");
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<List<SysUserEntity>>> call, Throwable t) {
                    // Network failures show the throwable's message; the list is left as it was.
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    @Override
    public void requestDepartmentListByCompanyId(Context context) {
        try {
            showLoading("加载中...");
            // Takes only the context, so the company is decided by NetWork and not by this method.
            // The departments are passed to onDepartmentSuccess under the same success rules as
            // the user list.
            NetWork.newInstance().requestDepartmentListByCompanyId(context, new Callback<BaseBean<List<DepartmentEntity>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<DepartmentEntity>>> call, Response<BaseBean<List<DepartmentEntity>>> response) {
                    if (response.body() != null && response.code() == 200) {
                        BaseBean<List<DepartmentEntity>> bean = response.body();
                        if (bean != null && bean.isResult()) {
                            List<DepartmentEntity> content = bean.getContent();
                            if (mView != null) {
                                mView.onDepartmentSuccess(content);
                            } else {
                                hideLoading(bean != null ? bean.getMsg() : "请求异常");
                            }
                        } else {
                            hideLoading(bean != null ? bean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    } else {
                        hideLoading(response != null ? response.message() : "请求异常");
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<List<DepartmentEntity>>> call, Throwable t) {
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown while building the request are reported as a toast.
            hideLoading(e.getMessage());
        }
    }
}
