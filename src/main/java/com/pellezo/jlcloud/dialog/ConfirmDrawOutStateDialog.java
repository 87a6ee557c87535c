/*
 * Shows a confirmation dialog whose message is the string passed to newInstance, carried in the
 * fragment arguments and read back once the view exists. The left button closes the dialog and
 * then reports DialogInterface.BUTTON_NEGATIVE to the optional OnButtonClick listener. The right
 * button only reports BUTTON_POSITIVE. On each resume the window is resized to 70% of the screen
 * width.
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

public class ConfirmDrawOutStateDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.call_cancel_btn_left)
    TextView callCancelBtnLeft;
    @BindView(R.id.call_phone_btn_right)
    TextView callPhoneBtnRight;
    @BindView(R.id.draw_out_state_tv)
    TextView drawOutStateTv;
    private OnButtonClick mOnButtonClick;
    private String drawOutStateStr;

    /**
     * The text travels in the arguments Bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static ConfirmDrawOutStateDialog newInstance(String drawOutState) {
        Bundle args = new Bundle();
        ConfirmDrawOutStateDialog fragment = new ConfirmDrawOutStateDialog();
        args.putString("DRAW_OUT_STATE", drawOutState);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super.onViewCreated runs first, and the bound TextViews are used only after it returns;
        // a null argument leaves the message blank.
        drawOutStateStr = getArguments().getString("DRAW_OUT_STATE");
        drawOutStateTv.setText(drawOutStateStr);
        callCancelBtnLeft.setOnClickListener(this);
        callPhoneBtnRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_cancel_btn_left:
                // The dialog is dismissed before the listener runs, and the state-loss variant
                // avoids an exception if the host's state has already been saved.
                dismissAllowingStateLoss();
                if (mOnButtonClick != null) {
                    mOnButtonClick.click(DialogInterface.BUTTON_NEGATIVE);
                }
                break;
            case R.id.call_phone_btn_right:
                // This branch does not dismiss, so the dialog stays shown while the listener
                // handles BUTTON_POSITIVE.
                if (mOnButtonClick != null) {
                    mOnButtonClick.click(DialogInterface.BUTTON_POSITIVE);
                }
                break;
        }
    }

    /**
     * Only one listener is kept; a later call replaces it, and null turns the callbacks off.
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
        // Uses the system display metrics, so a 1080-pixel-wide screen gives a 756-pixel-wide
        // window whose height wraps its content.
        int dialogWidth = (int) (dm.widthPixels * 0.7);
        getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_confirm_end;
    }
}
