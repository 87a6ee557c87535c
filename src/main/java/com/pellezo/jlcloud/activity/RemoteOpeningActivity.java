/*
 * Shows a screen of gates that can be opened remotely. onCreate binds the layout and then asks
 * RemoteOpeningPresenter for the gate list, the logged-in user's header data and a timed task.
 * Results arrive through the contract's View callbacks, which fill RemoteOpeningView and switch
 * between the list and an empty-state layout. Pull-to-refresh and a successful gate-out operation
 * repeat both data requests. Tapping a gate either sends the gate-out request directly or, after a
 * confirmation dialog, opens CarRegisterActivity with that gate's details. The media players held
 * by the view's surface entries are stopped and released in onStop and in the timer-cancel
 * callback, and onResume restarts playback.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.RemoteOPeningConstract;
import com.pellezo.jlcloud.dialog.AlertIOSDialog;
import com.pellezo.jlcloud.entitys.GateRemoteEntity;
import com.pellezo.jlcloud.entitys.GateRemoteHeadEntity;
import com.pellezo.jlcloud.entitys.SurfaceViewEntity;
import com.pellezo.jlcloud.presenters.RemoteOpeningPresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.MyLoadingDialog;
import com.pellezo.jlcloud.view.RemoteOpeningView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

/**
 * 远程开闸
 */
public class RemoteOpeningActivity extends AppCompatActivity implements RemoteOPeningConstract.View,
        OnRefreshLoadMoreListener,
        AbsListView.OnScrollListener, RemoteOpeningView.OnItemCliclListener {

    /**
     * Filled by ButterKnife.bind in onCreate from the matching ids; they stay null until then, and
     * their package-private access lets the binding class assign them.
     */
    @BindView(R.id.remote_open_view)
    RemoteOpeningView remoteOpenView;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.right_title_value)
    TextView rightTitleValue;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;

    /**
     * Log tag for the scroll callbacks.
     */
    private static final String TAG = "RemoteOpeningActivity";
    private RemoteOpeningPresenter presenter;
    /**
     * Holds the last list received; onSuccess and onError clear it before refilling it or leaving
     * it empty.
     */
    private List<GateRemoteEntity> datas = new LinkedList<>();
    /**
     * Created lazily by showLoading and reset to null by hideLoading, so each show after a hide
     * builds a new dialog with the new message.
     */
    private MyLoadingDialog mLoadingDialog;
    protected ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        // Requests dark status-bar text, with black as the Flyme status-bar font color, before the
        // layout is set.
        immersionBar = ImmersionBar.with(RemoteOpeningActivity.this);
        immersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black)
                .init();
        setContentView(R.layout.activity_remote_opening);

        // Must follow setContentView: the binding searches the decor view and every view is
        // required, so binding earlier would fail.
        ButterKnife.bind(this);
        titleBarValue.setText(R.string.car_register);
        rightTitleValue.setVisibility(View.VISIBLE);
        rightTitleValue.setText(R.string.open_record);
        // The presenter is created after binding because its callbacks on this activity write into
        // the bound views.
        presenter = new RemoteOpeningPresenter(this);
        // This activity handles both pull-to-refresh and load-more.
        swiperefresh.setOnRefreshLoadMoreListener(this);

        // Taps on gate items come back to OnItemCliclListener.
        remoteOpenView.setListener(this);

        // The two data requests report through separate callbacks, and each callback finishes the
        // refresh indicator on its own.
        presenter.requestGetBaseGateList(this);
        presenter.requestGetLoginUserInfo(this);
        presenter.setTimeTaskSchedule(this);
    }

    /**
     * If a dialog already exists, message is ignored and that dialog is shown again; any exception
     * from showing it is printed and swallowed.
     */
    @Override
    public void showLoading(String message) {
        try {
            if (null == mLoadingDialog) {
                mLoadingDialog = new MyLoadingDialog(this, message);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            mLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String s) {
        ToastUtil.showLongToast(s);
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
            // Runs even when dismiss throws, so the next showLoading starts from a fresh dialog.
            mLoadingDialog = null;
        }
    }

    @Override
    public void onSuccess(List<GateRemoteEntity> gateRemoteEntities) {
        try {
            if (null != this.datas) {
                this.datas.clear();
            }
            // A null list hides the refresh layout and shows the empty-state view; an empty but
            // non-null list still shows the refresh layout, with no items in it.
            if (null != gateRemoteEntities) {
                this.datas.addAll(gateRemoteEntities);
                swiperefresh.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                swiperefresh.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
            // The view receives the list even when it is null, and playback is started after every
            // update.
            remoteOpenView.setContentData(gateRemoteEntities);
            remoteOpenView.startPlayer();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Outside the try, so the refresh indicator stops even when updating the view throws.
        if (null != swiperefresh) {
            swiperefresh.finishRefresh();
        }
    }

    /**
     * Same visible result as onSuccess with a null list, except that remoteOpenView keeps its
     * previous content.
     */
    @Override
    public void onError() {
        if (null != this.datas) {
            this.datas.clear();
        }
        if (null != swiperefresh) {
            swiperefresh.setVisibility(View.GONE);
        }
        if (null != noDataLayout) {
            noDataLayout.setVisibility(View.VISIBLE);
        }
        if (null != swiperefresh) {
            swiperefresh.finishRefresh();
        }
    }

    @Override
    public void onUserInfo(GateRemoteHeadEntity gateRemoteHeadEntity) {
        try {
            remoteOpenView.setTopHeadData(gateRemoteHeadEntity);
            if (null != swiperefresh) {
                swiperefresh.finishRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserError() {
        // Passes null so the view gets no header data after a failed user request.
        remoteOpenView.setTopHeadData(null);
        if (null != swiperefresh) {
            swiperefresh.finishRefresh();
        }
    }

    /**
     * After a gate-out succeeds, both the gate list and the user info are requested again so the
     * screen shows the new state.
     */
    @Override
    public void onSuccessGateOutOperate(String message) {
        ToastUtil.showLongToast(message);

        if (null != presenter) {
            presenter.requestGetBaseGateList(this);
            presenter.requestGetLoginUserInfo(this);
        }
    }

    /**
     * The timer-cancel callback tears down the players in the same way onStop does.
     */
    @Override
    public void onTimeCcancle() {
        cancleTime();
    }

    /**
     * Releases the ImmersionBar and tells the presenter to clean up; the media players have
     * already been handled in onStop.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        if (null != presenter) {
            presenter.onDestory();
        }
    }

    /**
     * Handles the back icon, the record title action and a tap on the empty-state layout; that tap
     * retries only the gate list, not the user info.
     */
    @OnClick({R.id.back_image_value, R.id.right_title_value, R.id.no_data_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.no_data_layout:
                presenter.requestGetBaseGateList(this);
                break;
            case R.id.right_title_value:
                startActivity(new Intent(this, RemoteRecordActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Load-more finishes at once without a request, so only pull-to-refresh fetches data.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (null != presenter) {
            presenter.requestGetBaseGateList(this);
            presenter.requestGetLoginUserInfo(this);
        }
    }

    /**
     * Both scroll callbacks only log, at error level, under TAG.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        Log.e(TAG, "scrollState:" + scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        Log.e(TAG, "firstVisibleItem:" + firstVisibleItem + " , totalItemCount:" + totalItemCount);

    }

    @Override
    public void OnItemCliclListener(GateRemoteEntity entity) {
        // An entry whose getInOutType() returns 2 is sent straight to the presenter with its
        // equipment number and gate name; any other value asks for confirmation first.
        if (entity.getInOutType() == 2) {
            if (null != presenter) {
                presenter.requestGateOutOperate(this, entity.getEquipmentNo(), entity.getGateName());
            }
        } else {
            // The confirm button starts CarRegisterActivity with the gate's fields as extras; the
            // cancel handler is empty.
            new AlertIOSDialog(RemoteOpeningActivity.this).builder()
                    .setMsg(entity.getGateName() + entity.getInOutTypeName() + "开闸?")
                    .setPoBtn("开闸", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // entity is captured by this inner listener, so it must stay
                            // effectively final.
                            Intent intent = new Intent(RemoteOpeningActivity.this, CarRegisterActivity.class);
                            intent.putExtra("EquipmentNo", entity.getEquipmentNo());
                            intent.putExtra("GateName", entity.getGateName());
                            intent.putExtra("InOutTypeName", entity.getInOutTypeName());
                            intent.putExtra("InOutType", entity.getInOutType());
                            intent.putExtra("CameraPlayAddress", entity.getCameraPlayAddress());
                            startActivity(intent);
                        }
                    })
                    .setNeBtn("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Players are released each time the activity stops, and onResume calls startPlayer again
        // when it comes back.
        cancleTime();
    }

    /**
     * Walks every SurfaceViewEntity of the view and releases each non-null player; any exception
     * is printed and swallowed.
     */
    private void cancleTime() {
        try {
            List<SurfaceViewEntity> surfaceViewEntities = remoteOpenView.getSurfaceViewEntities();
            if (null != surfaceViewEntities && surfaceViewEntities.size() > 0) {
                for (SurfaceViewEntity entity : surfaceViewEntities) {
                    MediaPlayer mediaPlayer = entity.getMediaPlayer();
                    if (null != mediaPlayer) {
                        // Only a player that is playing is stopped; release runs for every
                        // non-null player, whether or not it was playing.
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                        }
                        mediaPlayer.release();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts playback each time the activity returns to the foreground, including the first
        // time after onCreate.
        remoteOpenView.startPlayer();
    }
}
