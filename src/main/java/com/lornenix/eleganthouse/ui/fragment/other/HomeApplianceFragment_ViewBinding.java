/*
 * Binds HomeApplianceFragment.mRecyclerView to the view with id recycler in source; ButterKnife
 * fails if that view is missing or is not a RecyclerView. unbind nulls the field again.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class HomeApplianceFragment_ViewBinding implements Unbinder {
  private HomeApplianceFragment target;

  public HomeApplianceFragment_ViewBinding(HomeApplianceFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeApplianceFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
