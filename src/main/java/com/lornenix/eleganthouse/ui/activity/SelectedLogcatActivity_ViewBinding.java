/*
 * Binds SelectedLogcatActivity's views by hand. The constructor looks up the recycler view and
 * back button under a root, stores the list in the activity's field and sends back-button clicks
 * through a debouncing listener to the activity's onClick; unbind clears them once.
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

public class SelectedLogcatActivity_ViewBinding implements Unbinder {
  private SelectedLogcatActivity target;

  private View viewIgvBack;

  @UiThread
  public SelectedLogcatActivity_ViewBinding(SelectedLogcatActivity target) {
    // Starts the search at the window's decor view, so any view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedLogcatActivity_ViewBinding(final SelectedLogcatActivity target, View source) {
    this.target = target;

    View view;
    // This layout uses the id recycler, not recyclerView as on the region screens; the lookup
    // throws if the id is missing.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onClick'");
    viewIgvBack = view;
    // Debounced clicks go to onClick, which finishes only for the back button id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedLogcatActivity target = this.target;
    // A second unbind throws; target is nulled first so this binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
  }
}
