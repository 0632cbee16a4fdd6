/*
 * Stand-in for Umeng share's share builder (com.umeng.socialize.ShareAction). It cannot really
 * share: share() to a platform reports onStart and then onResult for that platform to the listener
 * on the main looper. With no platform set (only a display list, which needs the share board the
 * stand-in does not show), share() reports onError with a null platform.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

public class ShareAction {

    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withMedia(UMusic music) {
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        final SHARE_MEDIA platform = mPlatform;
        final UMShareListener listener = mListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (platform == null) {
                    listener.onError(null, new IllegalStateException("No platform set: the share board is not shown"));
                    return;
                }
                listener.onStart(platform);
                listener.onResult(platform);
            }
        });
    }
}
