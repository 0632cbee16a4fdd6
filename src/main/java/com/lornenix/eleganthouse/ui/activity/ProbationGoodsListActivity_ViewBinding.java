/*
 * Binds the probation list's RecyclerView field and sends clicks on the back view to
 * onViewClicked, which finishes the activity for that id; unbind clears the field and the listener
 * and throws if called a second time.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class ProbationGoodsListActivity_ViewBinding implements Unbinder {
  private ProbationGoodsListActivity target;

  private View viewIgvBack;

  public ProbationGoodsListActivity_ViewBinding(ProbationGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProbationGoodsListActivity_ViewBinding(final ProbationGoodsListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if rcv_probation is missing or is not a RecyclerView, so
    // initData can rely on the field being set.
    target.mRecyclerViewProbation = Utils.findRequiredViewAsType(source, R.id.rcv_probation, "field 'mRecyclerViewProbation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewIgvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProbationGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewProbation = null;

    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
  }
}
