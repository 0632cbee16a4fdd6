/*
 * Connects PartnerListFragment's RecyclerView field to the view with id mPullRefreshView and
 * clears it on unbind.
 */
package com.lornenix.eleganthouse.ui.fragment.findmaterials;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class PartnerListFragment_ViewBinding implements Unbinder {
    private PartnerListFragment target;

    public PartnerListFragment_ViewBinding(PartnerListFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PartnerListFragment target = this.target;
        // A repeated unbind throws because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
