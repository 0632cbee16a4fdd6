// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a container
// that lays out its child (the list) to fill it and keeps the refresh / load-more state the app sets.
// There are no pull gestures, header or footer; autoRefresh() starts a refresh through the listener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Keeps refresh state but draws nothing: success flags are ignored, onLoadMore is never called,
 * and enableLoadMore and noMoreData are stored but read nowhere, unlike the library, whose header
 * and footer show them.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean noMoreData;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    /** Starts a refresh as a pull would: calls the listener's onRefresh. False when refresh is off or busy. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || refreshListener == null) {
            return false;
        }
        refreshing = true;
        refreshListener.onRefresh(this);
        return true;
    }

    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored here; the library's header shows whether the refresh
        // succeeded.
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        Runnable finish = new Runnable() {
            @Override
            public void run() {
                // Only the flag changes; success is ignored, while the library's footer ends its
                // load-more animation.
                SmartRefreshLayout.this.noMoreData = noMoreData;
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childSpec(widthMeasureSpec, paddingH), childSpec(heightMeasureSpec, paddingV));
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width = Math.max(width + paddingH, getSuggestedMinimumWidth());
        height = Math.max(height + paddingV, getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        // the child fills the layout, so measure it again at the final size
        int innerWidth = MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - paddingH), MeasureSpec.EXACTLY);
        int innerHeight = MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - paddingV), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(innerWidth, innerHeight);
            }
        }
    }

    private static int childSpec(int parentSpec, int padding) {
        int size = Math.max(0, MeasureSpec.getSize(parentSpec) - padding);
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.getMode(parentSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(),
                        getPaddingTop() + child.getMeasuredHeight());
            }
        }
    }
}
