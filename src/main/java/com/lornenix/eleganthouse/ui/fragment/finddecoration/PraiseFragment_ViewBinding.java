/*
 * Butterknife binding that puts the RecyclerView into PraiseFragment's field and clears it again
 * on unbind.
 */
package com.lornenix.eleganthouse.ui.fragment.finddecoration;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class PraiseFragment_ViewBinding implements Unbinder {
    private PraiseFragment target;

    public PraiseFragment_ViewBinding(PraiseFragment target, View source) {
        this.target = target;

        // The RecyclerView is found under the id mPullRefreshView; the lookup throws if the layout
        // lacks it or it is not a RecyclerView.
        target.mRecyclerViewPraise = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerViewPraise'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PraiseFragment target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewPraise = null;
    }
}
