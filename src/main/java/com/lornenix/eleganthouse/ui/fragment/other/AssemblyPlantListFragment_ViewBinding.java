/*
 * Binds AssemblyPlantListFragment's RecyclerView from the inflated view using the id
 * mPullRefreshView, and nulls the field again on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class AssemblyPlantListFragment_ViewBinding implements Unbinder {
  private AssemblyPlantListFragment target;

  public AssemblyPlantListFragment_ViewBinding(AssemblyPlantListFragment target,
      View source) {
    this.target = target;

    // Throws when the id is missing from the inflated layout or the view found is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssemblyPlantListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
