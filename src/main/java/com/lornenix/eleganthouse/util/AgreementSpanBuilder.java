/*
 * Builds styled text in chunks. Each append first commits the pending chunk with whatever styles
 * were set since, then starts a new pending chunk. create commits the last chunk and returns the
 * accumulated builder. Clickable chunks report their own text to one shared listener.
 */
package com.lornenix.eleganthouse.util;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

public class AgreementSpanBuilder {

    /**
     * Sentinel for an unset color or proportion; as a color int, -1 equals opaque white, so that
     * color is treated as unset.
     */
    private final int NO_DATA = -1;
    private SpannableStringBuilder mBuilder;
    private String mText;
    private int mForegroundColor;
    private float mProportion;
    private boolean isBlod;
    private OnSpanBuilderClickListener onSpanBuilderClickListener;
    //文字是否可单击
    private boolean isClick;

    public AgreementSpanBuilder() {
        mBuilder = null;
        mBuilder = new SpannableStringBuilder();
        reset();
    }

    /**
     * 添加一个文本
     */
    public AgreementSpanBuilder append(String text) {
        // Styles apply to the text appended before them: append("a").setBold().append("b") bolds
        // "a", while "b" stays pending until the next append or create.
        apply();
        mText += text;
        return this;
    }

    private void apply() {
        // With nothing pending, reset is skipped, so styles already set carry over to the next
        // chunk.
        if (mText.length() == 0) {
            return;
        }

        final int start = mBuilder.length();
        mBuilder.append(mText);
        final int end = mBuilder.length();

        if (NO_DATA != mForegroundColor)
            mBuilder.setSpan(
                    new ForegroundColorSpan(mForegroundColor), start, end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The int sentinel widens to -1.0f, so a proportion of exactly -1 counts as unset.
        if (NO_DATA != mProportion)
            mBuilder.setSpan(
                    new RelativeSizeSpan(mProportion), start, end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        if (isBlod) {
            mBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (isClick) {
            // 保存被点击的文字，mText 随后会被 reset 清空
            final String clickText = mText;
            // Clicks reach this span only if the TextView has a movement method such as
            // LinkMovementMethod; the listener is read at click time, so it may be set after
            // create.
            mBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (onSpanBuilderClickListener!=null){
                        onSpanBuilderClickListener.onClick(clickText);
                    }
                }
            },start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        reset();
    }

    /**
     * Public, so calling it drops any pending text and styles without writing them.
     */
    public void reset() {
        mText = "";
        mForegroundColor = NO_DATA;
        mProportion = NO_DATA;
        isBlod = false;
        isClick = false;
    }

    public AgreementSpanBuilder setForegroundColor(int color) {
        this.mForegroundColor = color;
        return this;
    }

    public AgreementSpanBuilder setForegroundColor(Context context, int color) {
        this.mForegroundColor = ContextCompat.getColor(context, color);
        return this;
    }

    public AgreementSpanBuilder setProportion(float value) {
        this.mProportion = value;
        return this;
    }

    public AgreementSpanBuilder setBold() {
        this.isBlod = true;
        return this;
    }

    public AgreementSpanBuilder setClick() {
        this.isClick = true;
        return this;
    }

    public SpannableStringBuilder create() {
        apply();
        // Returns the builder this object keeps appending to, so later appends here still change
        // the returned text.
        return mBuilder;
    }


    public void setSpanBuilderClickListener(OnSpanBuilderClickListener onSpanBuilderClickListener) {
        this.onSpanBuilderClickListener = onSpanBuilderClickListener;
    }

    public interface OnSpanBuilderClickListener {
        void onClick(String text);
    }
}
