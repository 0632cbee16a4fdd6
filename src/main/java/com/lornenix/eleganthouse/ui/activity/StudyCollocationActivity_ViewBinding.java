/*
 * Connects StudyCollocationActivity to its layout in ButterKnife style. The constructor looks up
 * the indicator, the pager and the back button, and gives the back button a debounced click
 * listener that calls onViewClicked; unbind() reverses all of it. A binding can be unbound only
 * once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StudyCollocationActivity_ViewBinding implements Unbinder {
  private StudyCollocationActivity target;

  private View view;

  public StudyCollocationActivity_ViewBinding(StudyCollocationActivity target) {
    // When no root view is given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StudyCollocationActivity_ViewBinding(final StudyCollocationActivity target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // findRequiredView throws if the back button is absent, so the layout must contain
    // R.id.igv_back. The description string names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudyCollocationActivity target = this.target;
    // A second unbind() throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;

    view.setOnClickListener(null);
    view = null;
  }
}
