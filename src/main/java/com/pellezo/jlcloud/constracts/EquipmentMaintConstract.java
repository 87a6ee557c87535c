/*
 * Pairs a View of screen callbacks with a Presenter of requests for permission, code scanning, an
 * equipment lookup, input and grid setup, and a map-based commit. Neither interface holds a
 * reference to the other.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.pellezo.jlcloud.view.NOMoveGridview;

import java.util.Map;

public interface EquipmentMaintConstract {
    interface View {
        void checkSuccess(String equipmentName, String equipmentId);

        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        void showToast(String msg);

        void startScanCode();

        void commitSuccess();
    }

    interface Presenter {
        void requestLocationPermission(Context context);

        void startScanCode(Context context);

        void requestEquipmentInfo(Context context, String equipmentNo, String equipmentId);

        void initFeedContentInput(Context context, EditText edId, TextView tvContentWord);

        void initGridView(Context context, NOMoveGridview gv);

        /**
         * Returns its String directly, while the lookup and commit methods return nothing and
         * report through View callbacks.
         */
        String getImageListStr();

        void requestCommit(Context context, Map<String, Object> map);

    }
}
