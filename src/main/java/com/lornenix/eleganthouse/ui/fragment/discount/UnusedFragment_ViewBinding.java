/*
 * Connects UnusedFragment to its view. The constructor finds the RecyclerView with id
 * mPullRefreshView and stores it in mRecyclerView, and unbind clears it, throwing
 * IllegalStateException if called a second time.
 */
package com.lornenix.eleganthouse.ui.fragment.discount;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class UnusedFragment_ViewBinding implements Unbinder {
  private UnusedFragment target;

  public UnusedFragment_ViewBinding(UnusedFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UnusedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
