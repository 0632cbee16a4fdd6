/*
 * Looks up the five views the fragment uses by id in the source view and assigns them to its
 * fields. The two RecyclerViews come from recycler and mPullRefreshView, and the three TextViews
 * from tv_host, tv_address and tv_start_time. unbind clears all five fields and can run only once.
 */
package com.lornenix.eleganthouse.ui.fragment.zhaungxiu;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class ShiGongFragment_ViewBinding implements Unbinder {
    private ShiGongFragment target;

    public ShiGongFragment_ViewBinding(ShiGongFragment target, View source) {
        this.target = target;

        // Every lookup is required, so the layout must contain all five ids with matching view
        // types.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mRecyclerViewLog = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerViewLog'", RecyclerView.class);
        target.mTvHost = Utils.findRequiredViewAsType(source, R.id.tv_host, "field 'mTvHost'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    }

    @Override
    public void unbind() {
        ShiGongFragment target = this.target;
        // The first unbind sets target to null, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRecyclerViewLog = null;
        target.mTvHost = null;
        target.mTvAddress = null;
        target.mTvStartTime = null;
    }
}
