/*
 * Connects FeaturedDetailActivity to its layout: the constructor looks up four views by id, stores
 * them in the activity's fields, and wires the back button to onViewClicked. unbind reverses this
 * by clearing the fields and the listener, and it may run only once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;
import com.stx.xhb.xbanner.XBanner;

public class FeaturedDetailActivity_ViewBinding implements Unbinder {
  private FeaturedDetailActivity target;

  private View viewIgvBack;

  @UiThread
  public FeaturedDetailActivity_ViewBinding(FeaturedDetailActivity target) {
    // With no explicit root, lookups search the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeaturedDetailActivity_ViewBinding(final FeaturedDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails here at bind time rather than later.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRelativeFeature = Utils.findRequiredViewAsType(source, R.id.rl_feature, "field 'mRelativeFeature'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewIgvBack = view;
    // The debouncing listener drops taps that arrive while a previous one is still being handled,
    // so a quick double tap reaches onViewClicked once.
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
    FeaturedDetailActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xBanner = null;
    target.mTvTips = null;
    target.mRecyclerView = null;
    target.mRelativeFeature = null;

    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
  }
}
