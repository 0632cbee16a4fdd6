/*
 * Binds and clears HaveNotStartedFragment's RecyclerView field: the constructor finds rcv_appoint
 * in the source view and assigns it, and unbind nulls the field and the stored target.
 */
package com.lornenix.eleganthouse.ui.fragment.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

/**
 * (未开始)
 */

public class HaveNotStartedFragment_ViewBinding implements Unbinder {
    private HaveNotStartedFragment target;

    @UiThread
    public HaveNotStartedFragment_ViewBinding(HaveNotStartedFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another type, naming the field in the
        // message.
        target.mRecyclerViewAppoint = Utils.findRequiredViewAsType(source, R.id.rcv_appoint, "field 'mRecyclerViewAppoint'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HaveNotStartedFragment target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewAppoint = null;
    }
}
