/*
 * Binds MyDiscountActivity's indicator and pager fields from a root view and routes clicks on
 * igv_back to onViewClicked. unbind reverses this once, releasing both the fields and the click
 * listener.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyDiscountActivity_ViewBinding implements Unbinder {
  private MyDiscountActivity target;

  private View backView;

  public MyDiscountActivity_ViewBinding(MyDiscountActivity target) {
    // The decor view is the search root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyDiscountActivity_ViewBinding(final MyDiscountActivity target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // Throws if the layout has no igv_back view, because the click binding is required.
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    backView = view;
    // Debouncing drops rapid repeat taps, so finish is not triggered twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyDiscountActivity target = this.target;
    // Guards against double unbinding; the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;

    // Clears the listener so the back view no longer refers to the activity through this binding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
