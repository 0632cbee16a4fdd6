/*
 * Assigns ToWelcomeActivity's mViewPager from R.id.vp when the binding is created, and clears it
 * in unbind().
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class ToWelcomeActivity_ViewBinding implements Unbinder {
  private ToWelcomeActivity target;

  public ToWelcomeActivity_ViewBinding(ToWelcomeActivity target) {
    // When no root view is given, the lookup starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ToWelcomeActivity_ViewBinding(ToWelcomeActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ToWelcomeActivity target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
