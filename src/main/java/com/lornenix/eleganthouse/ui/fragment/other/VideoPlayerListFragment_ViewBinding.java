/*
 * Connects a VideoPlayerListFragment to its layout: the constructor stores the RecyclerView with
 * id mPullRefreshView in the fragment's mRecyclerView, and unbind clears it.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class VideoPlayerListFragment_ViewBinding implements Unbinder {
    private VideoPlayerListFragment target;

    public VideoPlayerListFragment_ViewBinding(VideoPlayerListFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoPlayerListFragment target = this.target;
        // The target is set to null just below, so calling unbind a second time throws here
        // instead of clearing the field again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
