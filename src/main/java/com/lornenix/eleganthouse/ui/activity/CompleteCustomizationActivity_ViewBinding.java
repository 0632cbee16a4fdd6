/*
 * Connects a CompleteCustomizationActivity to its tab strip, pager and back button by id: the
 * fields are filled from the source view, back taps reach onViewClicked through a debouncing
 * listener, and unbind nulls everything once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CompleteCustomizationActivity_ViewBinding implements Unbinder {
  private CompleteCustomizationActivity target;

  private View igvBackView;

  public CompleteCustomizationActivity_ViewBinding(CompleteCustomizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompleteCustomizationActivity_ViewBinding(final CompleteCustomizationActivity target,
      View source) {
    this.target = target;

    View view;
    // Both views must exist in the layout with these ids and types or the lookup throws;
    // initMagicIndicator dereferences them.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    igvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteCustomizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;

    // The listener is removed before the reference is dropped, so the back view no longer holds
    // the activity.
    igvBackView.setOnClickListener(null);
    igvBackView = null;
  }
}
