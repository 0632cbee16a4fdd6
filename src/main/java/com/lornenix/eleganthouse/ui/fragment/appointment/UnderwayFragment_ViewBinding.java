/*
 * Looks up the view with id mPullRefreshView in the given root and stores it in the fragment's
 * mRecyclerViewAppoint; unbind clears that field and the stored target.
 */
package com.lornenix.eleganthouse.ui.fragment.appointment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class UnderwayFragment_ViewBinding implements Unbinder {
  private UnderwayFragment target;

  public UnderwayFragment_ViewBinding(UnderwayFragment target, View source) {
    this.target = target;

    target.mRecyclerViewAppoint = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerViewAppoint'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UnderwayFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewAppoint = null;
  }
}
