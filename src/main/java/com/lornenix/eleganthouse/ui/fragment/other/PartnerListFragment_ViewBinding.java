/*
 * Binds PartnerListFragment.mRecyclerViewPartner to the view with id mPullRefreshView in source;
 * ButterKnife fails if it is missing or the wrong type. unbind clears the field again.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class PartnerListFragment_ViewBinding implements Unbinder {
  private PartnerListFragment target;

  public PartnerListFragment_ViewBinding(PartnerListFragment target, View source) {
    this.target = target;

    target.mRecyclerViewPartner = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerViewPartner'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PartnerListFragment target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewPartner = null;
  }
}
