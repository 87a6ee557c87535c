/*
 * Shows a fixed two-button confirmation dialog that takes no arguments. The left button dismisses
 * the dialog and then reports DialogInterface.BUTTON_NEGATIVE to the optional listener. The right
 * button reports BUTTON_POSITIVE and leaves the dialog shown. Each resume sizes the window to 70%
 * of the screen width.
 */
package com.pellezo.jlcloud.dialog;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.pellezo.jlcloud.R;

public class ConfirmMoneyDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.call_cancel_btn_left)
    TextView callCancelBtnLeft;
    @BindView(R.id.call_phone_btn_right)
    TextView callPhoneBtnRight;
    private OnButtonClick mOnButtonClick;

    /**
     * No arguments are needed because all the text comes from the layout.
     */
    public static ConfirmMoneyDialog newInstance() {
        return new ConfirmMoneyDialog();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callCancelBtnLeft.setOnClickListener(this);
        callPhoneBtnRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_cancel_btn_left:
                // Dismisses before notifying, and tolerates being called after state has been
                // saved.
                dismissAllowingStateLoss();
                if (mOnButtonClick != null) {
                    mOnButtonClick.click(DialogInterface.BUTTON_NEGATIVE);
                }
                break;
            case R.id.call_phone_btn_right:
                // Without a listener this button does nothing, and even with one the dialog is not
                // closed here.
                if (mOnButtonClick != null) {
                    mOnButtonClick.click(DialogInterface.BUTTON_POSITIVE);
                }
                break;
        }
    }

    /**
     * A single listener is held; setting another replaces it.
     */
    public void setOnButtonClick(OnButtonClick mOnButtonClick) {
        this.mOnButtonClick = mOnButtonClick;
    }

    public interface OnButtonClick {
        void click(int which);
    }

    @Override
    public void onResume() {
        super.onResume();
        Resources resources = getResources();
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // For a 720-pixel-wide screen this is 504 pixels; the height follows the content.
        int dialogWidth = (int) (dm.widthPixels * 0.7);
        getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_confirm_money;
    }
}
