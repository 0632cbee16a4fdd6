/*
 * Connects HasBeenUsedFragment to its view by finding the RecyclerView with id mPullRefreshView
 * and storing it in mRecyclerView. findRequiredViewAsType fails when that view is absent or of
 * another type, and unbind clears the field once.
 */
package com.lornenix.eleganthouse.ui.fragment.discount;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class HasBeenUsedFragment_ViewBinding implements Unbinder {
  private HasBeenUsedFragment target;

  public HasBeenUsedFragment_ViewBinding(HasBeenUsedFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HasBeenUsedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
