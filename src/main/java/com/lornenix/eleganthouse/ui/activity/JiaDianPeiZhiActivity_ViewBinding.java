/*
 * Connects JiaDianPeiZhiActivity to its layout by assigning the recycler view and routing
 * back-icon clicks to onViewClicked; unbind later reverses both steps.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class JiaDianPeiZhiActivity_ViewBinding implements Unbinder {
    private JiaDianPeiZhiActivity target;

    private View viewIgvBack;

    @UiThread
    public JiaDianPeiZhiActivity_ViewBinding(JiaDianPeiZhiActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have run or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JiaDianPeiZhiActivity_ViewBinding(final JiaDianPeiZhiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if R.id.recycler is absent or not a RecyclerView, and the
        // quoted text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
        viewIgvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        JiaDianPeiZhiActivity target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        viewIgvBack.setOnClickListener(null);
        viewIgvBack = null;
    }
}
