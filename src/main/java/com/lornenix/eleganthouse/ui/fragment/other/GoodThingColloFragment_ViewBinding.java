/*
 * Looks up the view with id mPullRefreshView in source and assigns it to GoodThingColloFragment's
 * mRecyclerView; findRequiredViewAsType fails if that view is missing or of another type. unbind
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

public class GoodThingColloFragment_ViewBinding implements Unbinder {
  private GoodThingColloFragment target;

  @UiThread
  public GoodThingColloFragment_ViewBinding(GoodThingColloFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodThingColloFragment target = this.target;
    // Throws on a second unbind, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
