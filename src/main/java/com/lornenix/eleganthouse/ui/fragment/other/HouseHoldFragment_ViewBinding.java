/*
 * Binds HouseHoldFragment.mRecyclerView to the view with id mPullRefreshView in source;
 * ButterKnife fails if that view is absent or not a RecyclerView. unbind nulls the field again.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class HouseHoldFragment_ViewBinding implements Unbinder {
  private HouseHoldFragment target;

  public HouseHoldFragment_ViewBinding(HouseHoldFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HouseHoldFragment target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
