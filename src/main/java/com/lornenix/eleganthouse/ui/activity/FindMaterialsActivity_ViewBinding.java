/*
 * Binds a FindMaterialsActivity's indicator and pager fields and routes back-button clicks to
 * onViewClicked. unbind nulls the fields and detaches the click listener.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FindMaterialsActivity_ViewBinding implements Unbinder {
  private FindMaterialsActivity target;

  private View igvBack;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must be set first or
   * the required lookups fail.
   */
  public FindMaterialsActivity_ViewBinding(FindMaterialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindMaterialsActivity_ViewBinding(final FindMaterialsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup names the field in its description, so a missing or mistyped view is
    // reported against that field.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    igvBack = view;
    // Rapid repeat taps are debounced before onViewClicked sees the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FindMaterialsActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;

    // igvBack is kept so its listener can be removed here without looking the view up again.
    igvBack.setOnClickListener(null);
    igvBack = null;
  }
}
