/*
 * Looks up the view with id mPullRefreshView in the given root and stores it in the fragment's
 * mRecyclerView; unbind clears that field and the stored target.
 */
package com.lornenix.eleganthouse.ui.fragment.businessdes;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class OrderWaitGetFragment_ViewBinding implements Unbinder {
  private OrderWaitGetFragment target;

  public OrderWaitGetFragment_ViewBinding(OrderWaitGetFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderWaitGetFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
