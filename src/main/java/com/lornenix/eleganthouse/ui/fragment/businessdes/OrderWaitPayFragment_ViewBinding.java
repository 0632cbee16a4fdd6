/*
 * Assigns OrderWaitPayFragment.mRecyclerView from the view with id mPullRefreshView and clears it
 * again in unbind. Calling unbind a second time finds target already null and throws
 * IllegalStateException.
 */
package com.lornenix.eleganthouse.ui.fragment.businessdes;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class OrderWaitPayFragment_ViewBinding implements Unbinder {
  private OrderWaitPayFragment target;

  public OrderWaitPayFragment_ViewBinding(OrderWaitPayFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderWaitPayFragment target = this.target;
    // Nulling target first lets a repeated unbind be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
