/*
 * Binds the coupon screen's list into a DiscountActivity and sends back-button taps to
 * onViewClicked, with unbind reversing both exactly once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class DiscountActivity_ViewBinding implements Unbinder {
  private DiscountActivity target;

  private View igvBackClickView;

  public DiscountActivity_ViewBinding(DiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The layout's mPullRefreshView becomes the activity's mRecyclerView, and the back view is kept
   * only so its listener can be removed.
   */
  public DiscountActivity_ViewBinding(final DiscountActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    igvBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiscountActivity target = this.target;
    // A null target means unbind already ran, and calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    igvBackClickView.setOnClickListener(null);
    igvBackClickView = null;
  }
}
