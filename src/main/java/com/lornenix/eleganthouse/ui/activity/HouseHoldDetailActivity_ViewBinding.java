/*
 * Binds HouseHoldDetailActivity's list field to the view with id mPullRefreshView and sends
 * back-icon taps to its onViewClicked; unbind clears both and may run only once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class HouseHoldDetailActivity_ViewBinding implements Unbinder {
  private HouseHoldDetailActivity target;

  private View viewIgvBack;

  public HouseHoldDetailActivity_ViewBinding(HouseHoldDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseHoldDetailActivity_ViewBinding(final HouseHoldDetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails at bind time if the mPullRefreshView view is missing or is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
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
    HouseHoldDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener drops the anonymous listener's reference back to the activity.
    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
  }
}
