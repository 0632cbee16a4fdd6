/*
 * Holds one list row, looks its child views up by id once and keeps them, and offers chainable
 * setters for text, visibility, images loaded with Glide, and clicks. Each setter fetches its view
 * through getView, so the id must be in the row's layout. Image setters differ in placeholder,
 * scaling and shape; rounded corners come from the nested RoundCornersTransformation, circles from
 * CropCircleTransformation. Click setters report either the position given at bind time or the
 * adapter position read at click time.
 */
package com.lornenix.eleganthouse.ui.adapter.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lornenix.eleganthouse.util.CropCircleTransformation;
import com.lornenix.eleganthouse.util.StringUtil;

import java.io.File;

/**
 * 列表条目的 ViewHolder：按 id 缓存控件，并提供设置文字、图片与点击的方法
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Caches child views by id so repeated binds of a recycled row skip findViewById.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException
        // where the result is used.
        return (T) view;
    }

    public RecyclerViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * For secondary lines (town, intro, tags): shows the text, and hides the view when there is
     * none, so an empty line takes no room.
     */
    public RecyclerViewHolder setText$(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        // Example: "" or null gives GONE, "abc" gives VISIBLE; the text is set either way.
        tv.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * A date-time text shortened to its date, e.g. "2019-05-01 12:30:45" gives "2019-05-01".
     */
    public RecyclerViewHolder setTextSub(int viewId, String text) {
        TextView tv = getView(viewId);
        // Texts of 10 characters or fewer, and null, pass through unchanged.
        tv.setText(text != null && text.length() > 10 ? text.substring(0, 10) : text);
        return this;
    }

    public RecyclerViewHolder setTextColor(int viewId, int colorRes) {
        TextView tv = getView(viewId);
        // colorRes is a color resource id, not a color value.
        tv.setTextColor(itemView.getResources().getColor(colorRes));
        return this;
    }

    public RecyclerViewHolder setVisible(int viewId, boolean visible) {
        // Hidden means GONE, so the view takes no room.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RecyclerViewHolder setSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    public RecyclerViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public RecyclerViewHolder setImageResource(int viewId, int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
        return this;
    }

    public RecyclerViewHolder setImageUrl(Context context, int viewId, String url) {
        ImageView iv = getView(viewId);
        // Scaled to fill the view and cropped to its bounds.
        Glide.with(context).load(url).centerCrop().into(iv);
        return this;
    }

    public RecyclerViewHolder setImageUrl(Context context, int viewId, int placeholderRes, String url) {
        ImageView iv = getView(viewId);
        // The placeholder shows while loading and also stands in when the load fails.
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).centerCrop().into(iv);
        return this;
    }

    public RecyclerViewHolder setImageUrlNoScaleType(Context context, int viewId, int placeholderRes, String url) {
        ImageView iv = getView(viewId);
        // dontTransform leaves the image uncropped, so the ImageView's own scaleType decides its
        // fit.
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).dontTransform().into(iv);
        return this;
    }

    public RecyclerViewHolder setImageUrlRoundCorners(Context context, int viewId, int placeholderRes, String url, int radius) {
        ImageView iv = getView(viewId);
        // Cropped to the view first, then its corners rounded by radius pixels, so the rounding
        // lands on the visible edges.
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes)
                .transform(new CenterCrop(context), new RoundCornersTransformation(context, radius)).into(iv);
        return this;
    }

    /**
     * Rounded by 10 px.
     */
    public RecyclerViewHolder setImageUrlRoundCorners(Context context, int viewId, int placeholderRes, String url) {
        return setImageUrlRoundCorners(context, viewId, placeholderRes, url, 10);
    }

    public RecyclerViewHolder setImageUrlRoundCorners(Context context, int viewId, String url, int radius) {
        ImageView iv = getView(viewId);
        // Same shape as the placeholder variant, but no placeholder or error image is set.
        Glide.with(context).load(url)
                .transform(new CenterCrop(context), new RoundCornersTransformation(context, radius)).into(iv);
        return this;
    }

    public RecyclerViewHolder setImageUrlCropCircle(Context context, int viewId, int placeholderRes, String url) {
        ImageView iv = getView(viewId);
        // Cropped to the view, then cut to a circle by CropCircleTransformation.
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes)
                .transform(new CenterCrop(context), new CropCircleTransformation(context)).into(iv);
        return this;
    }

    /**
     * A local image file, e.g. a photo picked for upload.
     */
    public RecyclerViewHolder setImageFile(Context context, int viewId, int placeholderRes, String path) {
        ImageView iv = getView(viewId);
        // An empty path shows the placeholder directly instead of asking Glide to load a missing
        // file.
        if (StringUtil.isEmpty(path)) {
            iv.setImageResource(placeholderRes);
        } else {
            Glide.with(context).load(new File(path)).placeholder(placeholderRes).error(placeholderRes).centerCrop().into(iv);
        }
        return this;
    }

    public RecyclerViewHolder setImageResRoundCorners(Context context, int viewId, int resId) {
        ImageView iv = getView(viewId);
        // The drawable resource goes through Glide so it can be cropped and rounded by 10 px like
        // the URL variants.
        Glide.with(context).load(resId).transform(new CenterCrop(context), new RoundCornersTransformation(context, 10)).into(iv);
        return this;
    }

    public RecyclerViewHolder setImageResCropCircle(Context context, int viewId, int resId) {
        ImageView iv = getView(viewId);
        Glide.with(context).load(resId).transform(new CenterCrop(context), new CropCircleTransformation(context)).into(iv);
        return this;
    }

    public RecyclerViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * The click reports the row position given here.
     */
    public RecyclerViewHolder setOnClickListener(int viewId, final int position, final OnClickListener listener) {
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was fixed when this listener was set, so the row must be bound
                // again for it to follow moves.
                listener.onClick(v, position);
            }
        });
        return this;
    }

    /**
     * The click reports the row's adapter position as its only parameter.
     */
    public RecyclerViewHolder setOnClickListenerT(int viewId, final OnClickListenerT listener) {
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passed as the first of the varargs params; it is RecyclerView.NO_POSITION when
                // the row has no current position.
                listener.onClick(v, getAdapterPosition());
            }
        });
        return this;
    }

    public interface OnClickListener {
        void onClick(View view, int position);
    }

    public interface OnClickListenerT {
        void onClick(View view, Object... params);
    }

    /**
     * Glide 变换：圆角
     */
    private static class RoundCornersTransformation extends BitmapTransformation {
        /**
         * Corner radius in pixels, also part of the cache id.
         */
        private final int radius;

        RoundCornersTransformation(Context context, int radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // The output keeps the source's size, so the fit comes from the CenterCrop applied
            // before this; a pooled bitmap of that size is reused when there is one, else a new
            // one is made.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // With CLAMP tiling and a rounded rect the size of the bitmap, the source is painted
            // in place and only the corners outside the rect are not drawn.
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key, so images with different radii are cached
            // apart.
            return "RoundCornersTransformation" + radius;
        }
    }
}
