/*
 * Binds CompleteCustomizationFragment's RecyclerView from the inflated view using the id
 * mPullRefreshView, and nulls the field when unbind runs. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class CompleteCustomizationFragment_ViewBinding implements Unbinder {
  private CompleteCustomizationFragment target;

  public CompleteCustomizationFragment_ViewBinding(CompleteCustomizationFragment target,
      View source) {
    this.target = target;

    // Fails immediately when the layout has no view with this id or the view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompleteCustomizationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
