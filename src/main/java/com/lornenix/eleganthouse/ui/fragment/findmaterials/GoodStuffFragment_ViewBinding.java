/*
 * Connects GoodStuffFragment's weekly and optimal RecyclerViews to the views rcv_weekly and
 * rcv_optimal, and clears both on unbind.
 */
package com.lornenix.eleganthouse.ui.fragment.findmaterials;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class GoodStuffFragment_ViewBinding implements Unbinder {
    private GoodStuffFragment target;

    public GoodStuffFragment_ViewBinding(GoodStuffFragment target, View source) {
        this.target = target;

        // Each lookup throws if its view is missing under source or is not a RecyclerView, so both
        // ids must be present.
        target.mRecyclerViewWeekly = Utils.findRequiredViewAsType(source, R.id.rcv_weekly, "field 'mRecyclerViewWeekly'", RecyclerView.class);
        target.mRecyclerViewOptimal = Utils.findRequiredViewAsType(source, R.id.rcv_optimal, "field 'mRecyclerViewOptimal'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodStuffFragment target = this.target;
        // Unbind may run only once; the second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewWeekly = null;
        target.mRecyclerViewOptimal = null;
    }
}
