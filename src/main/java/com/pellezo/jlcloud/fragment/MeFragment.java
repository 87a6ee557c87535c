/*
 * Fills the profile tab's header from the values stored through SpUtils and routes its three menu
 * rows. viewCreated creates spUtils and writes the version line. onUserVisible later reads name,
 * phone and company from the same store, so its body must not run before viewCreated. Logout asks
 * for confirmation in a DialogUtil dialog, then wipes the stored session and replaces the host
 * activity with the code-login screen.
 */
package com.pellezo.jlcloud.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.BuildConfig;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.LoginWithCodeActivity;
import com.pellezo.jlcloud.activity.QuestionUploadActivity;
import com.pellezo.jlcloud.activity.SettingActivity;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.SpUtils;

/**
 * The "me" tab of MainActivity: the signed-in user, settings, feedback, the app version and logout.
 */
public class MeFragment extends BaseFragment {
    @BindView(R.id.me_name_tv)
    TextView meNameTv;
    @BindView(R.id.me_phone_tv)
    TextView mePhoneTv;
    @BindView(R.id.me_company_tv)
    TextView meCompanyTv;
    @BindView(R.id.me_version_tv)
    TextView meVersionTv;

    private SpUtils spUtils;
    private DialogUtil dialogInstance;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_me;
    }

    @Override
    public void onGetArguments(Bundle bundle) {
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        spUtils = new SpUtils(getActivity());
        // VERSION_NAME is fixed when the app is built, so the line is set once per view creation
        // instead of on each visit.
        meVersionTv.setText("当前版本：" + BuildConfig.VERSION_NAME);
    }

    /**
     * The company can be switched on the manage tab, so the header is read again each time.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // The bound TextViews are null before ButterKnife binds the layout and again after unbind,
        // so the header is written only while the views exist.
        if (meNameTv != null) {
            meNameTv.setText(spUtils.getString("LOGIN_REAL_NAME"));
            mePhoneTv.setText(spUtils.getString("PHONE_NUMBER"));
            meCompanyTv.setText(spUtils.getString("COMPANY_NAME"));
        }
    }

    @Override
    public void create(Bundle savedInstanceState) {
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @OnClick({R.id.me_setting_tv, R.id.me_question_tv, R.id.me_logout_tv})
    public void OnClick(View view) {
        // Each case matches one id in the @OnClick list; an id added there without a case here
        // falls to default and does nothing.
        switch (view.getId()) {
            case R.id.me_setting_tv:
                IntentUtil.startActivityWithoutParam(getActivity(), SettingActivity.class);
                break;
            case R.id.me_question_tv:
                IntentUtil.startActivityWithoutParam(getActivity(), QuestionUploadActivity.class);
                break;
            case R.id.me_logout_tv:
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    private void showLogoutDialog() {
        dialogInstance = DialogUtil.getDialogInstance(getActivity());
        dialogInstance.setDialogTitle("确定退出登录？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View v) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View v) {
                // The dialog is closed before logout finishes the activity, so it isn't left
                // showing on a finishing window.
                dialogInstance.dismissDialog();
                logout();
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * Clears the stored session as MainActivity does for an expired login; the login screen clears
     * the push alias itself.
     */
    private void logout() {
        // Every session key is overwritten and commit is called before the login screen starts, so
        // that screen already finds IS_LOGIN false.
        spUtils.putBoolean("IS_LOGIN", false);
        spUtils.putString("LOGIN_USER_NAME", null);
        spUtils.putString("LOGIN_REAL_NAME", null);
        spUtils.putString("U_ID", null);
        spUtils.putString("TOKEN", null);
        spUtils.putString("COMPANY_ID", null);
        spUtils.putString("COMPANY_NAME", null);
        spUtils.putString("ROLE_ID_LIST_STR", null);
        spUtils.commit();
        IntentUtil.startActivityWithoutParam(getActivity(), LoginWithCodeActivity.class);
        // Finishing the host activity removes the signed-out main screen, so Back from the login
        // screen doesn't return to it.
        getActivity().finish();
    }
}
