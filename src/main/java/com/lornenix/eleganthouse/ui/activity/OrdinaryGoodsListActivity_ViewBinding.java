/*
 * Binds OrdinaryGoodsListActivity's recycler view and routes the back button's debounced clicks to
 * onViewClicked; unbind() clears both and throws if called a second time.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class OrdinaryGoodsListActivity_ViewBinding implements Unbinder {
  private OrdinaryGoodsListActivity target;

  private View backView;

  public OrdinaryGoodsListActivity_ViewBinding(OrdinaryGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrdinaryGoodsListActivity_ViewBinding(final OrdinaryGoodsListActivity target,
                                               View source) {
    this.target = target;

    // Fails if rcv_ordinary is missing under source or is not a RecyclerView.
    target.mRecyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.rcv_ordinary, "field 'mRecyclerViewGoods'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrdinaryGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewGoods = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
