/*
 * Shows a punishment list for one event and, in manual mode, lets the user choose not to punish or
 * to punish, then submits that choice to the server. The caller builds the launch Intent with the
 * static getIntent, and create reads the event id, mode and list back out and fills the
 * RecyclerView. OnClick sets isReward and opens one of two confirmation dialogs. Both dialogs end
 * in commitPunish, which sends isReward and notPunishReason with the token and company id loaded
 * in create. It finishes the activity one second after a successful reply.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.EventPunishAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.EventAuditResultBean;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PunishListActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.tv_punish_title)
    TextView tvPunishTitle;
    @BindView(R.id.rv_punish)
    RecyclerView rvPunish;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_manual_btn)
    LinearLayout llManualBtn;
    /**
     * Kept as fields so opening a dialog again can dismiss the previous instance, and onDestroy
     * can dismiss whatever is left.
     */
    private Dialog confirmCommitDialog;
    private Dialog notPunishDialog;
    private String token;
    private String companyId;
    private String eventId;
    /**
     * 0 means not punish and 1 means punish; OnClick sets it before showing a dialog, and
     * commitPunish sends it unchanged.
     */
    private int isReward;
    /**
     * Set only when the not-punish dialog is confirmed with text; commitPunish sends whatever it
     * holds, which is null if that dialog was never confirmed.
     */
    private String notPunishReason;
    List<EventAuditResultBean.Content.PublishBean> publishList;
    private EventPunishAdapter eventPunishAdapter;

    /**
     * Static overload beside the inherited no-argument getIntent that create calls. The list is
     * cast to Serializable, so the List passed in must implement it at runtime or the cast throws
     * ClassCastException; a null list becomes a null extra.
     */
    public static Intent getIntent(String eventId, int isAuto, List<EventAuditResultBean.Content.PublishBean> publishBeanList) {
        Intent i = IntentUtil.getIntent(PunishListActivity.class);
        i.putExtra("eventId", eventId);
        i.putExtra("isAuto", isAuto);
        i.putExtra("publishList", (Serializable) publishBeanList);
        return i;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_punish_list;
    }

    /**
     * Reads the three extras written by the static getIntent; a missing isAuto defaults to 0 and
     * so selects manual mode. The back arrow is made invisible, though it stays bound to OnClick.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("处罚单");
        toolbarBack.setVisibility(View.INVISIBLE);

        int isAuto = getIntent().getIntExtra("isAuto", 0);
        eventId = getIntent().getStringExtra("eventId");
        // Unchecked cast from the extra; the result is null when no list was passed.
        publishList = (List<EventAuditResultBean.Content.PublishBean>) getIntent().getSerializableExtra("publishList");

        // For example, isAuto 0 shows the manual title and llManualBtn. A value of 1, or any other
        // nonzero value, shows the auto title and the confirm button, which only closes the
        // screen.
        if (isAuto == 0) {
            tvPunishTitle.setText("手动处罚单");
            llManualBtn.setVisibility(View.VISIBLE);
        } else {
            tvPunishTitle.setText("自动处罚单");
            btnConfirm.setVisibility(View.VISIBLE);
        }

        // Read once here; every later commitPunish reuses these two values.
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvPunish.setLayoutManager(layoutManager);
        // With a null or empty list no adapter is set, so the RecyclerView stays empty.
        if (!ListUtil.isEmpty(publishList)) {
            eventPunishAdapter = new EventPunishAdapter(publishList);
            rvPunish.setAdapter(eventPunishAdapter);
        }
    }

    /**
     * isReward is set before the dialog opens because the dialog's OK path leads straight to
     * commitPunish, which reads it.
     */
    @OnClick({R.id.toolbar_back, R.id.btn_not_punish, R.id.btn_punish, R.id.btn_confirm})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_not_punish:
                isReward = 0;
                showNotPunishDialog();
                break;
            case R.id.btn_punish:
                isReward = 1;
                showCommitDialog();
                break;
            case R.id.btn_confirm:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses any earlier dialog, which its buttons may only have hidden, and inflates a fresh
     * layout on every call, so the reason field starts empty.
     */
    private void showNotPunishDialog() {
        if (notPunishDialog != null) {
            notPunishDialog.dismiss();
        }
        notPunishDialog = new Dialog(this, R.style.BottomDialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_not_punish, null);
        notPunishDialog.setContentView(inflate);

        Window window = notPunishDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);

        TextView btnCancel = (TextView) notPunishDialog.findViewById(R.id.btn_cancel);
        btnCancel.setText("取消");
        TextView btnOk = (TextView) notPunishDialog.findViewById(R.id.btn_ok);
        btnOk.setText("确定");
        EditText etNotPunish = (EditText) notPunishDialog.findViewById(R.id.et_not_punish);

        // Not cancelable, so only the two buttons close it.
        notPunishDialog.setCancelable(false);
        notPunishDialog.show();

        // hide keeps the Dialog object alive for the next dismiss in this method or in onDestroy.
        notPunishDialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notPunishDialog.hide();
            }
        });

        notPunishDialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty reason shows a toast and leaves the dialog open without submitting.
                if (TextUtils.isEmpty(etNotPunish.getText())) {
                    ToastUtil.showShortToast("请填写不处罚原因");
                    return;
                }
                // The reason must be stored before commitPunish, which reads it from the field
                // rather than taking a parameter.
                notPunishDialog.hide();
                notPunishReason = etNotPunish.getText().toString();
                commitPunish();
            }
        });
    }

    /**
     * Same lifecycle as showNotPunishDialog, reusing the dialog_confirm_bind layout with its title
     * replaced. It asks for no reason, so commitPunish sends notPunishReason as any earlier
     * not-punish confirmation left it.
     */
    private void showCommitDialog() {
        if (confirmCommitDialog != null) {
            confirmCommitDialog.dismiss();
        }
        confirmCommitDialog = new Dialog(this, R.style.BottomDialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_confirm_bind, null);
        confirmCommitDialog.setContentView(inflate);

        Window window = confirmCommitDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);

        TextView title = (TextView) confirmCommitDialog.findViewById(R.id.tv_dialog_title);
        title.setText("确定提交处罚？");

        TextView btnCancel = (TextView) confirmCommitDialog.findViewById(R.id.btn_cancel);
        btnCancel.setText("取消");
        TextView btnOk = (TextView) confirmCommitDialog.findViewById(R.id.btn_ok);
        btnOk.setText("确定");
        confirmCommitDialog.setCancelable(false);
        confirmCommitDialog.show();

        confirmCommitDialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCommitDialog.hide();
            }
        });

        confirmCommitDialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCommitDialog.hide();
                commitPunish();
            }
        });
    }

    /**
     * Success requires HTTP 200, a non-null body, body code "0" and a true result. A non-200
     * status, an empty body or a transport failure shows a network error toast, and a server
     * refusal shows the body's message. hideLoading is called first in both callbacks, so the
     * loading indicator is cleared on every path.
     */
    private void commitPunish() {
        showLoading("");
        NetWork.newInstance().CheckEventRewardInfo(token, companyId, eventId, isReward, notPunishReason, new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                        ToastUtil.showShortToast("提交成功！");
                        // Finishing waits 1000 ms so the success toast is seen; runOnUiThread
                        // makes finish run on the UI thread whatever looper the Handler was
                        // created on.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                });
                            }
                        }, 1 * 1000);
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses both dialogs so their windows are not left attached to a destroyed activity.
        if (confirmCommitDialog != null) {
            confirmCommitDialog.dismiss();
        }
        if (notPunishDialog != null) {
            notPunishDialog.dismiss();
        }
    }
}
