/*
 * Wires HomeApplianceActivity's banner, tab indicator and pager fields to the views with matching
 * ids, and routes taps on the back icon to the activity's onViewClicked. The constructor does
 * every lookup at once and unbind reverses it, so each runs once, construction first.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;
import com.stx.xhb.xbanner.XBanner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeApplianceActivity_ViewBinding implements Unbinder {
  private HomeApplianceActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same back view it was set on.
   */
  private View viewIgvBack;

  public HomeApplianceActivity_ViewBinding(HomeApplianceActivity target) {
    // With no explicit root the window's decor view is searched, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HomeApplianceActivity_ViewBinding(final HomeApplianceActivity target, View source) {
    this.target = target;

    View view;
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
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
  public void unbind() {
    HomeApplianceActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xBanner = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
  }
}
