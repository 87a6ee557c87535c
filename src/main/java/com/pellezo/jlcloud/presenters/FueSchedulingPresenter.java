/*
 * Bridges the fuel scheduling view with helpers that show or hide loading and toasts. Every helper
 * checks the view for null, so after onDestory clears it they all do nothing.
 */
package com.pellezo.jlcloud.presenters;

import com.pellezo.jlcloud.constracts.FuelSchedulingConstract;

public class FueSchedulingPresenter implements FuelSchedulingConstract.Presenter{
    private FuelSchedulingConstract.View mView = null;
    private String TAG = getClass().getSimpleName();

    public FueSchedulingPresenter(FuelSchedulingConstract.View mView) {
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
        // Releases the view so the presenter holds no screen reference after it is destroyed.
        mView = null;
    }
}
