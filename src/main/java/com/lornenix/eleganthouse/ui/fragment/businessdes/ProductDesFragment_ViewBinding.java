/*
 * Assigns ProductDesFragment.mRecyclerViewproduct from the view with id rcv_product;
 * findRequiredViewAsType fails if that view is missing or of another type. unbind clears the field
 * once, and a second call throws IllegalStateException.
 */
package com.lornenix.eleganthouse.ui.fragment.businessdes;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class ProductDesFragment_ViewBinding implements Unbinder {
  private ProductDesFragment target;

  public ProductDesFragment_ViewBinding(ProductDesFragment target, View source) {
    this.target = target;

    target.mRecyclerViewproduct = Utils.findRequiredViewAsType(source, R.id.rcv_product, "field 'mRecyclerViewproduct'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductDesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewproduct = null;
  }
}
