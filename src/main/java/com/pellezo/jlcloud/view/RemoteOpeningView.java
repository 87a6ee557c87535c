/*
 * Vertical panel with a head area for one person's details and a content area holding one row per
 * gate, each with a button and, when the gate has a camera address, a video frame. setContentData
 * rebuilds the rows and records each row that has an address in surfaceViewEntities. startPlayer
 * must be called afterwards to attach a MediaPlayer to each recorded SurfaceView. Playback begins
 * when a surface is created, and the player is released when that surface is destroyed. Clicks on
 * a row's button go to the listener given to setListener.
 */
package com.pellezo.jlcloud.view;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.entitys.GateRemoteEntity;
import com.pellezo.jlcloud.entitys.GateRemoteHeadEntity;
import com.pellezo.jlcloud.entitys.SurfaceViewEntity;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * Registers itself as a global-layout listener in the constructor; the callback only logs, and
 * since it is not removed it runs on every layout pass.
 */
public class RemoteOpeningView extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    public final String TAG = getClass().getSimpleName();
    private Context mContext;
    private LinearLayout headView;
    private LinearLayout contentView;
    private LayoutInflater mLayoutInflater;
    /**
     * One entry per gate row that has a camera address, refilled by setContentData and read by
     * startPlayer; it starts empty, so startPlayer called before any data does nothing.
     */
    private List<SurfaceViewEntity> surfaceViewEntities=new LinkedList<>();
    public List<SurfaceViewEntity> getSurfaceViewEntities() {
        return surfaceViewEntities;
    }



    /**
     * Creates the inflater on first use from mContext; the constructor calls it only after setting
     * mContext.
     */
    public LayoutInflater getmLayoutInflater() {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(mContext);
        }
        return mLayoutInflater;
    }

    public RemoteOpeningView(Context context) {
        this(context, null);
    }

    public RemoteOpeningView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemoteOpeningView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mLayoutInflater = getmLayoutInflater();
        this.setOrientation(LinearLayout.VERTICAL);
        this.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Inflated without a parent and then added, so headView and contentView below are looked
        // up inside this single child.
        final View view = getmLayoutInflater().inflate(R.layout.view_remote_open, null);
        addView(view);
        headView = view.findViewById(R.id.head_view);
        contentView = view.findViewById(R.id.content_view);
    }

    /**
     * 设置顶部人员信息
     */
    public void setTopHeadData(GateRemoteHeadEntity gateRemoteHeadEntity) {
        try {
            // Old head views are removed first, so each call replaces the head; with a null entity
            // the head stays empty.
            headView.removeAllViews();//移除原有所有View
            final View view = LayoutInflater.from(mContext).inflate(R.layout.item_remote_open_head, null);
            TextView nameTextView = view.findViewById(R.id.name_value);
            TextView phoneTextView = view.findViewById(R.id.phone_value);
            TextView positionTextView = view.findViewById(R.id.position_value);
            TextView positionLevelView = view.findViewById(R.id.position_level_value);
            if (gateRemoteHeadEntity != null) {
                // Each TextView is null-checked, so a layout missing one of these ids still shows
                // the others.
                if (nameTextView != null) {
                    nameTextView.setText(gateRemoteHeadEntity.getRealName());
                }
                if (phoneTextView != null) {
                    phoneTextView.setText(gateRemoteHeadEntity.getPhoneNumber());
                }
                if (positionTextView != null) {
                    positionTextView.setText(gateRemoteHeadEntity.getJobName());
                }
                if (positionLevelView != null) {
                    positionLevelView.setText(gateRemoteHeadEntity.getDepartmentName());
                }
                headView.addView(view);
            }
        } catch (Exception ex) {
            // Any failure is only printed, which may leave the head empty.
            ex.printStackTrace();
        }

    }

    /**
     * 设置闸门列表，有播放地址的记录视频控件
     */
    public void setContentData(final List<GateRemoteEntity> gateRemoteEntities) {
        try {
            if (surfaceViewEntities==null){
                surfaceViewEntities=new LinkedList<>();
            }
            // Clearing first keeps startPlayer from reaching SurfaceViews that belong to the rows
            // removed on the next line.
            surfaceViewEntities.clear();
            contentView.removeAllViews();//移除原有所有View
            if (gateRemoteEntities != null && gateRemoteEntities.size() > 0) {
                for (int d = 0; d < gateRemoteEntities.size(); d++) {
                    final GateRemoteEntity gateRemoteEntity = gateRemoteEntities.get(d);
                    final View view = getmLayoutInflater().inflate(R.layout.item_remote_open_item, null);
                    // Each row is added before it is filled, so if a lookup or setter throws, that
                    // row stays half filled and no later rows are built.
                    contentView.addView(view);
                    ImageView opBtn = view.findViewById(R.id.op_btn);
                    TextView nameTextView = view.findViewById(R.id.name_value);
                    TextView outTextView = view.findViewById(R.id.out_value);
                    TextView companyNameTextView = view.findViewById(R.id.company_name_value);
                    TextView statusTextView = view.findViewById(R.id.status_value);
                    companyNameTextView.setText(gateRemoteEntity.getAreaName());
                    // A record state of 1 gets the 29a439 color; any other value, including 0,
                    // gets f53838.
                    if (gateRemoteEntity.getRecordState() == 1) {
                        statusTextView.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_29a439));
                    } else {
                        statusTextView.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_f53838));
                    }
                    statusTextView.setText(gateRemoteEntity.getRecordStateName());
                    outTextView.setText(gateRemoteEntity.getInOutTypeName());
                    nameTextView.setText(gateRemoteEntity.getGateName());
                    final String content = gateRemoteEntity.getCameraPlayAddress();
                    // The listener field is read at click time, so setListener may be called
                    // before or after the rows are built.
                    opBtn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.OnItemCliclListener(gateRemoteEntity);
                            }
                        }
                    });
                    final SurfaceView surfaceView = (SurfaceView) view.findViewById(R.id.jzvdstd);
                    FrameLayout fraVideo = view.findViewById(R.id.video_fra);
                    final TextView tv = (TextView) view.findViewById(R.id.load_txt);
                    // Rows without an address hide their video frame and get no entry, but their
                    // button handler is already set.
                    if (TextUtils.isEmpty(content)) {
                        fraVideo.setVisibility(View.GONE);
                        continue;
                    }
                    fraVideo.setVisibility(View.VISIBLE);
                    tv.setVisibility(View.VISIBLE);
                    // Pairs the gate with this row's SurfaceView so startPlayer can later find
                    // both.
                    SurfaceViewEntity surfaceViewEntity=new SurfaceViewEntity();
                    surfaceViewEntity.setRemoteEntity(gateRemoteEntity);
                    surfaceViewEntity.setSurfaceView(surfaceView);
                    surfaceViewEntities.add(surfaceViewEntity);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 开启播放
     */
    public void startPlayer() {
        try {
            // Reads the field through its getter; this local shadows it.
            List<SurfaceViewEntity> surfaceViewEntities=getSurfaceViewEntities();
            if (surfaceViewEntities!=null&&surfaceViewEntities.size()>0){
                for (SurfaceViewEntity surfaceViewEntity:surfaceViewEntities){
                    final String content = surfaceViewEntity.getRemoteEntity().getCameraPlayAddress();
                    // One empty address shows a toast and returns, so the entries after it get no
                    // player.
                    if (TextUtils.isEmpty(content)){
                        ToastUtil.showLongToast("地址异常");
                        return;
                    }
                    final SurfaceView surfaceView=surfaceViewEntity.getSurfaceView();
                    // The outline uses the view's visible size with origin 0,0 and 12 px corners;
                    // for example, a visible rect from (40, 300) to (1040, 860) gives a rounded
                    // rect (0, 0, 1000, 560).
                    surfaceView.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            Rect rect = new Rect();
                            view.getGlobalVisibleRect(rect);
                            int leftMargin = 0;
                            int topMargin = 0;
                            Rect selfRect = new Rect(leftMargin, topMargin,
                                    rect.right - rect.left - leftMargin, rect.bottom - rect.top - topMargin);
                            outline.setRoundRect(selfRect, 12);
                        }
                    });
                    // Without clipping to the outline, the rounded shape would only shape shadows,
                    // not what is drawn.
                    surfaceView.setClipToOutline(true);
                    SurfaceHolder holder = surfaceView.getHolder();
                    holder.setFormat(PixelFormat.UNKNOWN);
                    surfaceViewEntity.setSurfaceHolder(holder);
                    // A new MediaPlayer is created per entry on each call; only this entry's
                    // surface callback holds it and releases it.
                    final MediaPlayer mediaPlayer = new MediaPlayer();
                    surfaceView.setZOrderOnTop(true);//设置视频播放控件至于最顶层
                    // Reached after prepareAsync in surfaceCreated, so playback starts only once
                    // the stream is prepared.
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mediaPlayer.start();
                            Log.e(TAG, "onPrepared");
                        }
                    });

                    // The player gets its display and data source only when the holder reports a
                    // created surface, so playback waits until the SurfaceView's surface exists.
                    holder.addCallback(new SurfaceHolder.Callback() {
                        @Override
                        public void surfaceCreated(SurfaceHolder surfaceHolder) {
                            try {
                                Log.e(TAG, "surfaceCreated");
                                // reset returns the player to the idle state, where setDisplay and
                                // setDataSource are allowed.
                                mediaPlayer.reset();
                                mediaPlayer.setDisplay(surfaceHolder);
                                mediaPlayer.setDataSource(mContext, Uri.parse(content));
                                // prepareAsync returns at once, so loading the stream does not
                                // block the UI thread.
                                mediaPlayer.prepareAsync();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

                        }

                        @Override
                        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                            try {
                                Log.e(TAG, "surfaceDestroyed");
                                if (mediaPlayer != null) {
                                    if (mediaPlayer.isPlaying()) {
                                        mediaPlayer.stop();
                                    }
                                    // release frees the player, which cannot be used again
                                    // afterwards.
                                    mediaPlayer.release();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onGlobalLayout() {
        // Only logs; nothing in this view waits for layout to complete.
        Log.e(TAG, "View加载完成时回调");
    }


    /**
     * Callback for a row's op button, given that row's gate entity.
     */
    public interface OnItemCliclListener {
        void OnItemCliclListener(GateRemoteEntity gateRemoteEntity);
    }

    public OnItemCliclListener listener;

    public void setListener(OnItemCliclListener listener) {
        this.listener = listener;
    }
}
