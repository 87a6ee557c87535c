/*
 * Screen for recording a vehicle passage and asking the presenter to open a gate remotely.
 * onResume reads the gate name, direction, equipment number and optional camera stream address
 * from the launching Intent. It fills the read-only fields and keeps the equipment number as a tag
 * on the title view. A commit click reads that tag back together with the typed plate, owner name,
 * phone and remark, checks that none is empty, asks for confirmation, and then passes them to the
 * presenter, which reports back through the View callbacks. When a stream address is present, a
 * MediaPlayer is created lazily, bound to the SurfaceView once its surface exists, and released in
 * onStop or when the surface is destroyed.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.CarRegisterConstract;
import com.pellezo.jlcloud.dialog.AlertIOSDialog;
import com.pellezo.jlcloud.presenters.CarRegisterPresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.MyLoadingDialog;

public class CarRegisterActivity extends AppCompatActivity implements CarRegisterConstract.View {

    /**
     * Kept as a field so onDestroy can destroy the same instance that onCreate initialised.
     */
    protected ImmersionBar immersionBar;
    private CarRegisterPresenter presenter;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.right_title_value)
    TextView rightTitleValue;
    @BindView(R.id.device_name_value)
    TextView deviceNameValue;
    @BindView(R.id.in_out_type_value)
    TextView inOutTypeValue;
    @BindView(R.id.car_no_value)
    EditText carNoValue;
    @BindView(R.id.car_person_name_value)
    EditText carPersonNameValue;
    @BindView(R.id.car_person_phone_value)
    EditText carPersonPhoneValue;
    @BindView(R.id.remark_value)
    EditText remarkValue;
    @BindView(R.id.commit_value)
    Button commitValue;
    @BindView(R.id.limit_value)
    TextView limitValue;
    @BindView(R.id.surface_view)
    SurfaceView surfaceView;
    @BindView(R.id.load_txt)
    TextView loadTxt;
    @BindView(R.id.video_fra)
    FrameLayout videoFra;

    /**
     * Only used to tag the surfaceDestroyed log entry.
     */
    private String TAG = this.getClass().getSimpleName();

    /**
     * Null means no player exists. startPlayer creates one only while this is null, and stopPlayer
     * sets it back to null, so a player can be built again on the next onResume after onStop
     * released it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Assigned in onResume before startPlayer runs, and read later inside surfaceCreated when the
     * data source is set.
     */
    private String CameraPlayAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        setContentView(R.layout.activity_car_register);
        // Binding must follow setContentView because the generated binder searches the window's
        // decor view. The presenter setup below uses remarkValue and limitValue, which are null
        // until this call.
        ButterKnife.bind(this);

        presenter = new CarRegisterPresenter(this);
        presenter.initFeedContentInput(this,remarkValue,limitValue);
        titleBarValue.setText(R.string.car_register);
        rightTitleValue.setVisibility(View.VISIBLE);
        rightTitleValue.setText(R.string.open_record);

    }

    /**
     * Created on the first showLoading and nulled by hideLoading, so each show after a hide builds
     * a new dialog with the given title. A second show while one exists reuses it and ignores the
     * new title.
     */
    private MyLoadingDialog mLoadingDialog;

    @Override
    public void showLoading(String title) {
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(this, title);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            mLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showLongToast(msg);
    }

    @Override
    public void hideLoading() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even if dismiss throws, so the next showLoading always builds a fresh dialog.
            mLoadingDialog = null;
        }
    }

    @Override
    public void onSuccess(String msg) {
        // The msg argument is not shown; a fixed text is used instead. Finishing after opening the
        // record list means Back does not return to the filled form.
        ToastUtil.showLongToast("登记成功");
        startActivity(new Intent(this, RemoteRecordActivity.class));
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(immersionBar != null){
            immersionBar.destroy();
        }
        if(presenter != null)
            presenter.onDestory();
    }

    @OnClick({R.id.commit_value, R.id.back_image_value, R.id.right_title_value})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit_value:
                // The equipment number is not typed by the user; it comes from the tag set in
                // onResume, cast back from Object to String.
                String EquipmentNo = (String) titleBarValue.getTag();
                String GateName = deviceNameValue.getText().toString();
                String LicenseCode = carNoValue.getText().toString();
                String PhoneNum = carPersonPhoneValue.getText().toString();
                String PersonName = carPersonNameValue.getText().toString();
                String Remark = remarkValue.getText().toString();

                // Checks run in order and the first empty field stops submission. For example, a
                // filled plate with an empty phone shows only the phone prompt. TextUtils.isEmpty
                // does not trim, so a value of only spaces passes.
                if (TextUtils.isEmpty(LicenseCode)) {
                    ToastUtil.showLongToast("请填写车牌号码");
                    return;
                }
                if (TextUtils.isEmpty(PhoneNum)) {
                    ToastUtil.showLongToast("请填写手机号码");
                    return;
                }
                if (TextUtils.isEmpty(PersonName)) {
                    ToastUtil.showLongToast("请填写车主姓名");
                    return;
                }
                if (TextUtils.isEmpty(Remark)) {
                    ToastUtil.showLongToast("请填写备注");
                    return;
                }
                // The presenter is called only when the positive button is pressed. The values it
                // receives are the locals captured at the moment commit was clicked, not fresh
                // reads of the inputs.
                new AlertIOSDialog(this)
                        .builder().setTitle("远程开闸").setMsg("是否开启" + deviceNameValue.getText().toString() + "?")
                        .setPoBtn("开闸", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (presenter != null)
                                    presenter.requestSaveBaseGateOperate(CarRegisterActivity.this, EquipmentNo, GateName, LicenseCode, PersonName, PhoneNum, Remark);
                            }
                        })
                        .setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                break;
            case R.id.back_image_value:
                this.finish();
                break;
            case R.id.right_title_value:
                // The current screen is not finished here, so Back from the record list returns to
                // this form.
                startActivity(new Intent(this, RemoteRecordActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, not only on creation, so the labels, tag and player are refreshed
        // each time the screen comes back.
        Intent intent = getIntent();
        if (intent != null) {
            String GateName = intent.getStringExtra("GateName");
            String InOutTypeName = intent.getStringExtra("InOutTypeName");
            // -1 is the default when the extra is absent, and it is treated as a missing parameter
            // below.
            int InOutType = intent.getIntExtra("InOutType", -1);
            String EquipmentNo = intent.getStringExtra("EquipmentNo");
            CameraPlayAddress = intent.getStringExtra("CameraPlayAddress");
            // Visibility is set before startPlayer because startPlayer only builds a player while
            // the frame is visible.
            if(TextUtils.isEmpty(CameraPlayAddress)){
                videoFra.setVisibility(View.GONE);
            }else{
                videoFra.setVisibility(View.VISIBLE);
                startPlayer();
            }

            // finish() does not leave this method, so the remaining checks and the view updates
            // below still run after a failed check.
            if (TextUtils.isEmpty(GateName)) {
                ToastUtil.showLongToast("参数传递错误");
                this.finish();
            }
            if (TextUtils.isEmpty(InOutTypeName)) {
                ToastUtil.showLongToast("参数传递错误");
                this.finish();
            }

            if (InOutType == -1) {
                ToastUtil.showLongToast("参数传递错误");
                this.finish();
            }

            if (TextUtils.isEmpty(EquipmentNo)) {
                ToastUtil.showLongToast("参数传递错误");
                this.finish();
            }

            deviceNameValue.setText(GateName);
            // 2 selects the exit label; any other value, including ones not checked above, shows
            // the entry label.
            inOutTypeValue.setText(InOutType == 2 ? "出闸" : "入闸");
            // The tag is how the equipment number reaches the commit handler in onClick.
            titleBarValue.setTag(EquipmentNo);
        } else {
            ToastUtil.showLongToast("参数传递错误");
            this.finish();
        }
    }

    /**
     * The visibility and null checks keep repeated resumes from creating a second player while one
     * exists. The data source is set only in surfaceCreated, so playback waits for the surface.
     * prepareAsync then fires OnPrepared, which starts playback.
     */
    private void startPlayer() {
        try {
            if(videoFra.getVisibility() == View.VISIBLE && mediaPlayer == null) {
                final SurfaceHolder holder = surfaceView.getHolder();
                holder.setFormat(PixelFormat.UNKNOWN);
                // Draws the video surface above the activity window so the stream is not hidden
                // behind it.
                surfaceView.setZOrderOnTop(true);
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                    }
                });

                holder.addCallback(new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceCreated(SurfaceHolder holder) {
                        try {
                            // Returns the player to the idle state, which setDataSource requires,
                            // even if it was used before.
                            mediaPlayer.reset();
                            mediaPlayer.setDisplay(holder);
                            mediaPlayer.setDataSource(CarRegisterActivity.this, Uri.parse(CameraPlayAddress));
                            mediaPlayer.prepareAsync();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                    }

                    @Override
                    public void surfaceDestroyed(SurfaceHolder holder) {
                        try {
                            Log.e(TAG, "surfaceDestroyed");
                            stopPlayer();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops only a playing player, always releases it, and then sets the field to null. Calling it
     * twice is harmless because the second call sees null.
     */
    private void stopPlayer(){
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Releases the player before the activity stops, so a new one is created on the next
        // resume.
        stopPlayer();
        super.onStop();
    }
}
