/*
 * Shows the splash screen and, the first time the stored flag is unset, asks for privacy consent
 * before navigating. After TIME milliseconds a message to a static Handler opens MainActivity or
 * LoginWithCodeActivity, depending on the stored login flag, and finishes this screen. On the
 * consent path the delayed message is queued only once a dialog button is pressed; otherwise
 * create queues it directly. onDestroy drops any pending message, so a closed splash screen starts
 * no navigation.
 */
package com.pellezo.jlcloud.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.amap.api.maps.MapsInitializer;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.dialog.AlertIOSDialog;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.SpUtils;

import java.lang.ref.WeakReference;

public class WelcomeActivty extends BaseActivity {
    /**
     * Created with the activity itself; the handler keeps only a weak reference to it.
     */
    private MyHandler myHandler = new MyHandler(this);
    private static final int GO_HOME = 1000;
    private static final int GO_GUIDE = 1001;
    private static final int NO_LOGIN = 1002;
    private static final int TIME = 3500;
    private SpUtils spUtils;
    /**
     * Read once in create; the dialog callbacks use this copy to pick the destination.
     */
    private boolean isLogin;

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        spUtils=new SpUtils(this);
        isLogin=spUtils.getBoolean("IS_LOGIN");
        // The flag is written before the user answers, so the dialog appears at most once even if
        // the app is closed while it is showing.
        if (!spUtils.getBoolean("IS_UPDATE_PRIVACY_SHOW")){
            spUtils.putBoolean("IS_UPDATE_PRIVACY_SHOW",true);
            String content="\"亲，感谢您一直以来的信任！我们依据最新的监管要求更新《隐私权政策》，特向您说明如下\n"+
                    "1.为向您提供交易相关基本功能，我们会收集、使用必要的信息；\n" +
                    "2.基于您的明示授权，我们可能会获取您的位置（为您提供附近的商品、店铺及优惠资讯等）等信息，您有权拒绝或取消授权；\n" +
                    "3.我们会采取业界先进的安全措施保护您的信息安全；\n" +
                    "4.未经您同意，我们不会从第三方处获取、共享或向提供您的信息；\n";
            SpannableStringBuilder stringBuilder=new SpannableStringBuilder(content);
            stringBuilder.setSpan(new ForegroundColorSpan(Color.BLUE),35,42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AlertIOSDialog privateDialog = new AlertIOSDialog(this);
            privateDialog.builder().setTitle("隐私权政策")
                    .setMsg(stringBuilder.toString())
                    .setMsgTextSize(13)
                    .setCancelable(false)
                    .setCancelable(false)
                    .setPoBtn("同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reports consent to the AMap SDK; the decline button below reports
                            // refusal, and both still navigate.
                            MapsInitializer.updatePrivacyAgree(getApplicationContext(),true);
                            // On the dialog path navigation is queued from here and from 取消.
                            if (isLogin){
                                myHandler.sendEmptyMessageDelayed(GO_HOME, TIME);
                            }else {
                                myHandler.sendEmptyMessageDelayed(NO_LOGIN, TIME);
                            }
                            myHandler.sendEmptyMessage(0);
                        }
                    })
                    .setNeBtn("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MapsInitializer.updatePrivacyAgree(getApplicationContext(),false);
                            if (isLogin){
                                myHandler.sendEmptyMessageDelayed(GO_HOME, TIME);
                            }else {
                                myHandler.sendEmptyMessageDelayed(NO_LOGIN, TIME);
                            }
                        }
                    }).show();
        }else {
            // With consent already handled, navigation is queued at once; since TIME is 3500, the
            // next screen opens 3.5 seconds after create.
            if (isLogin){
                myHandler.sendEmptyMessageDelayed(GO_HOME, TIME);
            }else {
                myHandler.sendEmptyMessageDelayed(NO_LOGIN, TIME);
            }
        }
    }

    @Override
    protected boolean isTranslateBar() {

        return true;
    }

    @Override
    protected int getContentView() {
        immersionBar.fullScreen(true).init();
        return R.layout.activity_welcome;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message, so a queued GO_HOME or NO_LOGIN cannot start
        // an activity after this screen is gone.
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Static so it holds no implicit reference to the activity, which a pending delayed message
     * would otherwise keep in memory.
     */
    private static class MyHandler extends Handler {
        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<Context>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // The reference is null once the activity has been collected, and the message is then
            // ignored.
            final WelcomeActivty activity = (WelcomeActivty) reference.get();
            if (activity != null) {
                // Only GO_HOME and NO_LOGIN act; any other what value passes through the switch
                // with no effect.
                switch (msg.what) {
                    case GO_HOME:
                        IntentUtil.startActivityWithoutParam(activity, MainActivity.class);
                        // Finishing removes the splash screen, so Back on the next screen does not
                        // return here.
                        activity.finish();
                        break;
                    case NO_LOGIN:
                        IntentUtil.startActivityWithoutParam(activity, LoginWithCodeActivity.class);
                        activity.finish();
                        break;
                }
            }
        }
    }
}
