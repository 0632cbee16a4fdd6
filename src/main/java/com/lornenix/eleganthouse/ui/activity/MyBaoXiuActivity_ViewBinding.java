/*
 * Sets up MyBaoXiuActivity's views through ButterKnife. The magic_indicator and view_pager views
 * become mMagicIndicator and mViewPager, and the back button's clicks call onViewClicked. unbind
 * clears these references and removes the listener.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyBaoXiuActivity_ViewBinding implements Unbinder {
  private MyBaoXiuActivity target;

  private View igvBackView;

  public MyBaoXiuActivity_ViewBinding(MyBaoXiuActivity target) {
    // Uses the window's decor view as the search root, so the layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  public MyBaoXiuActivity_ViewBinding(final MyBaoXiuActivity target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    igvBackView = view;
    // DebouncingOnClickListener lets only one of several taps in the same frame through to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyBaoXiuActivity target = this.target;
    // A repeated unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;

    igvBackView.setOnClickListener(null);
    igvBackView = null;
  }
}
