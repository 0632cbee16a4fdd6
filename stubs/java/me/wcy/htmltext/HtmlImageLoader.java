// Stand-in for HtmlText (me.wcy.htmltext.HtmlImageLoader): the app's loader of the HTML's images.
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface HtmlImageLoader {

    /** Told the outcome of one loadImage call; may be called later, on the main thread. */
    interface Callback {
        void onLoadComplete(Bitmap bitmap);

        void onLoadFailed();
    }

    void loadImage(String url, Callback callback);

    /** Shown while the image loads; null shows nothing. */
    Drawable getDefaultDrawable();

    /** Shown when loading failed; null shows nothing. */
    Drawable getErrorDrawable();

    /** The widest an image may be drawn, in px; 0 means the TextView's width. */
    int getMaxWidth();

    /** True scales every image to the maximum width; false only scales down images that are wider. */
    boolean fitWidth();
}
