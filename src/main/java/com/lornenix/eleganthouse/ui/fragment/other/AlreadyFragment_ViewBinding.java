/*
 * Binds AlreadyFragment's RecyclerView from the inflated view using the id recycler, and clears
 * that field again on unbind. unbind works once, and a second call throws IllegalStateException.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class AlreadyFragment_ViewBinding implements Unbinder {
  private AlreadyFragment target;

  public AlreadyFragment_ViewBinding(AlreadyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlreadyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
