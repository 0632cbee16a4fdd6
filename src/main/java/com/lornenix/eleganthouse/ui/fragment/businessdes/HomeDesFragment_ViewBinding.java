/*
 * Looks up the TextView with id tv_brandntroduce in the given root and stores it in the fragment's
 * mTvBrandntroduce; unbind clears that field and the stored target.
 */
package com.lornenix.eleganthouse.ui.fragment.businessdes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class HomeDesFragment_ViewBinding implements Unbinder {
  private HomeDesFragment target;

  public HomeDesFragment_ViewBinding(HomeDesFragment target, View source) {
    this.target = target;

    target.mTvBrandntroduce = Utils.findRequiredViewAsType(source, R.id.tv_brandntroduce, "field 'mTvBrandntroduce'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeDesFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBrandntroduce = null;
  }
}
