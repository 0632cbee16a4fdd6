/*
 * Looks up the view with id mPullRefreshView in source and assigns it to GoodMaterialFragment's
 * mRecyclerView; findRequiredViewAsType fails if that view is missing or is not a RecyclerView.
 * unbind nulls the field and the stored target.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class GoodMaterialFragment_ViewBinding implements Unbinder {
  private GoodMaterialFragment target;

  @UiThread
  public GoodMaterialFragment_ViewBinding(GoodMaterialFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodMaterialFragment target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
