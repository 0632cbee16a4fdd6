/*
 * Connects LogcatDetailActivity to its web view, image list and back button by id, and sends
 * back-button taps to onViewClicked. unbind clears these references, and it can do this only once.
 * Construct it after the layout is set so the lookups find the views.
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
import com.lornenix.eleganthouse.ui.widget.CustomWebView;

public class LogcatDetailActivity_ViewBinding implements Unbinder {
    private LogcatDetailActivity target;

    private View viewIgvBack;

    @UiThread
    public LogcatDetailActivity_ViewBinding(LogcatDetailActivity target) {
        // Using the decor view as the root lets the lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogcatDetailActivity_ViewBinding(final LogcatDetailActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups: a missing id or a view of another type fails here rather than leaving
        // a field null.
        target.mHtml5WebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mHtml5WebView'", CustomWebView.class);
        target.mRecyclerViewStart = Utils.findRequiredViewAsType(source, R.id.act_logcat_detail_img_rv, "field 'mRecyclerViewStart'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
        viewIgvBack = view;
        // Taps that come closer together than the debounce allows are dropped.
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
        LogcatDetailActivity target = this.target;
        // Bindings can be cleared only once; any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHtml5WebView = null;
        target.mRecyclerViewStart = null;

        viewIgvBack.setOnClickListener(null);
        viewIgvBack = null;
    }
}
