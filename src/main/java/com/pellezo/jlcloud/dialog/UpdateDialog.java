/*
 * Shows an app update prompt with optional release text and two buttons, configured through the
 * arguments set by newInstance. When the view is created it reads whether the dialog may be
 * cancelled and what text to show, hiding the text view when there is none. Neither button
 * dismisses the dialog; each only reports DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE to
 * the listener. Each resume sets the width to 70% of the screen.
 */
package com.pellezo.jlcloud.dialog;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.pellezo.jlcloud.R;

public class UpdateDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.call_phone_btn_right)
    TextView callPhoneBtnRight;
    @BindView(R.id.call_cancel_btn_left)
    TextView callCancelBtnLeft;
    @BindView(R.id.tv_update_content)
    TextView tvUpdateContent;
    private OnButtonClick mOnButtonClick;
    private boolean isCancel;
    private String content;

    /**
     * isCancel controls whether back presses and outside touches can close the dialog; content may
     * be null or empty.
     */
    public static UpdateDialog newInstance(boolean isCancel, String content) {
        UpdateDialog fragment = new UpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("UPDATE_IS_CANCEL", isCancel);
        bundle.putString("UPDATE_CONTENT", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Defaults to true when the key is missing, so a dialog built without newInstance stays
        // cancellable.
        isCancel = getArguments().getBoolean("UPDATE_IS_CANCEL", true);
        content = getArguments().getString("UPDATE_CONTENT");
        // The arguments are read before super.onViewCreated, while the bound views are touched
        // only after it.
        super.onViewCreated(view, savedInstanceState);
        callPhoneBtnRight.setOnClickListener(this);
        callCancelBtnLeft.setOnClickListener(this);
        // With isCancel false the user can leave only through the listener's reaction to a button.
        setCancelable(isCancel);
        // Both null and an empty string hide the view entirely instead of leaving a blank gap.
        if (TextUtils.isEmpty(content)){
            tvUpdateContent.setVisibility(View.GONE);
        }else {
            tvUpdateContent.setVisibility(View.VISIBLE);
            tvUpdateContent.setText(content);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_phone_btn_right:
                if (mOnButtonClick != null) {
                    mOnButtonClick.click(DialogInterface.BUTTON_POSITIVE);
                }
                break;
            case R.id.call_cancel_btn_left:
                // The negative button also leaves the dialog open; the listener must dismiss it if
                // needed.
                if (mOnButtonClick != null) {
                    mOnButtonClick.click(DialogInterface.BUTTON_NEGATIVE);
                }
                break;
        }
    }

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
        // On a 1080-pixel-wide screen px is 756; the height wraps the content.
        int px = (int) (dm.widthPixels * 0.7);
        getDialog().getWindow().setLayout(px, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_update_app;
    }
}
