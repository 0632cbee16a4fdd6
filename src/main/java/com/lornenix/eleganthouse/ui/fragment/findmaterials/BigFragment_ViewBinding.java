/*
 * Connects BigFragment's RecyclerView field to the view with id mPullRefreshView and detaches it
 * again on unbind.
 */
package com.lornenix.eleganthouse.ui.fragment.findmaterials;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class BigFragment_ViewBinding implements Unbinder {
    private BigFragment target;

    public BigFragment_ViewBinding(BigFragment target, View source) {
        this.target = target;

        // Throws if the view is absent or is not a RecyclerView, as findRequiredViewAsType
        // requires.
        target.mRecyclerViewBig = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerViewBig'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BigFragment target = this.target;
        // A second unbind throws, since target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewBig = null;
    }
}
