/*
 * Binds CompanyActivity's RecyclerView field and routes back-button clicks to onViewClicked
 * through a debouncing listener. unbind, which is allowed only once, clears the field and detaches
 * the listener.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class CompanyActivity_ViewBinding implements Unbinder {
  private CompanyActivity target;

  private View viewIgvBack;

  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // Lookups start from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerViewLocation = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerViewLocation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewIgvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewLocation = null;

    // Detaching the listener drops its captured reference to the activity.
    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
  }
}
