/*
 * Launches social shares of an image, a web page, a video link or a music link through Umeng's
 * ShareAction, driven by a Builder that holds the Activity, a 150x150 load size and a fallback
 * drawable id. The image, video and music paths fetch imgUrl with Glide on a new thread, since
 * get() blocks, then post the share to the UI thread. If the fetch throws, the same share is
 * posted with the defaultId drawable instead. shareWeb shares at once on the calling thread. In
 * each path a null SHARE_MEDIA opens a picker panel, a non-null one shares straight to that
 * platform, and all results go to umShareListener.
 */
package com.lornenix.eleganthouse.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

public class ShareTools {

    private Context mContext;

    /**
     * The share methods are called on the Builder itself, with no separate build step; call
     * setDefaultResId before any share so a failed image load has a picture to fall back to.
     */
    public static class Builder {

        private Activity mActivity;
        /**
         * Pixel size Glide decodes and center-crops the remote picture to; there is no setter, so
         * every load here is 150x150.
         */
        private int width = 150;
        private int height = 150;
        /**
         * Drawable resource id used as the picture whenever a Glide load throws in shareImage,
         * shareVideo or shareMusic.
         */
        private int defaultId;

        /**
         * The Activity serves Glide, runOnUiThread, ShareAction and the toasts, and is held for
         * the Builder's lifetime, including while a loader thread is still running.
         */
        public Builder(Activity context) {
            mActivity = context;
        }

        /**
         * Returns this so it can be chained, e.g. new
         * Builder(activity).setDefaultResId(id).shareImage(text, url, null).
         */
        public Builder setDefaultResId(int id) {
            defaultId = id;
            return this;
        }

        /**
         * Shares text s with the picture at imgUrl; the call returns at once and the share starts
         * later on the UI thread, after the load finishes or fails.
         */
        public void shareImage(final String s, final String imgUrl, final SHARE_MEDIA shareMedia) {
            // Load the image off the UI thread; fall back to the default resource if loading fails
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Blocks this worker thread until Glide has decoded the picture at width x
                        // height; any failure, including interruption, comes out as an exception
                        // caught below.
                        final Bitmap bitmap = Glide.with(mActivity)
                                .load(imgUrl)
                                .asBitmap()
                                .centerCrop()
                                .into(width, height)
                                .get();
                        // ShareAction and its panel are UI work, so the bitmap is handed back to
                        // the Activity's main thread; an exception thrown inside this posted
                        // runnable happens on that thread and is not caught by the catch below.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UMImage image = new UMImage(mActivity, bitmap);
                                // Null means the user picks: the panel lists SINA, QQ, QZONE,
                                // WEIXIN and WEIXIN_CIRCLE.
                                if (shareMedia == null) {
                                    new ShareAction(mActivity)
                                            .withText(s)
                                            .withMedia(image)
                                            .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                                                    SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .setCallback(umShareListener)
                                            .share();
                                } else {
                                    // A given platform skips the panel and goes straight to that
                                    // target.
                                    new ShareAction(mActivity)
                                            .withText(s)
                                            .withMedia(image)
                                            .setPlatform(shareMedia)
                                            .setCallback(umShareListener)
                                            .share();
                                }
                            }
                        });
                    } catch (Exception e) {
                        // Reached when the load throws; the share still happens, only with the
                        // defaultId drawable in place of the remote picture.
                        e.printStackTrace();
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                        UMImage image = new UMImage(mActivity, defaultId);
                        if (shareMedia == null) {
                            new ShareAction(mActivity)
                                    .withText(s)
                                    .withMedia(image)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                                            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .setCallback(umShareListener)
                                    .share();
                        } else {
                            new ShareAction(mActivity)
                                    .withText(s)
                                    .withMedia(image)
                                    .setPlatform(shareMedia)
                                    .setCallback(umShareListener)
                                    .share();
                        }
                            }
                        });
                        // Runs after the fallback has been posted, so the share is already queued
                        // on the UI thread when this is logged.
                        Log.i("Error", "哎呀，图片获取失败了！");
                    }
                }
            }).start();
        }

        /**
         * Builds the ShareAction directly on the caller's thread with no network fetch, so it must
         * be called where UI work is allowed; the thumbnail comes from the local resource imgRes.
         */
        public void shareWeb(String title, String url, int imgRes, String description, SHARE_MEDIA shareMedia) {
            UMImage image = new UMImage(mActivity, imgRes);
            // Selects scale-based compression for the thumbnail.
            image.compressStyle = UMImage.CompressStyle.SCALE;
            UMWeb web = new UMWeb(url);
            web.setTitle(title);
            web.setThumb(image);
            web.setDescription(description);
            // This panel offers only SINA, WEIXIN and WEIXIN_CIRCLE, not the five-entry list used
            // in shareImage.
            if (shareMedia == null) {
                new ShareAction(mActivity)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .share();
            } else {
                new ShareAction(mActivity)
                        .withMedia(web)
                        .setPlatform(shareMedia)
                        .setCallback(umShareListener)
                        .share();
            }
        }

        /**
         * Shares url as a web card; the Glide load decides the thumbnail: if it succeeds, the
         * thumbnail is a UMImage built from imgUrl, and if it throws, one built from defaultId.
         */
        public void shareVideo(final String title, final String url, final String imgUrl, final String description, final SHARE_MEDIA shareMedia) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final Bitmap bitmap = Glide.with(mActivity)
                                .load(imgUrl)
                                .asBitmap()
                                .centerCrop()
                                .into(width,height)
                                .get();
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UMImage image = new UMImage(mActivity, imgUrl);
                                image.compressStyle = UMImage.CompressStyle.SCALE;
                                UMWeb web = new UMWeb(url);
                                web.setTitle(title);
                                web.setThumb(image);
                                web.setDescription(description);
                                // On a successful load the panel offers SINA, WEIXIN and
                                // WEIXIN_CIRCLE.
                                if (shareMedia == null) {
                                    new ShareAction(mActivity)
                                            .withMedia(web)
                                            .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .setCallback(umShareListener)
                                            .share();
                                } else {
                                    new ShareAction(mActivity)
                                            .withMedia(web)
                                            .setPlatform(shareMedia)
                                            .setCallback(umShareListener)
                                            .share();
                                }
                            }
                        });
                    } catch (Exception e) {
                        // Any load failure lands here and still shares the same title, url and
                        // description, only with the defaultId thumbnail.
                        e.printStackTrace();
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                        UMImage image = new UMImage(mActivity, defaultId);
                        image.compressStyle = UMImage.CompressStyle.SCALE;
                        UMWeb web = new UMWeb(url);
                        web.setTitle(title);
                        web.setThumb(image);
                        web.setDescription(description);
                        // The fallback panel has five entries, adding QQ and QZONE to the three
                        // offered on success, e.g. a failed load with null shareMedia still lets
                        // the user pick QQ.
                        if (shareMedia == null) {
                            new ShareAction(mActivity)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                                            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .setCallback(umShareListener)
                                    .share();
                        } else {
                            new ShareAction(mActivity)
                                    .withMedia(web)
                                    .setPlatform(shareMedia)
                                    .setCallback(umShareListener)
                                    .share();
                        }
                            }
                        });
                        Log.i("Error", "哎呀，图片获取失败了！");
                    }

                }
            }).start();
        }

        /**
         * Same flow as shareVideo, but shares a UMusic for url with targetUrl set through
         * setmTargetUrl; here a failed load is printed but not logged with Log.i.
         */
        public void shareMusic(final String title, final String url, final String imgUrl, final String description, final String targetUrl, final SHARE_MEDIA shareMedia) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final Bitmap bitmap = Glide.with(mActivity)
                                .load(imgUrl)
                                .asBitmap()
                                .centerCrop()
                                .into(width,height)
                                .get();
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UMImage image = new UMImage(mActivity, imgUrl);
                                image.compressStyle = UMImage.CompressStyle.SCALE;
                                UMusic umusic = new UMusic(url);
                                umusic.setTitle(title);
                                umusic.setThumb(image);
                                umusic.setDescription(description);
                                // Set after the thumbnail and text, before the action is built, so
                                // every field is in place when share() runs.
                                umusic.setmTargetUrl(targetUrl);
                                if (shareMedia == null) {
                                    new ShareAction(mActivity)
                                            .withMedia(umusic)
                                            .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .setCallback(umShareListener)
                                            .share();
                                } else {
                                    new ShareAction(mActivity)
                                            .withMedia(umusic)
                                            .setPlatform(shareMedia)
                                            .setCallback(umShareListener)
                                            .share();
                                }
                            }
                        });
                    } catch (Exception e) {
                        // On failure the music card keeps its title, url, description and
                        // targetUrl; only the thumbnail switches to defaultId.
                        e.printStackTrace();
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                        UMImage image = new UMImage(mActivity, defaultId);
                        image.compressStyle = UMImage.CompressStyle.SCALE;
                        UMusic umusic = new UMusic(url);
                        umusic.setTitle(title);
                        umusic.setThumb(image);
                        umusic.setDescription(description);
                        umusic.setmTargetUrl(targetUrl);
                        // As in shareVideo, the fallback panel lists five platforms against three
                        // on success.
                        if (shareMedia == null) {
                            new ShareAction(mActivity)
                                    .withMedia(umusic)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                                            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .setCallback(umShareListener)
                                    .share();
                        } else {
                            new ShareAction(mActivity)
                                    .withMedia(umusic)
                                    .setPlatform(shareMedia)
                                    .setCallback(umShareListener)
                                    .share();
                        }
                            }
                        });
                    }
                }
            }).start();
        }

        /**
         * One listener per Builder, shared by every share call. As a field initializer it is set
         * before the constructor body runs, so it is never null when a share starts.
         */
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                // Toasts only for WEIXIN, QZONE and QQ; a start on SINA or WEIXIN_CIRCLE shows
                // nothing.
                if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                    Toast.makeText(mActivity, "分享到微信好友", Toast.LENGTH_SHORT).show();
                }
                if (share_media.equals(SHARE_MEDIA.QZONE)) {
                    Toast.makeText(mActivity, "分享到QQ空间", Toast.LENGTH_SHORT).show();
                }
                if (share_media.equals(SHARE_MEDIA.QQ)) {
                    Toast.makeText(mActivity, "分享到QQ", Toast.LENGTH_SHORT).show();
                }
            }

            // A successful share shows nothing; only start, error and cancel produce a toast.
            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            // Shows one fixed toast for every platform and does not use throwable, so the cause is
            // not recorded here.
            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Toast.makeText(mActivity, "哎呀，分享出错了！", Toast.LENGTH_SHORT).show();
            }

            // Cancellation on any platform shows one fixed toast.
            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Toast.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();
            }
        };
    }

}
