// Stand-in for HtmlText (me.wcy.htmltext.HtmlText): renders HTML into a TextView with
// android.text.Html. Each <img> asks the HtmlImageLoader for its picture (showing the loader's default
// drawable meanwhile, its error drawable on failure) and the bitmap is drawn in place once it comes.
// Taps on images and links go to the OnTagClickListener; the caller gives the TextView a
// LinkMovementMethod for taps to arrive.
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class HtmlText {

    private final String source;
    private HtmlImageLoader imageLoader;
    private OnTagClickListener onTagClickListener;

    private HtmlText(String source) {
        this.source = source;
    }

    public static HtmlText from(String source) {
        return new HtmlText(source);
    }

    public HtmlText setImageLoader(HtmlImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public HtmlText setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
        return this;
    }

    public void into(final TextView textView) {
        final List<String> imageUrls = new ArrayList<>();
        final List<ImageDrawable> drawables = new ArrayList<>();
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String url) {
                imageUrls.add(url);
                ImageDrawable drawable = new ImageDrawable(textView);
                drawables.add(drawable);
                if (imageLoader != null) {
                    Drawable placeholder = imageLoader.getDefaultDrawable();
                    if (placeholder != null) {
                        drawable.show(placeholder, placeholder.getIntrinsicWidth(), placeholder.getIntrinsicHeight(),
                                imageLoader, false);
                    }
                }
                return drawable;
            }
        };
        Spanned spanned = Html.fromHtml(source == null ? "" : source, imageGetter, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);

        if (onTagClickListener != null) {
            ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
            for (ImageSpan image : images) {
                final int position = imageUrls.indexOf(image.getSource());
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onTagClickListener.onImageClick(widget.getContext(), imageUrls, Math.max(0, position));
                    }
                }, text.getSpanStart(image), text.getSpanEnd(image), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
            for (final URLSpan link : links) {
                int start = text.getSpanStart(link);
                int end = text.getSpanEnd(link);
                text.removeSpan(link);
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onTagClickListener.onLinkClick(widget.getContext(), link.getURL());
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(text);

        if (imageLoader == null) {
            return;
        }
        for (int i = 0; i < drawables.size(); i++) {
            final ImageDrawable drawable = drawables.get(i);
            imageLoader.loadImage(imageUrls.get(i), new HtmlImageLoader.Callback() {
                @Override
                public void onLoadComplete(Bitmap bitmap) {
                    drawable.show(new BitmapDrawable(textView.getResources(), bitmap), bitmap.getWidth(),
                            bitmap.getHeight(), imageLoader, true);
                }

                @Override
                public void onLoadFailed() {
                    Drawable error = imageLoader.getErrorDrawable();
                    if (error != null) {
                        drawable.show(error, error.getIntrinsicWidth(), error.getIntrinsicHeight(), imageLoader, true);
                    }
                }
            });
        }
    }

    /** The drawable an ImageSpan holds; its picture is swapped in when the loader answers. */
    private static final class ImageDrawable extends Drawable {
        private final TextView textView;
        private Drawable inner;

        ImageDrawable(TextView textView) {
            this.textView = textView;
        }

        void show(Drawable picture, int width, int height, HtmlImageLoader loader, boolean relayout) {
            width = Math.max(width, 0);
            height = Math.max(height, 0);
            int maxWidth = loader.getMaxWidth() > 0 ? loader.getMaxWidth()
                    : textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            if (width > 0 && maxWidth > 0 && (loader.fitWidth() || width > maxWidth)) {
                height = (int) ((long) height * maxWidth / width);
                width = maxWidth;
            }
            picture.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
            inner = picture;
            if (relayout) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // setting the same text again measures the spans anew
                        textView.setText(textView.getText());
                    }
                });
            }
        }

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) {
                inner.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
