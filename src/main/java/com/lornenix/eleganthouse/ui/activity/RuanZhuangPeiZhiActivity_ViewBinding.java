/*
 * Binds RuanZhuangPeiZhiActivity to its layout. The view with id recycler goes into mRecyclerView,
 * and the back button's clicks are forwarded, debounced, to onViewClicked.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class RuanZhuangPeiZhiActivity_ViewBinding implements Unbinder {
  private RuanZhuangPeiZhiActivity target;

  private View viewIgvBack;

  public RuanZhuangPeiZhiActivity_ViewBinding(RuanZhuangPeiZhiActivity target) {
    // Looks views up in the window's decor view, which must already hold the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public RuanZhuangPeiZhiActivity_ViewBinding(final RuanZhuangPeiZhiActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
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
    RuanZhuangPeiZhiActivity target = this.target;
    // Throws on a repeat call; otherwise it clears the activity's field and the listener so
    // neither keeps a reference to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
  }
}
