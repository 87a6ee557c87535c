package com.pellezo.jlcloud.entitys;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * One gate camera row of the remote-opening screen: the gate, the surface its video plays on,
 * that surface's holder and the player. Not a server bean.
 */
public class SurfaceViewEntity {

    private GateRemoteEntity remoteEntity;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;

    public GateRemoteEntity getRemoteEntity() {
        return remoteEntity;
    }

    public void setRemoteEntity(GateRemoteEntity remoteEntity) {
        this.remoteEntity = remoteEntity;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    /**
     * Null unless a player was stored; startPlayer keeps its players to itself.
     */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
}
