/*
 * Binds a FindActionActivity's indicator and pager fields and its back-button click. The
 * constructor looks up each view by id and routes back-button clicks to onViewClicked. unbind
 * reverses all three steps.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FindActionActivity_ViewBinding implements Unbinder {
  private FindActionActivity target;

  private View igvBack;

  /**
   * Searches the window's decor view as the root, so every required lookup below fails unless the
   * layout has already been set on the activity.
   */
  public FindActionActivity_ViewBinding(FindActionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindActionActivity_ViewBinding(final FindActionActivity target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    igvBack = view;
    // Debounces rapid repeat taps before passing the clicked view to the activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FindActionActivity target = this.target;
    // A second unbind throws rather than doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;

    // The back view is kept in igvBack so that its listener can be detached here without another
    // lookup.
    igvBack.setOnClickListener(null);
    igvBack = null;
  }
}
