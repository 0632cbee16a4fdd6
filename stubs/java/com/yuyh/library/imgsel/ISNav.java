/*
 * Stand-in for ImageSelector's entry point (com.yuyh.library.imgsel.ISNav). Camera and gallery are
 * devices, so both picker calls start the stand-in's ui.ISListActivity, which shows nothing and
 * answers at once with the files named by the system property "imgsel.pick" (see that class).
 */
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

public class ISNav {

    private static ISNav instance;

    private ImageLoader imageLoader;

    public static ISNav getInstance() {
        if (instance == null) {
            instance = new ISNav();
        }
        return instance;
    }

    /** The loader is kept for the picker's thumbnails; the stand-in picker draws none. */
    public void init(ImageLoader loader) {
        this.imageLoader = loader;
    }

    /** source is an Activity or a support Fragment; the result comes to its onActivityResult. */
    public void toListActivity(Object source, ISListConfig config, int reqCode) {
        Intent intent = new Intent(context(source), ISListActivity.class);
        intent.putExtra(ISListActivity.EXTRA_MAX_NUM, config.multiSelect ? config.maxNum : 1);
        start(source, intent, reqCode);
    }

    /** source is an Activity or a support Fragment; the result comes to its onActivityResult. */
    public void toCameraActivity(Object source, ISCameraConfig config, int reqCode) {
        Intent intent = new Intent(context(source), ISListActivity.class);
        intent.putExtra(ISListActivity.EXTRA_CAMERA, true);
        start(source, intent, reqCode);
    }

    private static Context context(Object source) {
        if (source instanceof Activity) {
            return (Activity) source;
        }
        if (source instanceof Fragment) {
            return ((Fragment) source).getActivity();
        }
        throw new IllegalArgumentException("source must be an Activity or a Fragment: " + source);
    }

    private static void start(Object source, Intent intent, int reqCode) {
        if (source instanceof Activity) {
            ((Activity) source).startActivityForResult(intent, reqCode);
        } else {
            ((Fragment) source).startActivityForResult(intent, reqCode);
        }
    }
}
