/*
 * Loads the gate tied to a scanned QR code together with the logged-in user's header, shows the
 * gate in a RemoteOpeningView, and opens it after the user confirms a tap. Each load sends both
 * requests. onSuccess shows the gate and starts its camera players, while onError switches to the
 * no-data layout. A successful gate operation triggers a fresh load. The presenter's timer calls
 * onTimeCcancle, and onStop runs the same player shutdown through stopPlayers.
 */
package com.pellezo.jlcloud.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.ScodeRemtOPenConstract;
import com.pellezo.jlcloud.dialog.AlertIOSDialog;
import com.pellezo.jlcloud.entitys.GateRemoteEntity;
import com.pellezo.jlcloud.entitys.GateRemoteHeadEntity;
import com.pellezo.jlcloud.entitys.SurfaceViewEntity;
import com.pellezo.jlcloud.presenters.ScodeRemtOpenPresenter;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.RemoteOpeningView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collections;

/**
 * 扫码开闸: the gate whose QR code SCodeOpenDoorActivity scanned ("SCAN_CODE"), shown like a gate of
 * RemoteOpeningActivity with the user header; tapping it opens the gate after a confirmation.
 * The camera players are stopped after the presenter's ten-minute timer and when leaving.
 */
public class ScodeRemtOpenActivity extends BaseActivity implements ScodeRemtOPenConstract.View, RemoteOpeningView.OnItemCliclListener {

    @BindView(R.id.remote_open_view)
    RemoteOpeningView remoteOpenView;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;

    private ScodeRemtOpenPresenter presenter;
    /**
     * The scanned code from the SCAN_CODE extra. It is sent with both the gate lookup and the open
     * request.
     */
    private String qrcode;

    @Override
    protected int getContentView() {
        return R.layout.activity_remote_opening;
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
    protected void create(Bundle savedInstanceState) {
        titleBarValue.setText("扫码开闸");
        qrcode = getIntent().getStringExtra("SCAN_CODE");
        presenter = new ScodeRemtOpenPresenter(this);
        remoteOpenView.setListener(this);
        // Pull to refresh repeats both requests.
        swiperefresh.setOnRefreshListener(refreshLayout -> load());
        load();
        // The timer starts after the first load has been requested.
        presenter.setTimeTaskSchedule(this);
    }

    private void load() {
        // The gate lookup and the user lookup are separate requests, each answered through its own
        // callback.
        presenter.requestGetBaseGateByQrcode(this, qrcode);
        presenter.requestGetLoginUserInfo(this);
    }

    @Override
    public void onSuccess(GateRemoteEntity entity) {
        // The refresh indicator is closed on both the success path and the error path.
        swiperefresh.finishRefresh();
        if (entity == null) {
            // A null gate is handled like an error and shows the no-data layout.
            onError();
            return;
        }
        swiperefresh.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        // Wraps the single gate in a one-item list, which is the form the view takes.
        remoteOpenView.setContentData(Collections.singletonList(entity));
        remoteOpenView.startPlayer();
    }

    @Override
    public void onError() {
        swiperefresh.finishRefresh();
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showLongToast(msg);
    }

    @Override
    public void onUserInfo(GateRemoteHeadEntity entity) {
        remoteOpenView.setTopHeadData(entity);
    }

    @Override
    public void onUserError() {
        // A failed user lookup passes null so the header is shown without user data.
        remoteOpenView.setTopHeadData(null);
    }

    @Override
    public void onSuccessGateOutOperate(String msg) {
        ToastUtil.showLongToast(msg);
        // Reloads after an open so the gate state on screen matches the server.
        load();
    }

    @Override
    public void onTimeCcancle() {
        stopPlayers();
    }

    @Override
    public void OnItemCliclListener(GateRemoteEntity entity) {
        // Confirming sends the scanned code with this gate's id. Cancel only closes the dialog.
        new AlertIOSDialog(this).builder()
                .setMsg(entity.getGateName() + entity.getInOutTypeName() + "开闸?")
                .setPoBtn("开闸", v -> presenter.requestSaveQrcodeGateOperate(this, qrcode, entity.getId()))
                .setNeBtn("取消", v -> {
                })
                .show();
    }

    @OnClick({R.id.back_image_value, R.id.no_data_layout})
    public void onClick(View v) {
        // The only other bound id is no_data_layout, and tapping it retries the load.
        if (v.getId() == R.id.back_image_value) {
            finish();
        } else {
            load();
        }
    }

    private void stopPlayers() {
        // Nothing needs stopping when the view holds no player entries.
        if (remoteOpenView.getSurfaceViewEntities() == null) {
            return;
        }
        // A player released by an earlier stop throws here, as in RemoteOpeningActivity.
        try {
            for (SurfaceViewEntity surfaceViewEntity : remoteOpenView.getSurfaceViewEntities()) {
                MediaPlayer mediaPlayer = surfaceViewEntity.getMediaPlayer();
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    // Players are released even when not playing, so after this they must be
                    // created again before any new playback.
                    mediaPlayer.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Players stop whenever the screen leaves the foreground, not only when it is destroyed.
        stopPlayers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter the screen is going away.
        presenter.onDestory();
    }
}
