package com.lornenix.eleganthouse.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Player of the video list rows (VideoListAdapter); the standard player as it is.
 */
public class VideoPlayerStandardView extends JCVideoPlayerStandard {

    public VideoPlayerStandardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
