/*
 * Connects EfficacyFragment to its inflated view. The constructor finds the RecyclerView with id
 * rcv_efficacy in the source view and stores it in the fragment's mRecyclerView, and unbind later
 * clears that field.
 */
package com.lornenix.eleganthouse.ui.fragment.discount;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class EfficacyFragment_ViewBinding implements Unbinder {
  private EfficacyFragment target;

  public EfficacyFragment_ViewBinding(EfficacyFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_efficacy, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EfficacyFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
