/*
 * Declares a gate-operation registration form. The Presenter wires a text input to a length
 * counter and saves six string fields, and the View receives loading, toast and an onSuccess
 * message string.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

public interface CarRegisterConstract {
    interface View{

        void showLoading(String content);

        void hideLoading();

        void showToast(String content);


        void onSuccess(String content);
    }
    interface Presenter{
        /**
         * All six arguments are strings, so order matters: swapping gateName and personName still
         * compiles.
         */
        void requestSaveBaseGateOperate(Context context, String equipmentNo, String gateName, String licenseCode, String personName, String phoneNum, String remark);
        void initFeedContentInput(Context context, EditText inputContent, TextView contentLength);

        void onDestory();

    }
}
