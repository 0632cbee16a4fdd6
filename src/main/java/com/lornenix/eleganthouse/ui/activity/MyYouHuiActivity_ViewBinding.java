/*
 * Binds MyYouHuiActivity's indicator and pager fields from the layout and routes igv_back clicks
 * to onViewClicked through a debouncing listener. unbind may run once and clears those fields and
 * the listener.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyYouHuiActivity_ViewBinding implements Unbinder {
  private MyYouHuiActivity target;

  private View igvBackView;

  public MyYouHuiActivity_ViewBinding(MyYouHuiActivity target) {
    // Searches under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyYouHuiActivity_ViewBinding(final MyYouHuiActivity target, View source) {
    this.target = target;

    View view;
    // Fails immediately with an exception naming the field if magic_indicator or view_pager is
    // absent or of another type.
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
    MyYouHuiActivity target = this.target;
    // Throws on a second call. target is nulled before the activity's fields are cleared, so any
    // later call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;

    igvBackView.setOnClickListener(null);
    igvBackView = null;
  }
}
