/*
 * Connects an UnderwayFragment to its layout: the constructor stores the RecyclerView with id
 * recycler in the fragment's mRecyclerView, and unbind clears it.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class UnderwayFragment_ViewBinding implements Unbinder {
    private UnderwayFragment target;

    public UnderwayFragment_ViewBinding(UnderwayFragment target, View source) {
        this.target = target;

        // Throws unless the layout has a RecyclerView with id recycler; the other bindings look up
        // mPullRefreshView instead.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UnderwayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
