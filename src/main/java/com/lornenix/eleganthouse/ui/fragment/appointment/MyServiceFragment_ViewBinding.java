/*
 * Binds and clears MyServiceFragment's RecyclerView field: the constructor finds mPullRefreshView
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
 * (我的服务)
 */

public class MyServiceFragment_ViewBinding implements Unbinder {
    private MyServiceFragment target;

    @UiThread
    public MyServiceFragment_ViewBinding(MyServiceFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or that view is not a RecyclerView, naming the field.
        target.mRecyclerViewAppoint = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerViewAppoint'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyServiceFragment target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewAppoint = null;
    }
}
