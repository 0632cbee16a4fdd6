/*
 * Connects UnderwayActivity to its layout. It assigns the magic indicator and view pager fields
 * and sends debounced back-button clicks to onViewClicked. unbind() clears the fields and the
 * listener, and the binding can be undone only once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UnderwayActivity_ViewBinding implements Unbinder {
  private UnderwayActivity target;

  private View view;

  public UnderwayActivity_ViewBinding(UnderwayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnderwayActivity_ViewBinding(final UnderwayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must supply both views.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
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
    // A second unbind() throws, because the first call already set target to null.
    UnderwayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;

    // Detaching the listener stops back clicks from reaching the unbound activity.
    view.setOnClickListener(null);
    view = null;
  }
}
