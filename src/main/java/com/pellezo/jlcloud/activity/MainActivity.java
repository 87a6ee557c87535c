/*
 * Runs the app's main screen: three tab fragments switched by a radio group, plus start-up work
 * and self-update. On create it does several things: it fires the update check, asks for storage
 * and camera permissions on a worker thread, restores or creates the fragments, registers the
 * message receiver, may prompt for notification access, and logs the login. The update path runs
 * from checkUpdate to UpdateDialog, then requestPermission, onRequestPermissionsResult,
 * startDownLoad, MyHandler and finally installAPK. Those steps share the downloadUrl, file,
 * download_precent, builder and manager fields, so showNoti must set builder and manager before
 * any progress message reaches the handler.
 */
package com.pellezo.jlcloud.activity;

import android.Manifest;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.legacy.app.ActivityCompat;

import butterknife.BindView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.api.AssetService;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.UpdateAppBean;
import com.pellezo.jlcloud.dialog.UpdateDialog;
import com.pellezo.jlcloud.event.RedPointEventBean;
import com.pellezo.jlcloud.fragment.ManageFragment;
import com.pellezo.jlcloud.fragment.MeFragment;
import com.pellezo.jlcloud.fragment.MessageFragment;
import com.pellezo.jlcloud.impl.HttpCallBack;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.FileUtils;
import com.pellezo.jlcloud.utils.FragmentFactory;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.NotificationAccessUtil;
import com.pellezo.jlcloud.utils.ScalarsConverterFactory;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.MainTabRadioButton;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Static because the static MessageReceiver logs with it too.
     */
    private static String TAG = "MainActicity ";
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Clamps the pool size to the range 2 to 4. With 8 cores, min(7,4)=4 and max(2,4)=4. With 2
     * cores, min(1,4)=1 and max(2,1)=2.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));//设置核心线程数
    /**
     * Serves three roles: the argument passed to both network calls, the download notification id,
     * and the Message.what value for progress updates.
     */
    private static final int NO_1 = 1;
    /**
     * Request codes 10 to 12 are told apart in onRequestPermissionsResult and onActivityResult;
     * 100 is used for the start-up permission request.
     */
    public static final int EXTERNAL_STORAGE_REQ_CODE = 10;
    public static final int INSTALL_APK_REQUESTCODE = 11;
    public static final int GET_UNKNOWN_APP_SOURCES = 12;
    @BindView(R.id.main_me)
    RadioButton mainMe;
    @BindView(R.id.main_manage)
    RadioButton mainManage;
    @BindView(R.id.main_msg)
    MainTabRadioButton mainRadioMsg;
    @BindView(R.id.main_radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.main_content)
    FrameLayout mainContent;
    //弹出对话框
    private DialogUtil dialogInstance;
    //用来保存三个fragment
    SparseArray<Fragment> mFragments;
    MessageFragment messageFragment;
    ManageFragment manageFragment;
    MeFragment mFragmentMe;
    FragmentManager mFM;
    /**
     * Time of the last back press, in epoch milliseconds; 0 until the first press.
     */
    private long firstTime = 0;
    /**
     * Last progress percent sent to the handler, used to throttle updates; reset to 0 at the start
     * of each download.
     */
    private int download_precent = 0; //应用下载进度
    /**
     * Set when the update check finds a differing version; read later, after the storage
     * permission is granted.
     */
    private String downloadUrl;
    private SpUtils spUtils;
    /**
     * Download target created in startDownLoad; the install paths read it and skip installing
     * while it is null.
     */
    private File file = null;
    private boolean granted = false;
    private final int GET_PERMISSION_REQUEST = 100; //权限申请自定义码
    private String token;
    public static final String MESSAGE_RECEIVED_ACTION = "com.pellezo.jlcloud.MESSAGE_RECEIVED_ACTION";

    /**
     * Registered in create and unregistered in onDestroy.
     */
    private MessageReceiver mMessageReceiver;

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    /**
     * Any count of zero or below hides the badge; a positive count is shown on the message tab.
     */
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof RedPointEventBean) {
            int messageCount = ((RedPointEventBean) event).getCount();
            Log.e(TAG, "message count: " + messageCount);
            if (messageCount > 0) {
                mainRadioMsg.showRedPoint(messageCount);
            } else {
                mainRadioMsg.hideRedPoint();
            }
        }
    }

    /**
     * Network requests start here, and their callbacks read spUtils and token, which are filled in
     * a few lines below.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        checkUpdate();
        spUtils = new SpUtils(this);
        // Only one task is submitted. shutdown() lets it finish but rejects further tasks, so the
        // pool's threads end after it.
        ExecutorService executor = Executors.newFixedThreadPool(CORE_POOL_SIZE);

        executor.submit(new Runnable() {
            @Override
            public void run() {
                getPermissions();
            }
        });
        executor.shutdown();
        //拿到tokenKey
        token = spUtils.getString("TOKEN");

        mRadioGroup.setOnCheckedChangeListener(this);

        //  初始化一下存放Fragment的容器
        mFragments = new SparseArray<>();
        //获取管理对象
        mFM = getFragmentManager();
        // Fragments are looked up by their class-name tag so that ones the FragmentManager
        // restored after recreation are reused rather than duplicated; new instances are made only
        // when the lookup returns null.
        messageFragment = (MessageFragment) mFM.findFragmentByTag(MessageFragment.class.getName());
        manageFragment = (ManageFragment) mFM.findFragmentByTag(ManageFragment.class.getName());
        mFragmentMe = (MeFragment) mFM.findFragmentByTag(MeFragment.class.getName());

        if (messageFragment == null) {
            messageFragment = FragmentFactory.createFragment(MessageFragment.class);
        }
        if (manageFragment == null) {
            manageFragment = FragmentFactory.createFragment(ManageFragment.class);
        }
        if (mFragmentMe == null) {
            mFragmentMe = FragmentFactory.createFragment(MeFragment.class);
        }
        //初始化容器
        mFragments.put(R.id.main_msg, messageFragment);
        mFragments.put(R.id.main_manage, manageFragment);
        mFragments.put(R.id.main_me, mFragmentMe);
        //将fragment呈现在Activity中
        changeFragment(R.id.main_manage);

        registerMessageReceiver();
        boolean isOpenNotification = spUtils.getBoolean("IS_OPEN_NOTIFICATION");
        // The prompt appears only when the stored flag is false and notifications are off. The
        // flag is then set so the prompt is skipped while it stays true.
        if (!(isOpenNotification || NotificationAccessUtil.isNotifyEnabled(this))) {
            showOpenNotificationDialog();
            spUtils.putBoolean("IS_OPEN_NOTIFICATION", true);
        }
        //每次启动主页面进行一次登录日志记录
        addLoginLog();
    }

    //记录登录日志
    private void addLoginLog() {
        // Posts a login record. If the status is not 200 or the body is empty, a network-error
        // toast is shown. If result is false, codes 20001 to 20003 log the user out and every
        // other code shows the server message. A true result does nothing.
        NetWork.newInstance().AddLoginLog(NO_1, token, new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                if (response.code() != 200 || response.body() == null) {
                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                if (!response.body().isResult()) {
                    String code = response.body().getCode();
                    switch (code) {
                        case "20001":
                        case "20002":
                        case "20003":
                            ToastUtil.showShortToast("请重新登录");
                            // Clears the stored login fields and commits them before moving to the
                            // login screen.
                            spUtils.putBoolean("IS_LOGIN", false);
                            spUtils.putString("LOGIN_USER_NAME", null);
                            spUtils.putString("U_ID", null);
                            spUtils.putString("COMPANY_ID", null);
                            spUtils.putString("COMPANY_NAME", null);
                            spUtils.putString("ROLE_ID_LIST_STR", null);
                            spUtils.commit();
                            //跳转至登录界面
                            IntentUtil.startActivityWithoutParam(MainActivity.this, LoginWithCodeActivity.class);
                            // Finishing stops back navigation from returning to this logged-out
                            // screen.
                            finish();
                            break;
                        default:
                            ToastUtil.showShortToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Both buttons dismiss the dialog; only OK also opens the notification settings.
     */
    private void showOpenNotificationDialog() {
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setOkText("去设置");
        dialogInstance.setDialogTitle("通知权限未打开，请前往设置");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View v) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View v) {
                dialogInstance.dismissDialog();
                //去设置
                NotificationAccessUtil.openNotification(MainActivity.this);
            }
        });
        dialogInstance.showDialog();
    }

    private Timer timer;

    //定时任务
    private void initTimeTask() {
        // Posts a what=0 message at once and then every 300000 ms (5 × 60 × 1000); the timer
        // thread hands the work to mHandler on its looper.
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                mHandler.sendMessage(message);
            }
        };
        timer.schedule(task, 0, 5 * 60 * 1000);
    }

    //修改展示的Fragment
    private void changeFragment(int selectedId) {
        // Adds the chosen fragment only if it is neither added nor found by tag, shows it, and
        // hides every other added fragment, all in one transaction.
        FragmentTransaction fragmentTransaction = mFM.beginTransaction();

        if (!mFragments.get(selectedId).isAdded() && mFM.findFragmentByTag(mFragments.get(selectedId).getClass().getName()) == null) {
            fragmentTransaction.add(R.id.main_content, mFragments.get(selectedId), mFragments.get(selectedId).getClass().getName());
        }
        fragmentTransaction.show(mFragments.get(selectedId));

        // SparseArray is walked by index, with keyAt giving the radio id for each slot.
        for (int i = 0; i < mFragments.size(); i++) {
            int key = mFragments.keyAt(i);
            if (key == selectedId) {
                continue;
            }
            Fragment fragment = mFragments.get(key);
            if (fragment.isAdded()) {
                fragmentTransaction.hide(fragment);
            }
        }
        // commitAllowingStateLoss does not throw if the transaction runs after the activity state
        // has been saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the three tabs fall through and change nothing.
        switch (checkedId) {
            case R.id.main_msg:
            case R.id.main_manage:
            case R.id.main_me:
                changeFragment(checkedId);
                break;
        }
    }

    /*
    动态获取外部存储和相机的权限
     */
    private void getPermissions() {
        // Runs on the pool thread started in create. The result is saved under
        // PERSSION_IS_GRANTED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[3];
            permissions[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            permissions[1] = Manifest.permission.READ_EXTERNAL_STORAGE;
            permissions[2] = Manifest.permission.CAMERA;
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the three results sum to 0
            // only when all three are granted. For example, 0 + -1 + 0 = -1, which goes to the
            // request branch.
            if (ContextCompat.checkSelfPermission(this, permissions[0]) + ContextCompat.checkSelfPermission(this, permissions[1]) +
                    ContextCompat.checkSelfPermission(this, permissions[2]) == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            } else {
                // The grant outcome arrives in onRequestPermissionsResult under
                // GET_PERMISSION_REQUEST; until then false is stored.
                ActivityCompat.requestPermissions(this, permissions, GET_PERMISSION_REQUEST);
                granted = false;
            }
            spUtils.putBoolean("PERSSION_IS_GRANTED", granted);
            spUtils.commit();
        }
    }

    /*
    检查app 更新状态
     */
    private void checkUpdate() {
        // Asks the server for the latest release. Any inequality of the two version strings, not
        // only a newer one, opens the dialog. For example, "1.3" against "1.2" opens it, while
        // "1.2" against "1.2" does nothing.
        NetWork.newInstance().getUpdateInfo(NO_1, new Callback<UpdateAppBean>() {
            @Override
            public void onResponse(Call<UpdateAppBean> call, Response<UpdateAppBean> response) {
                if (response.body() == null || response.code() != 200) {
                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                if (response.body().isResult() && response.body().isResult()) {
                    UpdateAppBean.UpdateAppContent content = response.body().getContent();
                    if (content == null) {
                        return;
                    }
                    String newVersion = content.getAppVersion();
                    // On lookup failure this is the version_unknown string, which then differs
                    // from any server version.
                    String currentVersion = getVersionInfo(MainActivity.this);
                    if (!TextUtils.equals(newVersion, currentVersion)) {
                        downloadUrl = content.getAppDownloadUrl();
                        Log.e("MainActivity ", "downloadUrl: " + downloadUrl);
                        //弹出更新窗口
                        UpdateDialog updateDialog = UpdateDialog.newInstance(!content.isAppForceUpdate(), content.getAppRemark());
                        updateDialog.setOnButtonClick(new UpdateDialog.OnButtonClick() {
                            @Override
                            public void click(int which) {
                                // Positive goes through requestPermission, which either downloads
                                // at once or waits for the storage grant; negative only dismisses.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    //更新
                                    updateDialog.dismissAllowingStateLoss();
                                    //请求权限，完成之后会自动启动下载  onRequestPermissionsResult
                                    requestPermission();
                                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                                    updateDialog.dismissAllowingStateLoss();
                                }
                            }
                        });
                        updateDialog.show(getFragmentManager(), "");
                    }
                } else {
                    // Unlike addLoginLog, code 20001 here only shows a toast; 20002 and 20003
                    // clear the login fields and go to the login screen.
                    String code = response.body().getCode();
                    switch (code) {
                        case "20001":
                            ToastUtil.showShortToast("未登录");
                            break;
                        case "20002":
                        case "20003":
                            ToastUtil.showShortToast("请重新登录");
                            spUtils.putBoolean("IS_LOGIN", false);
                            spUtils.putString("LOGIN_USER_NAME", null);
                            spUtils.putString("U_ID", null);
                            spUtils.putString("COMPANY_ID", null);
                            spUtils.putString("COMPANY_NAME", null);
                            spUtils.putString("ROLE_ID_LIST_STR", null);
                            spUtils.commit();
                            //跳转至登录界面
                            IntentUtil.startActivityWithoutParam(MainActivity.this, LoginWithCodeActivity.class);
                            finish();
                            break;
                        default:
                            ToastUtil.showShortToast(response.body().getMsg());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateAppBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case GET_PERMISSION_REQUEST:
                // Counts denials among the first three results. For example, results [0, -1, 0]
                // give denyCount 1, which shows the toast and finishes the activity.
                int denyCount = 0;
                if (grantResults.length >= 1 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    denyCount++;
                }
                if (grantResults.length >= 2 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    denyCount++;
                }
                if (grantResults.length >= 3 && grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                    denyCount++;
                }
                if (denyCount == 0) {
                    granted = true;
                    spUtils.putBoolean("PERSSION_IS_GRANTED", granted);
                    spUtils.commit();
                } else {
                    //提示手动开启权限
                    Toast.makeText(this, "请到设置-权限管理中开启", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            // Follows requestPermission: a grant starts the download of the URL saved by
            // checkUpdate.
            case EXTERNAL_STORAGE_REQ_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //获取权限之后开始下载
                    startDownLoad(downloadUrl);
                } else {
                    ToastUtil.showShortToast("权限申请失败");
                }
                break;
            // Follows the install-permission request from MyHandler. If it is refused, the
            // unknown-sources settings screen is opened, and its return is handled in
            // onActivityResult under GET_UNKNOWN_APP_SOURCES.
            case INSTALL_APK_REQUESTCODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //有权限，直接安装 app
                    if (file != null) {
                        installAPK(MainActivity.this, file);
                    }
                } else {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                    ToastUtil.showShortToast("权限申请失败");
                }
                break;
            default:
                break;
        }
    }

    //开始下载
    private void startDownLoad(String downloadUrl) {
        // Builds a separate Retrofit for the download host. Retrofit uses the first converter
        // factory that accepts a type, so the scalars converter is tried before Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://" + getString(R.string.server_address) + ":9000/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        AssetService service = retrofit.create(AssetService.class);
        Log.e(TAG, "startDownLoad downloadUrl: " + downloadUrl);
        service.downloadFile(downloadUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                //下载通知一创建
                showNoti();
                file = FileUtils.createFile(MainActivity.this);
                download_precent = 0;
                // Writing to disk runs on a new thread so the callback thread is not blocked
                // during the copy.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.writeFile2Disk(response, file, new HttpCallBack() {
                            @Override
                            public void onLoading(long current, long total) {
                                Log.e(TAG, "current: " + current + " total: " + total);
                                // Percent is current/total × 100, truncated. For example,
                                // 5,000,000 of 20,000,000 gives 25.
                                int precent = (int) (((float) current / (float) total) * 100);
                                Log.e(TAG, "progress: " + precent);
                                //做一个节流的 应用  下载的提示
                                if ((precent - download_precent) >= 5 || (precent == 100 && download_precent < 100)) {
                                    download_precent = precent;
                                    Log.e(TAG, "download_precent: " + download_precent);
                                    //消息机制更新进度
                                    Message message = new Message();
                                    message.arg1 = precent;
                                    message.what = NO_1;
                                    mHandler.sendMessage(message);
                                }
                            }
                        });
                    }
                }).start();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * 获取当前本地apk的版本
     */
    private String getVersionInfo(Context mContext) {
        // Returns the installed versionName; if the package lookup fails, it returns the
        // version_unknown string instead.
        String versionName = "";

        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            versionName = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = mContext.getString(R.string.version_unknown);
        }
        return versionName;
    }


    /**
     * 安装下载的apk
     */
    public void installAPK(Context context, File file) {
        // Installation goes ahead only when the archive passes the package-name and signature
        // check.
        if (!isSignedAsCurrentApp(context, file)) {
            ToastUtil.showShortToast("安装包校验失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the intent start from any Context, not only an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0
            Uri uri = FileProvider.getUriForFile(context, "com.pellezo.jlcloud.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标文件临时授权
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        context.startActivity(intent);
    }

    /**
     * Returns false when the archive cannot be parsed (null info), when its package name differs
     * from this app's, when either signature array is missing or the archive's is empty, or when
     * the arrays differ. Arrays.equals compares them element by element, in order.
     */
    private boolean isSignedAsCurrentApp(Context context, File apk) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return archive.signatures != null && archive.signatures.length > 0
                    && installed.signatures != null
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    //检查权限并且申请权限
    public void requestPermission() {
        //检查当前各个权限的获取状态
        int externalStorage_state = ContextCompat.checkSelfPermission(MainActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // If storage write is already granted, the download starts immediately; otherwise the flow
        // continues in onRequestPermissionsResult under EXTERNAL_STORAGE_REQ_CODE.
        if (externalStorage_state == PackageManager.PERMISSION_GRANTED) {
            //开始下载
            startDownLoad(downloadUrl);
        } else {
            //如果没有授予该权限，就去提示用户没有授予权限，让用户 同意之后再开始安装
            //查看是否需要对用户进行提示，是否可以直接申请权限
            boolean b = ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // When the rationale flag is true, only a toast is shown and no request is made, so no
            // download follows.
            if (b) {
                //用户已经拒绝过一次了，要提示他一次
                ToastUtil.showShortToast("权限申请失败");
            } else {
                //直接请求权限
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        EXTERNAL_STORAGE_REQ_CODE);
            }
        }
    }

    /**
     * 返回的权限设置结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only GET_UNKNOWN_APP_SOURCES is handled. Installation is retried only for
        // RESULT_CANCELED with a downloaded file; other results do nothing.
        switch (requestCode) {
            case GET_UNKNOWN_APP_SOURCES:
                //从设置页返回后 进行app 安装
                if (resultCode == RESULT_CANCELED) {
                    if (file != null) {
                        installAPK(this, file);
                    }
                }
                break;
        }
    }

    /**
     * Static, so it holds no activity reference and reacts only by posting event-bus refresh
     * events. A missing or empty message_url returns early, the listed work names post a
     * work-message refresh, "通知公告" posts a notification refresh, anything else is ignored, and
     * exceptions are swallowed.
     */
    public static class MessageReceiver extends BroadcastReceiver {

        public MessageReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    Log.e(TAG, "onReceive: 收到新消息了");
                    String jpushMessage = intent.getStringExtra("message_url");
                    if (TextUtils.isEmpty(jpushMessage)) {
                        return;
                    }
                    switch (jpushMessage) {
                        case "EventHandle":
                        case "EventCheckOut":
                        case "EventCheck":
                        case "EventDistribute":
                        case "EventAppeal":
                        case "PunchInReminder": //打卡提醒
                        case "EntertainCheckNoPass": //招待报销审批驳回
                        case "EntertainCheckPass": //招待报销审批通过
                        case "EntertainWaitCheck": //待审批招待报销
                        case "DailyPaperWaitCheck": // 待审批日报
                        case "DPAppealWaitCheck":   //待审批日报申诉
                        case "DayPaperCheckPass":   //用户日报审批通过
                        case "WeekMeetingStart":  //例会开始通知
                        case "VacationWaitCheck": //待审批休假
                        case "VacationCheckFinish": //用户休假审批完成（通知发起人）
                        case "TaskCheckFinish": //用户任务审批完成（通知发起人）
                        case "TaskWaitCheck": //待审批任务（通知审批人）
                        case "TaskWaitReceive": //待接收任务（通知接收人）
                        case "MPCheckFinish":
                        case "MonthReportAppeal":
                        case "MonthReportApproval":
                        case "WMApprovalFinish":
                        case "WMAppealsReminder":
                        case "WMApprovalReminder":
                        case "WeekMeetingReminder":
                            EventBusUtils.postWorkMessageRefreshEvent();
                            break;
                        case "通知公告":
                            EventBusUtils.postNotificationRefreshEvent();
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * 接收最新消息
     */
    public void registerMessageReceiver() {
        // Registered at runtime in create with the highest system-level priority for
        // MESSAGE_RECEIVED_ACTION, so it only receives while this activity is alive.
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        registerReceiver(mMessageReceiver, filter);
    }


    //点击退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A second back press within 2000 ms of the last toast exits the process. For example,
        // presses at 10,000 and 11,500 give 1,500, so the app exits; at 12,500 instead, the gap is
        // 2,500, so the toast shows again and the time is reset. Because firstTime starts at 0,
        // the first press always shows the toast.
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (secondTime - firstTime < 2000) {
                System.exit(0);
            } else {
                Toast.makeText(this, "再按一次退出劲旅云", Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            }
            // Returning true consumes back, so the default handling never finishes the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending progress and timer messages so the handler does no further work after
        // destroy.
        mHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(mMessageReceiver);
    }

    private NotificationManager manager;
    private Notification.Builder builder;

    /**
     * Builds the download progress notification with a range of 0 to 100 and id NO_1, and keeps
     * the builder and manager in fields so MyHandler can update the same notification.
     */
    public void showNoti() {
        manager = (NotificationManager) getSystemService(MainActivity.NOTIFICATION_SERVICE);
        builder = new Notification.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_logo)
                .setContentTitle("下载")
                .setContentText("正在下载")
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setPriority(Notification.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setShowWhen(true)
                .setProgress(100, 0, false);
        // From Android O a notification needs a channel, so a low-importance channel with id "001"
        // is created and attached first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建NotificationChannel
            String id = "001";
            String description = "my_channel";
            int importance = NotificationManager.IMPORTANCE_LOW;//设置优先级
            NotificationChannel nc = new NotificationChannel(id, description, importance);
            manager.createNotificationChannel(nc);
            builder.setChannelId(id);
        }
        manager.notify(NO_1, builder.build());
    }

    /**
     * Created during field initialization, holding this activity only through the WeakReference.
     */
    private MyHandler mHandler = new MyHandler(this);

    /**
     * 更新下载进度并在完成后安装
     */
    private class MyHandler extends Handler {


        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<Context>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the referenced activity has been collected, the message is ignored.
            MainActivity mainActivity = (MainActivity) reference.get();
            if (mainActivity != null) {
                if (msg.what == NO_1) {
                    builder.setProgress(100, msg.arg1, false);
                    builder.setContentText("下载" + msg.arg1 + "%");
                    manager.notify(NO_1, builder.build());
                    Log.e(TAG, "handler msg download progress: " + msg.arg1);
                    // At 100 the notification is cancelled, then the app installs. On O and above,
                    // it first checks whether package installs may be requested, and if not asks
                    // for REQUEST_INSTALL_PACKAGES under INSTALL_APK_REQUESTCODE.
                    if (msg.arg1 == 100) { //下载完成时  下载进度条消失
                        manager.cancel(NO_1);//直接取消
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            //8.0
                            if (getPackageManager().canRequestPackageInstalls()) {
                                //已经授予权限了
                                installAPK(MainActivity.this, file);
                            } else {
                                //没有授予权限，去申请
                                String[] permissions = {Manifest.permission.REQUEST_INSTALL_PACKAGES};
                                ActivityCompat.requestPermissions(MainActivity.this, permissions, INSTALL_APK_REQUESTCODE);
                            }
                        } else {
                            //8.0以下
                            installAPK(MainActivity.this, file);
                        }
                    }
                }
            }
        }
    }
}
