/*
 * Connects ReadyRenovationActivity to its layout. The constructor looks up the indicator and pager
 * views by id and stores them in the activity's fields. It routes back-button clicks to
 * onViewClicked through a debouncing listener, and unbind reverses all of it.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReadyRenovationActivity_ViewBinding implements Unbinder {
  private ReadyRenovationActivity target;

  private View viewIgvBack;

  public ReadyRenovationActivity_ViewBinding(ReadyRenovationActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set or the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ReadyRenovationActivity_ViewBinding(final ReadyRenovationActivity target, View source) {
    this.target = target;

    View view;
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
    ReadyRenovationActivity target = this.target;
    // A second unbind call fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;

    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
  }
}
