/*
 * Assigns the RecyclerView with id mPullRefreshView from the given view to
 * ActionUnderwayFragment's mRecyclerViewStart, and sets that field back to null on unbind.
 */
package com.lornenix.eleganthouse.ui.fragment.findaction;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class ActionUnderwayFragment_ViewBinding implements Unbinder {
    private ActionUnderwayFragment target;

    @UiThread
    public ActionUnderwayFragment_ViewBinding(ActionUnderwayFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the field name in its message if the id is missing or
        // the view is not a RecyclerView.
        target.mRecyclerViewStart = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerViewStart'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ActionUnderwayFragment target = this.target;
        // Unbinding twice throws, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewStart = null;
    }
}
