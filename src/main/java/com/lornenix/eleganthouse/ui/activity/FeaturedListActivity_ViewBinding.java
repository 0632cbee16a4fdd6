/*
 * Binds FeaturedListActivity to its layout: the RecyclerView with id recycler goes into
 * mRecyclerView, and back-button clicks go to onViewClicked through a debouncing listener that
 * ignores rapid repeat taps. unbind clears both and throws if it is called a second time.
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

public class FeaturedListActivity_ViewBinding implements Unbinder {
  private FeaturedListActivity target;

  private View viewIgvBack;

  @UiThread
  public FeaturedListActivity_ViewBinding(FeaturedListActivity target) {
    // Uses the decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeaturedListActivity_ViewBinding(final FeaturedListActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is absent or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewIgvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
  }
}
