/*
 * Assigns PicTureFragment.mRecyclerViewAction from the view with id rcv_picture and nulls it in
 * unbind. A second unbind finds target already null and throws IllegalStateException.
 */
package com.lornenix.eleganthouse.ui.fragment.collect;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class PicTureFragment_ViewBinding implements Unbinder {
  private PicTureFragment target;

  public PicTureFragment_ViewBinding(PicTureFragment target, View source) {
    this.target = target;

    target.mRecyclerViewAction = Utils.findRequiredViewAsType(source, R.id.rcv_picture, "field 'mRecyclerViewAction'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PicTureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewAction = null;
  }
}
