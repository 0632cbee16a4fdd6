/*
 * Builds styled text one appended piece at a time, remembering where the last piece began.
 */
package com.lornenix.eleganthouse.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 拼接带样式的文字：setForegroundColor 作用于最后一次 append 的文字
 */
public class SpanBuilder {

    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    private int mLastStart = 0;

    public SpanBuilder append(String text) {
        mLastStart = mBuilder.length();
        mBuilder.append(text == null ? "" : text);
        return this;
    }

    /**
     * After append("价格：") then append("¥99"), the span covers positions 3 to 6, which is only
     * "¥99"; EXCLUSIVE_EXCLUSIVE keeps later appends outside it.
     */
    public SpanBuilder setForegroundColor(int color) {
        mBuilder.setSpan(new ForegroundColorSpan(color), mLastStart, mBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Returns the live builder, not a copy, so later appends still change it.
     */
    public SpannableStringBuilder create() {
        return mBuilder;
    }
}
