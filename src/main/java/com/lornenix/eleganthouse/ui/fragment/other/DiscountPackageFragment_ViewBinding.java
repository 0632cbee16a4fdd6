/*
 * Looks up the view with id mPullRefreshView in source and assigns it to the fragment's
 * mRecyclerView; findRequiredViewAsType fails if that view is absent or is not a RecyclerView.
 * unbind clears the field and the stored target.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class DiscountPackageFragment_ViewBinding implements Unbinder {
  private DiscountPackageFragment target;

  @UiThread
  public DiscountPackageFragment_ViewBinding(DiscountPackageFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountPackageFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
