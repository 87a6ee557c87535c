/*
 * Backs a car-registration screen in two ways: it submits a gate-operation record (equipment
 * number, gate name, license code, person, phone, remark) through NetWork's Retrofit callback, and
 * it adds a 50-character cap with a live count to a text field. The submit shows the indicator,
 * then either forwards the server's message to the view's onSuccess or hides the indicator and
 * toasts a failure. mView is the only presenter state, cleared by onDestory and null-checked
 * everywhere. MyTextWatcher records the text before each edit and trims it afterwards.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.pellezo.jlcloud.constracts.CarRegisterConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarRegisterPresenter implements CarRegisterConstract.Presenter {
    private String TAG = getClass().getSimpleName();

    /**
     * Cleared by onDestory; each helper checks it, so loading and toast calls after teardown do
     * nothing.
     */
    private CarRegisterConstract.View mView = null;

    public CarRegisterPresenter(CarRegisterConstract.View view) {
        mView = view;
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading("加载中...");
        }
    }

    /**
     * Closes the indicator and shows msg in one step; every failure outcome of the save request
     * goes through it.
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


    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void requestSaveBaseGateOperate(Context context, String equipmentNo, String gateName, String licenseCode, String personName, String phoneNum, String remark) {
        try {
            showLoading("加载中...");
            NetWork.newInstance().requestSaveBaseGateOperate(context, equipmentNo, gateName, licenseCode, personName, phoneNum, remark,
                    new Callback<BaseBean>() {
                        @Override
                        public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                            // Retrofit gives a null body for non-successful responses. In that
                            // case the indicator is hidden and the generic failure toast is shown.
                            if (response.body() != null) {
                                BaseBean carEntity = response.body();
                                // A body that parses but reports isResult false gets the same
                                // generic failure toast as a missing body; on success the server's
                                // message text goes to onSuccess.
                                if (carEntity != null && carEntity.isResult()) {

                                    if (mView != null) {
                                        mView.onSuccess(carEntity.getMsg());
                                    } else {
                                        hideLoading("接口请求返回异常");
                                    }
                                } else {
                                    hideLoading("接口请求返回异常");
                                }
                                hideLoading();
                            } else {
                                hideLoading("接口请求返回异常");
                            }
                            hideLoading();
                        }

                        @Override
                        public void onFailure(Call<BaseBean> call, Throwable t) {
                            // Transport failures, such as no connection or a timeout, toast the
                            // throwable's own message.
                            hideLoading(t.getMessage());
                        }
                    });
        } catch (Exception ex) {
            // Catches failures thrown while the request is built, before any callback can run.
            ex.printStackTrace();
            hideLoading(ex.getMessage());
        }
    }

    @Override
    public void initFeedContentInput(Context context, EditText feedEditor, TextView limittText) {
        try {
            feedEditor.addTextChangedListener(new MyTextWatcher(context, feedEditor, limittText));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    class MyTextWatcher implements TextWatcher {
        private Context context;
        /**
         * Set in beforeTextChanged and read by afterTextChanged for the length check.
         */
        private CharSequence temp;
        private int editStart;
        private int editEnd;
        private EditText feedEditor = null;
        private TextView limittText = null;

        public MyTextWatcher(Context context, EditText feedEditor, TextView limittText) {
            this.context = context;
            this.feedEditor = feedEditor;
            this.limittText = limittText;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                editStart = feedEditor.getSelectionStart();
                editEnd = feedEditor.getSelectionEnd();
                if (temp.length() > 50) {
                    ToastUtil.showLongToast("你的字数超出限制");
                    // Deletes the characters over the limit just before the cursor, where the
                    // cursor then stays.
                    int excess = s.length() - 50;
                    // Example: 53 characters with the cursor at 20 gives excess 3 and deleteStart
                    // 17, which removes the three characters before the cursor and leaves it at
                    // 17. With the cursor at 1, deleteStart clamps to 0 and the deletion reaches
                    // past the cursor.
                    int deleteStart = Math.max(editStart - excess, 0);
                    s.delete(deleteStart, deleteStart + excess);
                    int tempSelection = deleteStart;
                    // Both s.delete and setText notify this watcher again, so afterTextChanged
                    // runs once more on the trimmed text.
                    feedEditor.setText(s.toString());
                    feedEditor.setSelection(tempSelection);
                } else {
                    // The count shown is the length after the edit, taken from s rather than temp.
                    limittText.setText("已输入" + s.length() + "个字");
                }
            } catch (Exception ex) {
                Log.e(TAG, "" + ex.getMessage());
                ex.printStackTrace();
            }
        }

    }


}
