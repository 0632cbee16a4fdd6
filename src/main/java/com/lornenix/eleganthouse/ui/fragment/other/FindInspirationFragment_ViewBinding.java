/*
 * Looks up the view with id recycler in source and assigns it to FindInspirationFragment's
 * mRecyclerView; findRequiredViewAsType fails if that view is absent or of another type. unbind
 * nulls that field and the stored target.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class FindInspirationFragment_ViewBinding implements Unbinder {
  private FindInspirationFragment target;

  @UiThread
  public FindInspirationFragment_ViewBinding(FindInspirationFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindInspirationFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
