/*
 * Connects GroupDetailActivity to its layout. The constructor finds each view by id inside a
 * source view and stores it in the matching activity field. It also makes a click on the back icon
 * forward to onViewClicked. unbind reverses all of this and may be called only once per binding.
 */
package com.lornenix.eleganthouse.timchat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class GroupDetailActivity_ViewBinding implements Unbinder {
    private GroupDetailActivity target;

    private View igvBackView;

    @UiThread
    public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
        // With no source view given, the lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the id is missing or the
        // view has a different type.
        target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
        target.mTvGroupIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_group_introduction, "field 'mTvGroupIntroduction'", TextView.class);
        target.mTvGroupNotification = Utils.findRequiredViewAsType(source, R.id.tv_group_notification, "field 'mTvGroupNotification'", TextView.class);
        view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
        igvBackView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupDetailActivity target = this.target;
        // A second unbind throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvGroupName = null;
        target.mRecyclerView = null;
        target.mTvCreateTime = null;
        target.mTvGroupIntroduction = null;
        target.mTvGroupNotification = null;

        // Detaching the listener stops the back view from keeping the activity reachable through
        // the anonymous listener.
        igvBackView.setOnClickListener(null);
        igvBackView = null;
    }
}
