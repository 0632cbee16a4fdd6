/*
 * Looks up the RecyclerView with id mPullRefreshView and stores it in
 * YanShouFragment.mRecyclerViewLog. unbind clears the field once and throws if called again.
 */
package com.lornenix.eleganthouse.ui.fragment.zhaungxiu;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class YanShouFragment_ViewBinding implements Unbinder {
    private YanShouFragment target;

    public YanShouFragment_ViewBinding(YanShouFragment target, View source) {
        this.target = target;

        // Filled in the constructor, so the field is ready before initData builds the adapter on
        // it.
        target.mRecyclerViewLog = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerViewLog'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        YanShouFragment target = this.target;
        // After the first unbind target is null, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewLog = null;
    }
}
