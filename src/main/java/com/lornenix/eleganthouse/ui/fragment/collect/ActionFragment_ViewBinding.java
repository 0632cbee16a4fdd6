/*
 * Assigns ActionFragment.mRecyclerViewAction from the view with id rcv_action and nulls it in
 * unbind. A second unbind finds target already null and throws IllegalStateException.
 */
package com.lornenix.eleganthouse.ui.fragment.collect;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class ActionFragment_ViewBinding implements Unbinder {
  private ActionFragment target;

  public ActionFragment_ViewBinding(ActionFragment target, View source) {
    this.target = target;

    target.mRecyclerViewAction = Utils.findRequiredViewAsType(source, R.id.rcv_action, "field 'mRecyclerViewAction'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewAction = null;
  }
}
