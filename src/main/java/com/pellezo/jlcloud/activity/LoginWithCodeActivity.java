/*
 * This is the login screen for signing in with a verification code instead of a password. If the
 * stored IS_LOGIN flag is already set, the screen jumps straight to MainActivity and closes.
 * Otherwise the get-code button starts a 60-second countdown that keeps the button unclickable and
 * requests a code for the typed number. The login button sends the name and code, and on a
 * successful result stores the user profile, token, push alias and role ids through SpUtils before
 * opening MainActivity. The countdown is cancelled in onDestroy so it stops updating a screen that
 * is going away.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.LoginBean;
import com.pellezo.jlcloud.data.bean.VerifyCodeBean;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginWithCodeActivity extends BaseActivity {

    @BindView(R.id.login_name_et)
    EditText loginNameEt;
    @BindView(R.id.login_pwd_et)
    EditText loginPwdEt;
    @BindView(R.id.get_verify_code_btn)
    Button getVerifyCodeBtn;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;

    /**
     * Filled from the inputs when the login button is pressed. A local variable in create shadows
     * name.
     */
    private String name, code;
    /**
     * Created only when create does not return early for an existing login, so it may be null in
     * onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;
    private SpUtils spUtils;
    private String TAG = "LoginWithCodeActivity ";

    @Override
    protected int getContentView() {
        // Turns on full-screen mode through immersionBar before handing the layout id to the base
        // class.
        immersionBar.fullScreen(true).init();
        return R.layout.activity_login_with_code;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        // loginApp sets IS_LOGIN to true on success. While it is set, this screen is skipped, and
        // the return leaves the timer, listeners and alias untouched.
        boolean isLogin = spUtils.getBoolean("IS_LOGIN");
        if (isLogin) {
            IntentUtil.startActivityWithoutParam(this, MainActivity.class);
            finish();
            return;
        }
        // Runs for 60,000 ms with a tick every 1,000 ms, so the button counts down from about 60
        // seconds.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);

        String name = getIntent().getStringExtra("user_name");

        if (!TextUtils.isEmpty(name)) {
            loginNameEt.setText(name);
            ivSearchDelete.setVisibility(View.VISIBLE);
            // Moves the cursor to the end of the prefilled name so the user can keep typing after
            // it.
            loginNameEt.setSelection(loginNameEt.getText().length());
        }

        loginNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //存在文字时显示清除按钮
                if (TextUtils.isEmpty(charSequence)) {
                    ivSearchDelete.setVisibility(View.INVISIBLE);
                } else {
                    ivSearchDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //清空alias
        JPushInterface.deleteAlias(LoginWithCodeActivity.this, 1);
    }


    @OnClick({R.id.get_verify_code_btn, R.id.iv_search_delete, R.id.login_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                name = loginNameEt.getText().toString();
                code = loginPwdEt.getText().toString();
                // TextUtils.isEmpty rejects null and zero-length text only, so input made of
                // spaces still goes on to loginApp.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(code)) {
                    ToastUtil.showShortToast("姓名或验证码不能为空！");
                } else {
                    loginApp(name, code);
                }
                break;
            case R.id.get_verify_code_btn:
                if (TextUtils.isEmpty(loginNameEt.getText().toString())) {
                    ToastUtil.showShortToast("请填写登录手机号");
                } else {
                    // The timer starts before the request is made and is not cancelled if the
                    // request fails. The button stays disabled for the full countdown either way.
                    myCountDownTimer.start();
                    getVerifyCode(loginNameEt.getText().toString());
                }
                break;
            case R.id.iv_search_delete:
                loginNameEt.setText("");
                ivSearchDelete.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 登录
     *
     * @param name 用户名
     * @param code 用户验证码
     */
    private void loginApp(final String name, String code) {
        NetWork.newInstance().loginApp(name, code, new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                // Only HTTP 200 with a parsed body is handled further. Any other status, and
                // onFailure, show the same network-error toast.
                if (response.code() == 200 && null != response.body()) {
                    if (response.body().isResult()) {
                        // If the result is true but the content is null, nothing is stored, no
                        // toast is shown, and the screen stays open.
                        if (null != response.body().getContent()) {
                            // The saved user name is the text the user typed, not a value taken
                            // from the response.
                            spUtils.putString("LOGIN_USER_NAME", name);
                            spUtils.putString("LOGIN_REAL_NAME", response.body().getContent().getRealName());
                            spUtils.putString("U_ID", response.body().getContent().getId());
                            spUtils.putString("COMPANY_ID", response.body().getContent().getCompanyId());
                            spUtils.putString("PHONE_NUMBER", response.body().getContent().getPhoneNumber());
                            spUtils.putString("TOKEN", response.body().getContent().getToken());
                            spUtils.putBoolean("IS_LOGIN", true);
                            spUtils.putString("JG_U_ID", response.body().getContent().getJGUserId());
                            Log.e(TAG, "alias: " + response.body().getContent().getJGUserId());
                            // Registers the server's JG user id as the push alias with sequence 1,
                            // the same sequence used by the deleteAlias call in create.
                            JPushInterface.setAlias(LoginWithCodeActivity.this, 1, response.body().getContent().getJGUserId());
                            List<LoginBean.LoginContent.RoleBean> roleList = response.body().getContent().getRoleList();
                            // Role ids are joined with commas and no trailing comma, so ids 3 and
                            // 7 become "3,7". If ListUtil reports the list empty, ROLE_ID_LIST_STR
                            // is not written at all.
                            if (!ListUtil.isEmpty(roleList)) {
                                int roleSize = roleList.size();
                                StringBuilder roles = new StringBuilder();
                                for (int i = 0; i < roleSize; i++) {
                                    if (i == roleSize - 1) {
                                        roles.append(roleList.get(i).getId());
                                    } else {
                                        roles.append(roleList.get(i).getId());
                                        roles.append(",");
                                    }
                                }
                                String role = roles.toString();
                                spUtils.putString("ROLE_ID_LIST_STR", role);
                                Log.e(TAG, "role: " + role);
                            }
                            // commit is called once, after every put, and before moving on to
                            // MainActivity.
                            spUtils.commit();
                            IntentUtil.startActivityWithoutParam(LoginWithCodeActivity.this, MainActivity.class);
                            ToastUtil.showShortToast("登录成功！");
                            // Closing this activity keeps Back from returning to the login screen
                            // after a successful sign-in.
                            finish();
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 获取验证码
     *
     * @param userName 登录手机号
     */
    private void getVerifyCode(String userName) {
        // A successful request shows nothing. Only a false result, a non-200 response or a failure
        // produces a toast.
        NetWork.newInstance().getVerifyCode(userName, new Callback<VerifyCodeBean>() {
            @Override
            public void onResponse(Call<VerifyCodeBean> call, Response<VerifyCodeBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (!response.body().isResult()) {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<VerifyCodeBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    protected boolean isTranslateBar() {
        return true;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // The null check covers the early return in create, where the timer is never created.
        if (null != myCountDownTimer) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Checks for a null button field before touching it, in case a tick arrives after the
            // field has been cleared.
            if (null != getVerifyCodeBtn) {
                getVerifyCodeBtn.setClickable(false);
                // Integer division turns the time left into whole seconds, so 45,300 ms left is
                // shown as "45秒".
                getVerifyCodeBtn.setText(l / 1000 + "秒");
            }
        }

        @Override
        public void onFinish() {
            if (null != getVerifyCodeBtn) {
                // Once the countdown ends, the button gets a retry label and becomes clickable
                // again.
                getVerifyCodeBtn.setText("重新获取");
                getVerifyCodeBtn.setClickable(true);
            }
        }
    }
}
