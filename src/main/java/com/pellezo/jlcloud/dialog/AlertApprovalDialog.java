/*
 * Shows an approval dialog whose positive button reads a yes/no radio choice and a remark, then
 * hands them to an ApproClickListener. Callers must call the constructor, then builder(), then any
 * setters, then show(). builder() inflates the layout and fills every view field the setters use.
 * The setters only record which buttons were asked for, in showPoBtn and showNeBtn. show() runs
 * setLayout() to turn those flags into visibility and backgrounds. Every dismissal, by button,
 * cancel() or the system, is passed on to the optional IOSDismissListener.
 */
package com.pellezo.jlcloud.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.utils.DisplayUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

public class AlertApprovalDialog {
    private Display display;
    private Dialog dialog;
    private Context context;
    private boolean showMsg;
    private RadioButton noPoliceValue,yesPoliceValue;
    private EditText remarkValue;
    private boolean showPoBtn;
    private boolean showNeBtn;
    private boolean showTitle;
    private Button neBtn;
    private Button poBtn;
    private LinearLayout dialogLayout;
    private IOSDismissListener listener;
    private View line;
    private ApproClickListener approClickListener;


    /**
     * Dialog width in pixels is two thirds of the real screen width, e.g. 1080 / 3.0 * 2 = 720.
     */
    private int screenWidth = 0;

    /**
     * The cast means the context must be an Activity; any other Context throws ClassCastException
     * here.
     */
    public AlertApprovalDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        screenWidth = (int) (DisplayUtils.getScreenRealWidth((Activity) context) / 3.0f * 2);
    }

    /**
     * Must run before every other method, since they all use the views and the dialog created
     * here. Both buttons and the divider start hidden, so setLayout() alone decides what appears.
     */
    public AlertApprovalDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alert_approval_dialog, null);
        // 获取
        noPoliceValue = (RadioButton) view.findViewById(R.id.no_police_value);
        yesPoliceValue = (RadioButton) view.findViewById(R.id.yes_police_value);
        remarkValue = (EditText) view.findViewById(R.id.remark_value);
        poBtn = (Button) view.findViewById(R.id.alert_right_btn);
        poBtn.setVisibility(View.GONE);
        neBtn = (Button) view.findViewById(R.id.alert_left_btn);
        neBtn.setVisibility(View.GONE);
        dialogLayout = (LinearLayout) view.findViewById(R.id.dialog_alert_layout);
        line = view.findViewById(R.id.btn_line);
        line.setVisibility(View.GONE);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The listener field is read when the dismissal happens, not here, so setOnDismissListener
        // works whether it is called before or after builder().
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {

                    listener.onDismiss(dialog);
                }
            }
        });

        // After the view is installed, dialog_alert_layout is forced to screenWidth wide with
        // wrap-content height, whatever width the layout file gives it.
        dialog.setContentView(view);
        // 调整dialog背景大小
        dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(
                screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }


    /**
     * Null text becomes an empty label, and a click runs the caller's listener and then dismisses.
     * With a null listener no handler is attached. Because showPoBtn is now true, setLayout() will
     * not add its default dismiss handler either, so the button does nothing.
     */
    public AlertApprovalDialog setPoBtn(String poBtnText, final View.OnClickListener onClickListener) {
        showPoBtn = true;
        if (poBtnText == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(poBtnText);
        }
        if (onClickListener != null) {
            poBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(v);
                    dialog.dismiss();
                }
            });
        }

        return this;
    }

    /**
     * Approval variant: a click reads the form, and only a non-empty remark reaches the listener
     * and closes the dialog.
     */
    public AlertApprovalDialog setPoBtn(String poBtnText, final ApproClickListener onClickListener) {
        showPoBtn = true;
        if (poBtnText == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(poBtnText);
        }
        if (onClickListener != null) {
            poBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status is 2 when the no radio is checked and 1 otherwise, including when
                    // neither radio is checked.
                    int policeStatus = noPoliceValue.isChecked() ? 2 : 1;
                    String remark = remarkValue.getText().toString();
                    // TextUtils.isEmpty only rejects null or zero length, so a remark of spaces
                    // passes. On an empty remark a toast is shown, the listener is not called and
                    // the dialog stays open.
                    if (TextUtils.isEmpty(remark)){
                        ToastUtil.showLongToast("请填写备注信息");
                        return;
                    }
                    onClickListener.onSureClick(policeStatus, remark);
                    dialog.dismiss();
                }
            });
        }

        return this;
    }

    /**
     * Sets only the text; the click behaviour is whatever handler the button already has, which is
     * none unless another overload set one.
     */
    public AlertApprovalDialog setPoBtn(String poBtnText) {
        showPoBtn = true;
        if (poBtnText == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(poBtnText);
        }
        return this;
    }

    /**
     * Android's setOnClickListener makes a view clickable again, so call this after any setPoBtn
     * overload that attaches a listener, or the disabled state is lost.
     */
    public AlertApprovalDialog setPoBtnClickEnable(boolean click) {
        if (poBtn != null) {
            poBtn.setClickable(click);
        }
        return this;
    }

    /**
     * Same as the two-argument overload, except the dialog closes only when isDismiss is true, so
     * the caller can keep it open after its own listener runs.
     */
    public AlertApprovalDialog setPoBtn(String poBtnText, final View.OnClickListener onClickListener, final boolean isDismiss) {
        showPoBtn = true;
        if (poBtnText == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(poBtnText);
        }
        if (onClickListener != null) {
            poBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(v);
                    if (isDismiss) {
                        dialog.dismiss();
                    }
                }
            });
        }

        return this;
    }

    /**
     * Also marks the positive button as wanted, so a colour call alone makes it visible in
     * setLayout(). Color.parseColor takes forms such as "#RRGGBB" and throws
     * IllegalArgumentException on strings it does not know.
     */
    public AlertApprovalDialog setPosBtnColor(String color) {
        showPoBtn = true;
        if (poBtn != null) {
            poBtn.setTextColor(Color.parseColor(color));
        }
        return this;
    }

    public AlertApprovalDialog setPosBtnBackGroundColor(String color) {
        showPoBtn = true;
        if (poBtn != null) {
            poBtn.setBackgroundColor(Color.parseColor(color));
        }
        return this;
    }

    /**
     * Null text becomes empty, and a non-null listener runs before the dialog is dismissed; with a
     * null listener the button has no handler.
     */
    public AlertApprovalDialog setNeBtn(String neBtnText,
                                final View.OnClickListener onClickListener) {
        showNeBtn = true;
        if (neBtnText == null) {
            neBtn.setText("");
        } else {
            neBtn.setText(neBtnText);
        }
        if (onClickListener != null) {
            neBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(v);
                    dialog.dismiss();
                }
            });
        }
        return this;
    }



    /**
     * Like the positive colour setters, this also sets showNeBtn, so the negative button becomes
     * visible.
     */
    public AlertApprovalDialog setNeBtnColor(String color) {
        showNeBtn = true;
        if (neBtn != null) {
            neBtn.setTextColor(Color.parseColor(color));
        }
        return this;
    }

    public AlertApprovalDialog setNeBtnBackGroundColor(String color) {
        showNeBtn = true;
        if (neBtn != null) {
            neBtn.setBackgroundColor(Color.parseColor(color));
        }
        return this;
    }


    /**
     * Both spellings forward to Dialog.setCancelable and need builder() first. When false, neither
     * the back key nor an outside touch closes the dialog.
     */
    public AlertApprovalDialog setCancelable(boolean isTouch) {
        dialog.setCancelable(isTouch);
        return this;
    }

    public AlertApprovalDialog setCancleAble(boolean isTouch) {
        dialog.setCancelable(isTouch);
        return this;
    }

    /**
     * 判断后底层设置，方便调用
     */
    public void setLayout() {
        //设置弹窗默认显示
        if (!showPoBtn && !showNeBtn) {
            // No button was requested, so the positive button becomes a single default button
            // whose only action is to dismiss.
            poBtn.setText("确定");
            poBtn.setVisibility(View.VISIBLE);
            poBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
            poBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }

        //设置只显示一个按钮的情况
        if (showPoBtn && !showNeBtn) {
            // Exactly one button was requested: it is shown alone with the single-button
            // background.
            poBtn.setVisibility(View.VISIBLE);
            poBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
        if (!showPoBtn && showNeBtn) {
            neBtn.setVisibility(View.VISIBLE);
            neBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        //设置有二个按钮的情况
        if (showNeBtn && showPoBtn) {
            // Both were requested: positive on the right, negative on the left, with the divider
            // shown between them. Only one branch of the four matches, e.g. showPoBtn=true and
            // showNeBtn=false takes just the single-positive branch.
            poBtn.setVisibility(View.VISIBLE);
            poBtn.setBackgroundResource(R.drawable.alertdialog_right_selector);

            line.setVisibility(View.VISIBLE);
            neBtn.setVisibility(View.VISIBLE);
            neBtn.setBackgroundResource(R.drawable.alertdialog_left_selector);
        }


    }

    /**
     * setLayout() runs on every show(), so flags changed between shows take effect the next time.
     */
    public void show() {
        setLayout();
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Dialog.cancel() also dismisses, so the dismiss listener fires; when the dialog is not
     * showing nothing happens.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    public boolean isShow() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置底部确定按钮的点击事件状态
     *
     * @param isClick true是可点击
     *                false是不可点击
     */
    public void setPoBtnClick(boolean isClick) {
        // Non-chaining twin of setPoBtnClickEnable; a listener attached later makes the button
        // clickable again.
        if (poBtn != null) {
            poBtn.setClickable(isClick);
        }

    }

    /**
     * 设置弹窗类型
     */
    public void setType() {
        // TYPE_SYSTEM_ALERT needs the system overlay permission. Call this before show() so the
        // window is added with that type.
        if (dialog != null) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    /**
     * Receives the DialogInterface passed by the platform's dismiss callback.
     */
    public interface IOSDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    /**
     * policeStatus is 1 or 2 as derived by the approval button, and remark is never empty.
     */
    public interface ApproClickListener {
        void onSureClick(int policeStatus,String remark);
    }

    /**
     * May be replaced at any time; the dismiss callback reads whatever value is current.
     */
    public void setOnDismissListener(IOSDismissListener listener) {
        this.listener = listener;
    }

    public void setApproClickListener(ApproClickListener approClickListener) {
        this.approClickListener = approClickListener;
    }
}
