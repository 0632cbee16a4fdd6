/*
 * Connects a SelectorColorFragment to its layout: the constructor looks up the RecyclerView with
 * id mPullRefreshView and stores it in the fragment's mRecyclerView, and unbind clears that field
 * and drops the fragment reference.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class SelectorColorFragment_ViewBinding implements Unbinder {
    private SelectorColorFragment target;

    public SelectorColorFragment_ViewBinding(SelectorColorFragment target, View source) {
        this.target = target;

        // Throws if the view has no such id or it is not a RecyclerView, so the fragment's layout
        // must contain this id.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectorColorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
