package com.lornenix.eleganthouse.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lornenix.eleganthouse.listener.PlayerRecordListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Player of the home page video rows. Each time a video starts (not when a paused one resumes)
 * the id set with setPlayerRecordListener is reported to the listener, so the play can be
 * counted.
 */
public class HomeVideoPlayerStandardView extends JCVideoPlayerStandard {

    private PlayerRecordListener mPlayerRecordListener;
    private Object mId;

    public HomeVideoPlayerStandardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter sets this on every bind, so a recycled row reports the item it shows now.
     */
    public void setPlayerRecordListener(PlayerRecordListener playerRecordListener, Object id) {
        this.mPlayerRecordListener = playerRecordListener;
        this.mId = id;
    }

    @Override
    public void startVideo() {
        super.startVideo();
        if (mPlayerRecordListener != null) {
            mPlayerRecordListener.playerRecordListener(mId);
        }
    }
}
