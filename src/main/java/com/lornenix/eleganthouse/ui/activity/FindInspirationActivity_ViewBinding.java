/*
 * Binds a FindInspirationActivity's list field and its back-button click, and clears both in
 * unbind.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class FindInspirationActivity_ViewBinding implements Unbinder {
  private FindInspirationActivity target;

  private View igvBack;

  /**
   * Looks up views under the window's decor view, so the layout must be set before this runs.
   */
  public FindInspirationActivity_ViewBinding(FindInspirationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindInspirationActivity_ViewBinding(final FindInspirationActivity target, View source) {
    this.target = target;

    View view;
    // The RecyclerView is found under the id mPullRefreshView, so the layout must give the list
    // that id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    igvBack = view;
    // Debounced clicks are handed to onViewClicked, which finishes the activity for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FindInspirationActivity target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    igvBack.setOnClickListener(null);
    igvBack = null;
  }
}
