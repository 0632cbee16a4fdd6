/*
 * Finds HighQualitActivity's indicator and pager by id under a root view and attaches a debounced
 * click listener on the back button that calls onViewClicked. The one-argument constructor uses
 * the window's decor view as the root. unbind nulls both fields and removes the listener, and
 * throws if it is called a second time.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HighQualitActivity_ViewBinding implements Unbinder {
  private HighQualitActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View viewBack;

  @UiThread
  public HighQualitActivity_ViewBinding(HighQualitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighQualitActivity_ViewBinding(final HighQualitActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, causes an exception naming the field.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HighQualitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
