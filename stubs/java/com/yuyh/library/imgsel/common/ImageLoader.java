/*
 * Stand-in for ImageSelector's image loader interface (com.yuyh.library.imgsel.common.ImageLoader),
 * through which the app draws the picker's thumbnails.
 */
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
