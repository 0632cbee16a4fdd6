/*
 * Binds a FindDecorationActivity's indicator and pager fields and routes back-button clicks to its
 * onViewClicked. unbind nulls those fields and detaches the click listener.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FindDecorationActivity_ViewBinding implements Unbinder {
  private FindDecorationActivity target;

  private View igvBack;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * or the required lookups fail.
   */
  public FindDecorationActivity_ViewBinding(FindDecorationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindDecorationActivity_ViewBinding(final FindDecorationActivity target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    igvBack = view;
    // Repeat taps are debounced, then passed to onViewClicked, which finishes the activity for
    // this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FindDecorationActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;

    // The back view is held in igvBack only so its listener can be removed here.
    igvBack.setOnClickListener(null);
    igvBack = null;
  }
}
