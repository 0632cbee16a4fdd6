/*
 * Binds LocationActivity's location text, recycler view and back icon to its layout. The location
 * text is both a field and a click target, so it is looked up once, cast to TextView and given the
 * listener. Both click targets call onViewClicked, and unbind clears the fields and detaches both
 * listeners.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class LocationActivity_ViewBinding implements Unbinder {
    private LocationActivity target;

    private View viewTvLocation;

    private View viewIgvBack;

    @UiThread
    public LocationActivity_ViewBinding(LocationActivity target) {
        // Lookups run against the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocationActivity_ViewBinding(final LocationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
        // castView throws if the view at R.id.tv_location is not a TextView, and the message names
        // the field.
        target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        viewTvLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRecyclerViewLocation = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerViewLocation'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
        viewIgvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LocationActivity target = this.target;
        // Throws on a second unbind instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLocation = null;
        target.mRecyclerViewLocation = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the activity.
        viewTvLocation.setOnClickListener(null);
        viewTvLocation = null;
        viewIgvBack.setOnClickListener(null);
        viewIgvBack = null;
    }
}
