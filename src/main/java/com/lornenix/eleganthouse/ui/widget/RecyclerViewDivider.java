/*
 * Gives each list item a gap with getItemOffsets and paints that gap in onDraw. The gap is below
 * the item for DIVIDER_HORIZONTAL and to its right otherwise. Both methods must use the same
 * orientation and size, or the line would cover items or leave space unpainted.
 */
package com.lornenix.eleganthouse.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：横向列表项之间画一条给定高度与颜色的线
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Rows stacked top to bottom, with a line under each row.
     */
    public static final int DIVIDER_HORIZONTAL = 0;
    /**
     * Columns laid side by side, with a line to the right of each column.
     */
    public static final int DIVIDER_VERTICAL = 1;

    private final int mOrientation;
    private final int mDividerHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.mOrientation = orientation;
        this.mDividerHeight = dividerHeight;
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any value other than DIVIDER_HORIZONTAL is handled as vertical. Every item, including
        // the last, gets the gap.
        if (mOrientation == DIVIDER_HORIZONTAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the children laid out now are visited, so lines are drawn just for the visible
        // items.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == DIVIDER_HORIZONTAL) {
                // RecyclerView puts decoration insets outside the margins, so the line starts past
                // the margin. For a child bottom of 200, a margin of 10 and a height of 2, it
                // fills y 210 to 212.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
