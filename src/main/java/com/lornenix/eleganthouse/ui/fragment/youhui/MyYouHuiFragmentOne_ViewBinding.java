/*
 * Connects MyYouHuiFragmentOne to its view: the constructor finds the view with id
 * mPullRefreshView as a RecyclerView and stores it in mRlv. unbind clears mRlv and the target, and
 * a second unbind throws IllegalStateException.
 */
package com.lornenix.eleganthouse.ui.fragment.youhui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class MyYouHuiFragmentOne_ViewBinding implements Unbinder {
  private MyYouHuiFragmentOne target;

  public MyYouHuiFragmentOne_ViewBinding(MyYouHuiFragmentOne target, View source) {
    this.target = target;

    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyYouHuiFragmentOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv = null;
  }
}
