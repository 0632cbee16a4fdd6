/*
 * Connects LogListActivity to its views: it looks up the recycler view and two clickable header
 * views in the window and routes their clicks to onViewClicked. unbind drops all these references
 * and listeners, and it can do this only once. Construct it after setContentView, since the
 * lookups need the inflated layout.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class LogListActivity_ViewBinding implements Unbinder {
    private LogListActivity target;

    private View viewIgvBack;
    private View viewImgRight;

    @UiThread
    public LogListActivity_ViewBinding(LogListActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogListActivity_ViewBinding(final LogListActivity target, View source) {
        this.target = target;

        View view;
        // Required lookup: a missing view or a wrong type makes binding fail at once instead of
        // leaving the field null.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
        viewIgvBack = view;
        // The debouncing listener drops taps that arrive too close together, so one press yields
        // one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_right, "method 'onViewClicked'");
        viewImgRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LogListActivity target = this.target;
        // A second unbind throws, since the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        viewIgvBack.setOnClickListener(null);
        viewIgvBack = null;
        viewImgRight.setOnClickListener(null);
        viewImgRight = null;
    }
}
