/*
 * Wires HomeAboutActivity to its layout. It stores the RecyclerView found by id mPullRefreshView
 * on the activity and sends debounced back-icon clicks to onViewClicked, and unbind clears both
 * again.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

/**
 *  @Description:关于我们
 */
public class HomeAboutActivity_ViewBinding implements Unbinder {
  private HomeAboutActivity target;

  private View igvBackView;

  public HomeAboutActivity_ViewBinding(HomeAboutActivity target) {
    // With only the activity given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HomeAboutActivity_ViewBinding(final HomeAboutActivity target,
      View source) {
    this.target = target;

    // A required lookup fails if no view with this id exists in the source, or if that view is not
    // a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    igvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeAboutActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener drops its reference to the activity, so the stored view no longer
    // holds the activity.
    igvBackView.setOnClickListener(null);
    igvBackView = null;
  }
}
